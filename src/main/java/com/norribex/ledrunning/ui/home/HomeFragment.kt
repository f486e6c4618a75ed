/*
 * Builds the home screen from fragment_home and drives its behavior across the view lifecycle.
 * setUpView asks ReviewService for an in-app review, logs the home_view event, launches
 * HomeAdLoader and pads the LED and calraTec views. onPause and onResume stop and restart the LED
 * animation. onResume also clears the isSuppressed flag on the app-open, interstitial, reward and
 * native managers. onDestroyView reports the native placement to the AdController that this
 * fragment shares with the activity.
 */
package com.norribex.ledrunning.ui.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.norribex.ledrunning.R
import appopen.AppOpenProvider
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.model.ReviewErrorCode
import app.ads2.ClickHandler
import app.databinding.HomeBinding
import holder.ValueHolder
import homeui.BaseBindingFragment
import app.home.HomeAdLoader
import homeui.HomeClickListener
import interstitial.InterstitialManager
import kotlinx.coroutines.launch
import listeners.TaskCompleteListener
import logging.PlayLogger
import app.ads.init.AdController
import nativead.NativeManager
import playservice.BoundTask
import review.ReviewRequestRunnable
import review.ReviewService
import reward.RewardManager
import viewutil.ViewOffsets

/**
 * Home screen that shows the LED text and flash light, requests an in-app review and loads the
 * home ads.
 */
class HomeFragment : BaseBindingFragment<HomeBinding>() {

    /**
     * activityViewModels scopes AdController to the host activity, so this is the same instance
     * MainActivity gets from viewModels().
     */
    private val viewModelDelegate: AdController by activityViewModels()

    val viewModel: AdController get() = viewModelDelegate

    /**
     * Placement name passed to AdController.onScreenDestroyed when the view goes away.
     */
    val nativeAdPlacement = "native_home_collap"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeBinding {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // id always holds the view currently being looked up, so a failed lookup throws with that
        // view's name. For example, if btnPlay is found but btnSettings is not, id is
        // R.id.btnSettings when the chain falls through.
        var id = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById(view, R.id.btnNext) as ImageButton?
        if (btnNext != null) {
            id = R.id.btnPlay
            val btnPlay = ViewBindings.findChildViewById(view, R.id.btnPlay) as TextView?
            if (btnPlay != null) {
                id = R.id.btnSettings
                val btnSettings = ViewBindings.findChildViewById(view, R.id.btnSettings) as TextView?
                if (btnSettings != null) {
                    id = R.id.containerView
                    val containerView = ViewBindings.findChildViewById(view, R.id.containerView) as FrameLayout?
                    if (containerView != null) {
                        id = R.id.imgHomeLed
                        // Views such as imgHomeLed are only checked for presence. HomeBinding
                        // keeps just the root and six child views.
                        if ((ViewBindings.findChildViewById(view, R.id.imgHomeLed) as ImageView?) != null) {
                            id = R.id.imgHomeFlash
                            if ((ViewBindings.findChildViewById(view, R.id.imgHomeFlash) as ImageView?) != null) {
                                id = R.id.layoutLed
                                if ((ViewBindings.findChildViewById(view, R.id.layoutLed) as ConstraintLayout?) != null) {
                                    id = R.id.ledTextView
                                    val ledTextView = ViewBindings.findChildViewById(view, R.id.ledTextView) as LedTextView?
                                    if (ledTextView != null) {
                                        id = R.id.layoutFlash
                                        if ((ViewBindings.findChildViewById(view, R.id.layoutFlash) as ConstraintLayout?) != null) {
                                            id = R.id.calraTecView
                                            val calraTecView = ViewBindings.findChildViewById(view, R.id.calraTecView) as CustomCalraTecView?
                                            if (calraTecView != null) {
                                                id = R.id.tvHomeTitle
                                                if ((ViewBindings.findChildViewById(view, R.id.tvHomeTitle) as TextView?) != null) {
                                                    id = R.id.tvHomeLed
                                                    if ((ViewBindings.findChildViewById(view, R.id.tvHomeLed) as TextView?) != null) {
                                                        id = R.id.tvHomeFlash
                                                        if ((ViewBindings.findChildViewById(view, R.id.tvHomeFlash) as TextView?) != null) {
                                                            id = R.id.tvHomeDescLed
                                                            if ((ViewBindings.findChildViewById(view, R.id.tvHomeDescLed) as TextView?) != null) {
                                                                id = R.id.tvHomeDescFlash
                                                                if ((ViewBindings.findChildViewById(view, R.id.tvHomeDescFlash) as TextView?) != null) {
                                                                    // Reached only when all fourteen lookups succeed.
                                                                    // The root is cast to ConstraintLayout, which
                                                                    // assumes the layout's root is one.
                                                                    return HomeBinding(
                                                                        view as ConstraintLayout, btnNext,
                                                                        btnPlay, btnSettings, containerView, ledTextView, calraTecView
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        val b = binding
        // btnPlay and btnSettings share HomeClickListener and are told apart only by the last
        // argument, 0 or 1. btnNext uses ClickHandler.
        b.btnPlay.setOnClickListener(HomeClickListener(b, this, 0))
        b.btnSettings.setOnClickListener(HomeClickListener(b, this, 1))
        b.btnNext.setOnClickListener(ClickHandler(this, 2))
    }

    override fun setUpView() {
        val b = binding
        b.ledTextView.screenName = "HomeFragment"
        // The review request runs only while the fragment is attached, because getActivity returns
        // null otherwise.
        val activity: Context? = getActivity()
        if (activity != null) {
            // Request the in-app review flow
            val applicationContext = activity.applicationContext
            // Prefers the application context and falls back to the activity only if it is null.
            val context = applicationContext ?: activity
            val args = arrayOfNulls<Any>(1)
            // ValueHolder carries the service into the completion listener registered below.
            val reviewHolder = ValueHolder(ReviewService(context))
            val service = reviewHolder.value as ReviewService
            args[0] = service.packageName
            val logger = ReviewService.logger
            // args supplies the package name for the single %s in the log format.
            logger.log("requestInAppReview (%s)", *args)
            val connection = service.connection
            val task: Task<Any?>
            // A null connection means the review service could not be reached. The task then fails
            // at once with PLAY_STORE_NOT_FOUND and no work is posted.
            if (connection == null) {
                val noArgs = arrayOfNulls<Any>(0)
                // The PlayCore error is logged only when the tag is loggable at ERROR level.
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayLogger.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                            *noArgs
                        )
                    )
                }
                task = Tasks.forException(ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND))
            } else {
                // task is this source's Task, so whatever completes the source, through the
                // request or the bound task it is handed to, settles the review request.
                val source = TaskCompletionSource<Any?>()
                val request = ReviewRequestRunnable(service, source, source)
                val boundTask = BoundTask(connection, source, source, request)
                // The bound work is posted to the connection's handler, so the request runs on
                // that handler's thread rather than here.
                connection.getHandler().post(boundTask)
                task = source.task
            }
            // Both branches reach this listener, so the immediate failure and a real review result
            // are handled in the same place, with reviewHolder and the activity.
            task.addOnCompleteListener(TaskCompleteListener(6, reviewHolder, activity))
        }
        viewModel.trackEvent("home_view")
        val lifecycleOwner = getViewLifecycleOwner()
        // Launched in the view's lifecycle scope, so HomeAdLoader is cancelled when the view is
        // destroyed, even if the fragment itself lives on.
        lifecycleOwner.lifecycleScope.launch(block = HomeAdLoader(this))
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.padding_big)
        // The offset is padding_big plus padding_medium. For example, 24px + 16px gives 40px,
        // applied to both the LED view and the calraTec view.
        val padding = resources.getDimensionPixelSize(R.dimen.padding_medium) + dimensionPixelSize
        ViewOffsets.applyOffset(padding, b.ledTextView)
        ViewOffsets.applyOffset(padding, b.calraTecView)
    }

    override fun onDestroyView() {
        // Reports the screen and its native placement before the base class tears down the view.
        viewModel.onScreenDestroyed("HomeFragment", nativeAdPlacement)
        super.onDestroyView()
    }

    override fun onPause() {
        val ledTextView = binding.ledTextView
        // Stops and hides the LED view before super.onPause. onResume reverses this by showing and
        // restarting it.
        ledTextView.isRunning = false
        ledTextView.visibility = View.INVISIBLE
        super.onPause()
    }

    override fun onResume() {
        val ledTextView = binding.ledTextView
        ledTextView.visibility = View.VISIBLE
        ledTextView.isRunning = true
        super.onResume()
        // Only runs once AdController has its adContextHolder, which MainActivity.setupUi assigns.
        // Until then, the suppression flags stay as they are.
        if (viewModel.adContextHolder != null) {
            val tag = CemAppOpenManager.TAG
            val manager = AppOpenProvider.getAppOpenManager()
            manager.isSuppressed = false
            // The managers are looked up with the app-open manager's application, the same key
            // CemApplication.onCreate used to create them.
            val application = manager.application
            InterstitialManager.getInstance(application).isSuppressed = false
            RewardManager.getInstance(application).isSuppressed = false
            NativeManager.getInstance(application).isSuppressed = false
        }
    }
}
