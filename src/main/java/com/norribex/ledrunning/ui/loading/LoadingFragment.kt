/*
 * Shows a full-screen loading popup with a native ad, a simulated progress bar and a countdown
 * that gives way to a skip label. onViewBound hides the system bars, starts the progress animation
 * and loads the ad. onResume starts the countdown and onPause cancels it, so a countdown that is
 * still visible restarts from 3 after each return. Tapping the screen or the cancel button posts
 * REQUEST_START_DETAIL_SCREEN as a fragment result and dismisses the popup.
 */
package com.norribex.ledrunning.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.init.AdController
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.setFragmentResult
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ad_support.MyNativeView
import androidx.core.view.WindowCompat
import databinding.LoadingBinding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loading.BaseBindingFragment

class LoadingFragment : BaseBindingFragment<LoadingBinding>() {

    /**
     * Shared with the activity, so ad loading and placement clearing go through the same
     * AdController instance the activity holds.
     */
    private val viewModel: AdController by activityViewModels()

    private val nativeAdKey = "native_media"

    /**
     * Holds the job launched for observeAdState in onViewBound.
     */
    private var collectJob: Job? = null
    /**
     * The countdown is cancelled and set to null before a new one starts, on pause, and on
     * navigation, so at most one countdown runs at a time.
     */
    private var countdownJob: Job? = null
    private var selectedIndex: Int = -1
    /**
     * Inflates R.layout.loading without attaching it. Each required child is looked up by ID, and
     * a missing one throws NullPointerException naming its resource.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): LoadingBinding {
        val view = layoutInflater.inflate(R.layout.loading, viewGroup, false)

        // Thrown when the layout lacks a view the binding requires
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val ivCancel = ViewBindings.findChildViewById(view, R.id.iv_cancel) as ImageButton? ?: missingView(R.id.iv_cancel)
        val tvSkip = ViewBindings.findChildViewById(view, R.id.tv_skip) as TextView? ?: missingView(R.id.tv_skip)
        val progressAnimation = ViewBindings.findChildViewById(view, R.id.progress_animation) as ProgressBar?
            ?: missingView(R.id.progress_animation)

        val adsContainer = ViewBindings.findChildViewById(view, R.id.ads_container) as MyNativeView? ?: missingView(R.id.ads_container)
        val tvCountdownValue = ViewBindings.findChildViewById(view, R.id.tv_countdown_value) as TextView?
            ?: missingView(R.id.tv_countdown_value)

        val tvPercent = ViewBindings.findChildViewById(view, R.id.tv_percent) as TextView? ?: missingView(R.id.tv_percent)
        val tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message) as TextView? ?: missingView(R.id.tv_message)

        // The layout root must be a FrameLayout, otherwise this cast throws.
        return LoadingBinding(
            view as FrameLayout,
            ivCancel,
            tvSkip,
            progressAnimation,
            adsContainer,
            tvCountdownValue,
            tvPercent,
            tvMessage
        )
    }

    /**
     * Full-screen dialog style; the system bars are hidden separately in onViewBound.
     */
    override fun getTheme(): Int = R.style.FullScreenDialogFragment

    override fun onViewBound() {
        viewModel.trackEvent("popup_loading_view")
        val currentBinding = binding

        viewLifecycleOwner.lifecycleScope.launch { observeLoadingState() }

        // Runs only when the dialog has a window. It lays the content out edge to edge and hides
        // the system bars, which a swipe shows briefly.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        // A tap anywhere on the popup, not only on the cancel button, leaves for the detail
        // screen.
        currentBinding.root.setOnClickListener {
            navigateToDetail()
        }

        currentBinding.ivCancel.setOnClickListener {
            navigateToDetail()
        }

        collectJob = viewLifecycleOwner.lifecycleScope.launch { observeAdState() }
    }

    fun navigateToDetail() {
        // Disabling the cancel button blocks a second tap on it, and the countdown is cancelled so
        // it cannot update views after dismissal.
        binding.ivCancel.isEnabled = false
        countdownJob?.cancel()
        countdownJob = null

        selectedIndex = -1
        // The result carries only this request key; its Bundle is empty.
        setFragmentResult("REQUEST_START_DETAIL_SCREEN", Bundle())
        dismissDialog()
    }

    fun startCountdown() {
        // Runs only while the countdown is still shown. Once runCountdown has hidden it, later
        // resumes do not restart it, while an interrupted countdown starts over from 3.
        if (binding.tvCountdownValue.visibility == View.VISIBLE) {
            countdownJob?.cancel()
            countdownJob = null
            countdownJob = viewLifecycleOwner.lifecycleScope.launch { runCountdown() }
        }
    }

    override fun onDestroyView() {
        // Frees the ad slot loaded under nativeAdKey before the view is destroyed.
        viewModel.clearPlacement("LoadingFragment", nativeAdKey)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Together with startCountdown in onResume, this lets the countdown advance only while the
        // popup is in the foreground.
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    /** Fills the progress bar and percent, then tells that the display is ready. */
    private suspend fun observeLoadingState() {
        // Stepping from 0 to 100 by 5 gives 21 updates, each 50 ms apart, so the bar fills in
        // about one second.
        for (percent in 0..100 step 5) {
            binding.progressAnimation.progress = percent
            binding.tvPercent.text = "$percent%"
            delay(50)
        }
        binding.tvMessage.setText(R.string.loading_ready)
    }

    /** Shows the "native_media" ad in the popup's ad slot. */
    private fun observeAdState() {
        viewModel.loadNativeAd(activity, binding.adsContainer, nativeAdKey, "LoadingFragment")
    }

    /** Counts down from 3 s, then swaps the count for the skip label. */
    private suspend fun runCountdown() {
        // Shows 3, 2 and 1 for one second each, so the skip label appears about three seconds
        // after the countdown starts.
        for (second in 3 downTo 1) {
            binding.tvCountdownValue.text = second.toString()
            delay(1000)
        }
        binding.tvCountdownValue.visibility = View.GONE
        binding.tvSkip.visibility = View.VISIBLE
    }
}
