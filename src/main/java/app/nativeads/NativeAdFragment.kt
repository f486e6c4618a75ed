/*
 * Shows a non-cancelable native ad dialog. onViewCreated reads the placement key from arguments,
 * looks up its placement item, starts loading the ad into the binding and builds a countdown
 * timer. When that timer finishes, NativeDelayJob reveals the close layout. onResume starts the
 * timer until a tick has happened, and onDestroyView releases the placement and clears every
 * reference. AdCacheManager.loaded is true from view creation until view destruction.
 */
package app.nativeads

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adui.AdDialogFragment
import app.ads.AdCacheManager
import app.ads2.AdConfigManager
import app.ads2.NativeAdManager
import app.ads2.ClickHandler
import app.ads2.NativeAdLoader
import app.ads2.AdHolder
import app.databinding.DialogBinding
import com.norribex.admodule.data.PlacementItem
import com.norribex.ledrunning.R

class NativeAdFragment : AdDialogFragment() {
    var binding: DialogBinding? = null

    private var timer: CountDownTimer? = null
    var nativeAdLoader: NativeAdLoader? = null
    var ticked = false
    var placementKey: String? = null
    var placementItem: PlacementItem? = null

    override fun getTheme() = R.style.AlertDialogTheme

    companion object {
        val TAG: String = NativeAdFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DialogBinding.inflate(inflater, container)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdCacheManager.loaded = false
        // The placement is released only when a loader was obtained, which mirrors the condition
        // under which it was loaded.
        placementKey?.let { if (nativeAdLoader != null) NativeAdLoader.releasePlacement(it) }
        nativeAdLoader = null
        timer?.cancel()
        timer = null
        placementKey = null
        placementItem = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Calling start again after a tick would reset the countdown to its full duration, so it
        // is skipped.
        if (!ticked) {
            timer?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        nativeAdLoader = NativeAdLoader.instance
        placementKey = arguments?.getString("PLACEMENT_KEY")
        // Without a loader the placement item stays null, so the timer falls back to the 3 second
        // default.
        placementItem = if (nativeAdLoader != null) {
            AdConfigManager.adManager?.placementList?.get(placementKey)
        } else {
            null
        }

        AdCacheManager.loaded = true
        binding?.nativeView?.setPlacementItem(placementItem)
        binding?.ivClose?.setOnClickListener(ClickHandler(this, 1))
        binding?.let { b ->
            nativeAdLoader?.loadNative(placementKey ?: "", AdHolder(24, this, b))
        }

        // For example, countTime 5 gives a 5000 ms timer. The timer is only built here and first
        // runs when onResume calls start.
        timer = CountdownTimerImpl(
            this,
            (placementItem?.nativeConfig?.countTime ?: 3L) * 1000,
            0
        )
    }

    fun updateAdSize(adSize: Int?, cemNativeAdView: AdProvider) {
        val b = binding ?: return
        val context = b.root.context
        // Size in dp: explicit value, else the placement's size, else 32
        val sizeDp = adSize ?: (if (nativeAdLoader != null) {
            val key = placementKey
            if (key == null) {
                24
            } else {
                NativeAdManager.get(key, AdConfigManager, cemNativeAdView)
            }
        } else {
            null
        }) ?: 32
        // The conversion to pixels truncates toward zero.
        val px = (sizeDp * context.resources.displayMetrics.density).toInt()
        val lp = b.ivClose.layoutParams
        lp.width = px
        lp.height = px
        b.ivClose.layoutParams = lp
    }
}
