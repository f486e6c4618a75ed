/*
 * Onboarding intro screen that shows a pager of pages with a dots indicator, a start button and
 * one native ad slot. createBinding inflates the layout by hand and fails fast if a required child
 * is missing. setupViews wires the pager and loads the ad for the first placement, and each later
 * close event loads the second placement. loadNativeAd first shows any ad already in memory, then
 * asks the activity-scoped AdController to fetch one in the background. onDestroyView undoes the
 * pager wiring, clears both placements and drops any pending close result.
 */
package com.norribex.ledrunning.ui.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.norribex.admodule.data.PlacementItem
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ad_support.MyNativeView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.ads2.NativeAdManager
import ads.AdManagerHolder
import databinding.IntroBinding
import extensions.SafeClickListener
import app.holder.SourceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nativeads.AdProvider
import onboarding.IntroBaseFragment
import app.onboarding.IntroClickAction
import app.onboarding.IntroPageChangeListener
import app.onboarding.OnboardingAdapter
import app.ads.init.AdController
import java.util.concurrent.atomic.AtomicBoolean

class FragmentIntro : IntroBaseFragment<IntroBinding>() {

    /**
     * Scoped to the host activity, so this controller and anything it is loading outlive this
     * fragment's view.
     */
    val viewModel: AdController by activityViewModels()
    val firstRun = AtomicBoolean(true)

    /**
     * Created once per fragment instance; onDestroyView detaches it from the pager, and a
     * recreated view reattaches the same adapter.
     */
    val pagerAdapter by lazy {
        OnboardingAdapter()
    }

    /**
     * A single lazy instance matters because unregisterOnPageChangeCallback in onDestroyView must
     * receive the same object that setupViews registered.
     */
    private val pageChangeListener by lazy {
        IntroPageChangeListener(this)
    }

    /**
     * The first element is only passed to clearPlacement; the second is the placement key used for
     * loading and lookup.
     */
    private val firstPlacement = Pair("FragmentIntro1", "native_onboard1")
    val secondPlacement = Pair("FragmentIntro2", "native_onboard2")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IntroBinding {
        // The fragment's own layoutInflater is used here rather than the inflater parameter, and
        // attachToRoot is false so the fragment attaches the view itself.
        val view = layoutInflater.inflate(R.layout.fragment_intro, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.btnStart
        val btnStart = ViewBindings.findChildViewById<TextView>(view, R.id.btnStart)
        if (btnStart != null) {
            id = R.id.dotsIndicator
            val indicator = ViewBindings.findChildViewById<DotsIndicator>(view, R.id.dotsIndicator)
            if (indicator != null) {
                id = R.id.nativeMediaView
                val nativeMediaView = ViewBindings.findChildViewById<MyNativeView>(view, R.id.nativeMediaView)
                if (nativeMediaView != null) {
                    id = R.id.pagerContent
                    val pagerContent = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pagerContent)
                    if (pagerContent != null) {
                        // The cast assumes the layout root is a ConstraintLayout; any other root
                        // fails here with a ClassCastException.
                        return IntroBinding(
                            view as ConstraintLayout,
                            btnStart,
                            indicator,
                            nativeMediaView,
                            pagerContent
                        )
                    }
                }
            }
        }
        // For example, if only dotsIndicator is missing, id was last set to R.id.dotsIndicator, so
        // the message names that view and not btnStart.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindClickListeners() {
        binding.btnStart.setOnClickListener(SafeClickListener {
            controlView(1, R.id.fragFlowIntro, R.id.action_fragIntro_to_fragWelcome)
        })
    }

    override fun setupViews() {
        // The listener is tied to viewLifecycleOwner, so it stops when this view is destroyed.
        // Each "KEY_EVENT_CLOSE" result reloads the slot with the second placement and advances one page.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_EVENT_CLOSE",
            viewLifecycleOwner
        ) { _, _ ->
            loadNativeAd(secondPlacement.second)
            IntroClickAction(this, 2)()
        }

        // Only the first placement loads up front; the second loads only after a close result
        // arrives.
        loadNativeAd(firstPlacement.second)

        binding.pagerContent.registerOnPageChangeCallback(pageChangeListener)
        // With user input off, swipes do nothing and pages change only from code.
        binding.pagerContent.isUserInputEnabled = false
        binding.pagerContent.adapter = pagerAdapter
        binding.indicator.isEnabled = false

        // attachTo reads the pager's adapter, so it stays after the adapter assignment.
        binding.indicator.attachTo(binding.pagerContent)
    }

    /**
     * The slot is hidden first and becomes visible only if a loaded ad is found; the background
     * fetch below runs whether or not one was found.
     */
    fun loadNativeAd(placementKey: String) {
        binding.nativeMediaView.visibility = View.GONE
        val nativeView = binding.nativeMediaView

        // Show an already loaded native ad for this placement, if any
        if (viewModel.adSession != null) {
            val loader = NativeAdManager.defaultInstance
            val configManager = AdManagerHolder.instance
            if (!configManager.isEnabled()) {
                // With ads disabled in config, the slot stays hidden and only the background
                // request below still runs.
                nativeView.visibility = View.GONE
            } else {
                // Lookup order: the raw placement key first, then the placement's adsUnit. If the
                // placement is null, the fallback repeats the same key, so a miss stays a miss.
                val placement: PlacementItem? = NativeAdManager.getPlacement(placementKey, configManager)
                val loadedAds = loader.loadedAds
                var nativeAd: AdProvider? = loadedAds[placementKey]
                if (nativeAd == null) {
                    nativeAd = loadedAds[placement?.adsUnit ?: placementKey]
                }
                if (nativeAd != null) {
                    nativeView.visibility = View.VISIBLE
                    nativeAd.show(nativeView, null)
                } else {
                    nativeView.visibility = View.GONE
                }
            }
        }

        // The callback holds this fragment, and the IO coroutine runs in the ViewModel's scope, so
        // it is not cancelled when this view is destroyed.
        val callback = SourceRepository(this)
        val adController = viewModel
        adController.viewModelScope.launch(Dispatchers.IO) {
            adController.loadNativeAd(callback, placementKey)
        }
    }

    override fun onDestroyView() {
        // Pager teardown comes before removing child views and before super.onDestroyView.
        binding.pagerContent.unregisterOnPageChangeCallback(pageChangeListener)
        binding.pagerContent.adapter = null
        binding.root.removeAllViews()

        // Both placements are cleared even if the second was never loaded.
        viewModel.clearPlacement(firstPlacement.first, firstPlacement.second)
        viewModel.clearPlacement(secondPlacement.first, secondPlacement.second)

        // A fragment result stays stored until a listener consumes it, so clearing it keeps a
        // stale close event from reaching the next listener registered under this key.
        activity?.supportFragmentManager?.clearFragmentResult("KEY_EVENT_CLOSE")

        super.onDestroyView()
    }
}
