/*
 * Shows a non-cancelable dialog holding the native ad for the "native_onboard_full" placement,
 * with a close button sized from config and a countdown timer. setupViews reads the ad session and
 * placement from the activity-scoped AdController, starts the native load and builds the timer.
 * onPause and onResume toggle the shared AdCacheManager.adVisible flag, and onResume also starts
 * the timer unless paused is set. onDestroyView releases the placement, clears it in the
 * ViewModel, cancels the timer and nulls the loader, timer and placement item.
 */
package app.onboarding

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.init.AdController
import app.ads2.NativeAdManager
import app.ads2.AdManagerHolder
import app.ads2.ClickHandler
import app.ads2.NativeAdLoader
import app.ads2.ResultSupplier
import app.adstate.AdCacheManager
import app.databinding.DialogBinding
import app.holder.ObjectWrapper
import app.nativeads.AdProvider
import app.nativeads.CountdownTimerImpl
import com.norribex.admodule.data.PlacementItem
import com.norribex.ledrunning.R

class NativeAdDialogFragment : BaseBindingDialog<DialogBinding>() {
    /**
     * Scoped to the host activity through the three owner providers (store, extras, factory), so
     * the dialog shares the activity's AdController instead of getting its own.
     */
    private val viewModel: AdController by viewmodelfactory.FragmentViewModelLazy.createViewModelLazy(
        this,
        AdController::class,
        NativeDialogViewModelOwnerProvider(this, 0),
        NativeDialogViewModelOwnerProvider(this, 1),
        NativeDialogViewModelOwnerProvider(this, 2),
    )
    private var adLoader: NativeAdLoader? = null
    private var countDownTimer: CountdownTimerImpl? = null
    /**
     * Stays null when there is no ad session or the manager has no entry for this id; readers then
     * fall back to defaults.
     */
    var placementItem: PlacementItem? = null

    private val placementId = "native_onboard_full"
    /**
     * When true, onResume does not start the countdown.
     */
    var paused = false

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): DialogBinding =
        DialogBinding.inflate(layoutInflater, viewGroup)

    override fun setupViews() {
        adLoader = viewModel.adSession
        setCancelable(false)

        // The placement config is looked up only when an ad session exists.
        placementItem = viewModel.adSession?.let {
            AdManagerHolder.instance.getAdManager()?.placementList?.get(placementId)
        }

        AdCacheManager.adVisible = true
        binding.nativeAdView.setPlacementItem(placementItem)
        binding.closeButton.setOnClickListener(ClickHandler(this, 3))

        viewModel.adSession?.loadNative(
            placementId,
            ObjectWrapper(this)
        )

        // countTime is in seconds: a config of 5 gives a 5000 ms timer, and a missing config gives
        // 3000 ms.
        val countDownMillis = (placementItem?.nativeConfig?.countTime ?: 3L) * 1000
        countDownTimer = CountdownTimerImpl(
            this,
            countDownMillis,
            1
        )

        adViewSupplier = ResultSupplier(1)
    }

    override fun getTheme(): Int = R.style.TransparentDialogTheme

    fun applyAdSize(size: Int?, ad: AdProvider) {
        // The size resolves in order: the explicit size, then the manager's button size when a
        // loader is held, then 32. The value is in dp, so 32 at density 2.75 gives 88 px.
        val adSize = size ?: run {
            if (adLoader != null) {
                NativeAdManager.instance.getButtonSize(placementId, AdManagerHolder.instance, ad)
            } else {
                null
            }
        } ?: 32

        val sizePx = (adSize * Resources.getSystem().displayMetrics.density).toInt()
        
        binding.closeButton.layoutParams = binding.closeButton.layoutParams.apply {
            width = sizePx
            height = sizePx
        }
    }

    override fun onDestroyView() {
        // The placement is released only if setupViews obtained a loader.
        if (adLoader != null) {
            NativeAdLoader.releasePlacement(placementId)
        }
        viewModel.clearPlacement("DialogIntroNativeFull", placementId)
        adLoader = null
        countDownTimer?.cancel()
        countDownTimer = null
        placementItem = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AdCacheManager.adVisible = false
    }

    override fun onResume() {
        super.onResume()
        AdCacheManager.adVisible = true
        if (!paused) {
            countDownTimer?.start()
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: NativeAdDialogFragment): DialogBinding = fragment.binding
    }
}
