/*
 * Drives a light display screen. A slider from 1 to 5 sets the display's flash speed, and a color
 * list sends each pick to the fragment's view model. Every state the view model emits is drawn by
 * a FlashLightStateRenderer. onViewBound wires the listeners and starts two collectors tied to the
 * view lifecycle. onPause saves the current speed and colors, onResume keeps the screen awake, and
 * onDestroyView detaches the listeners, lets the screen sleep again and clears the ad placement.
 */
package com.norribex.ledrunning.ui.calratec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ui.language.picker.LanguageAdapter
import app.ads.init.AdController
import androidx.viewbinding.ViewBindings
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.viewcustom.CustomSeekBar
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.norribex.ledrunning.ui.viewcustom.pageding.IndicatorRecyclerView
import app.ads2.ClickHandler
import app.databinding.MenuBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import calratec.BaseBindingFragment
import app.calratec.FlashLightClickListener
import calratec.NoOpClickListener
import app.calratec.CalraTecViewModel
import app.calratec.FlashLightStateRenderer
import app.colors.ColorListListener
import app.state.FlashLightState

class CalraTecFragment : BaseBindingFragment<MenuBinding>() {

    /**
     * Scoped to this fragment, so its uiState and stateStore live as long as the fragment does,
     * while adViewModel below is shared with the host activity.
     */
    private val viewModel: CalraTecViewModel by viewModels()
    val adViewModel: AdController by activityViewModels()

    /**
     * Each color tapped in the list goes straight to viewModel.updateColor, and the resulting
     * state comes back through uiState and renderState.
     */
    val colorAdapter = LanguageAdapter(ColorListListener(this) { color -> viewModel.updateColor(color) })

    /**
     * Placement key released through clearPlacement in onDestroyView.
     */
    val nativeAdKey = "native_detail_collap"

    /**
     * Dismissed and set to null in onDestroyView so no dialog outlives the view.
     */
    var colorDialog: AlertDialog? = null
    /**
     * Inflates R.layout.menu without attaching it and looks up each child by ID. A missing view
     * throws NullPointerException naming the resource, so the layout and this lookup must change
     * together.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MenuBinding {
        val view = inflater.inflate(R.layout.menu, viewGroup, false)

        // Thrown when the layout lacks a view the binding requires
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val boxDevice = ViewBindings.findChildViewById(view, R.id.box_device) as LinearLayout? ?: missingView(R.id.box_device)

        val ivHome = ViewBindings.findChildViewById(view, R.id.iv_home) as ImageButton? ?: missingView(R.id.iv_home)
        val ivMinus = ViewBindings.findChildViewById(view, R.id.iv_minus) as ImageButton? ?: missingView(R.id.iv_minus)

        val ivPlusSpeed = ViewBindings.findChildViewById(view, R.id.iv_plus_speed) as ImageView? ?: missingView(R.id.iv_plus_speed)
        val tvSpeed = ViewBindings.findChildViewById(view, R.id.tv_speed) as TextView? ?: missingView(R.id.tv_speed)
        val photoView = ViewBindings.findChildViewById(view, R.id.photoView) as IndicatorRecyclerView? ?: missingView(R.id.photoView)

        val border = ViewBindings.findChildViewById(view, R.id.border) as ConstraintLayout? ?: missingView(R.id.border)

        val boxAds = ViewBindings.findChildViewById(view, R.id.box_ads) as FrameLayout? ?: missingView(R.id.box_ads)

        val rvColor = ViewBindings.findChildViewById(view, R.id.rvColor) as RecyclerView? ?: missingView(R.id.rvColor)

        val sbLight = ViewBindings.findChildViewById(view, R.id.sbLight) as CustomSeekBar? ?: missingView(R.id.sbLight)

        val calraTecView = ViewBindings.findChildViewById(view, R.id.calraTecView) as CustomCalraTecView?
            ?: missingView(R.id.calraTecView)

        val tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message) as TextView? ?: missingView(R.id.tv_message)

        val tvNoty = ViewBindings.findChildViewById(view, R.id.tv_noty) as TextView? ?: missingView(R.id.tv_noty)

        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return MenuBinding(
            view as FrameLayout,
            boxDevice,
            ivHome,
            ivMinus,
            ivPlusSpeed,
            tvSpeed,
            photoView,
            boxAds,
            rvColor,
            sbLight,
            calraTecView,
        )
    }

    override fun onViewBound() {

        adViewModel.trackEvent("flash_screen_view")

        // Launched in the view lifecycle scope, so the speed stops following the slider once the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeLightSpeed() }

        val currentBinding = binding

        // ivMinus and boxDevice share one listener type and are told apart only by the trailing
        // integer argument.
        currentBinding.ivMinus.setOnClickListener(FlashLightClickListener(currentBinding, this, 0))
        currentBinding.boxDevice.setOnClickListener(FlashLightClickListener(currentBinding, this, 1))
        currentBinding.calraTecView.setOnClickListener(ClickHandler(currentBinding, 6))
        currentBinding.ivPlusSpeed.setOnClickListener(ClickHandler(this, 7))
        currentBinding.tvSpeed.setOnClickListener(FlashLightClickListener(this, currentBinding))
        // Setting any click listener makes the root clickable, so taps on empty space stop at the
        // root instead of reaching views behind the fragment.
        currentBinding.root.setOnClickListener(NoOpClickListener())

        // The slider spans 1 to 5, which is the range of speed values that observeLightSpeed
        // forwards to the display.
        currentBinding.sbLight.setMaxValue(5F)
        currentBinding.sbLight.setMinValue(1F)
        // Writes the reported value back only when it differs from progressValue. For example, a
        // real value of 3 against a stored 2 updates the slider, while an equal value does
        // nothing.
        currentBinding.sbLight.setListener { real, _ ->
            if (real != currentBinding.sbLight.progressValue) {
                currentBinding.sbLight.setProgressValue(real)
            }
        }

        currentBinding.rvColor.adapter = colorAdapter
        // Links the page indicator to the color list.
        currentBinding.photoView.attachRecyclerView(currentBinding.rvColor)

        // Collected in the view lifecycle scope, so rendering stops with the view and starts again
        // with the next onViewBound.
        viewModel.uiState
            .onEach { state -> renderState(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        val currentBinding = binding

        // Drops the slider callback and the adapter so neither keeps references to the views being
        // destroyed.
        currentBinding.sbLight.setListener(null)
        currentBinding.rvColor.adapter = null

        colorDialog?.dismiss()
        colorDialog = null

        // Remove FLAG_KEEP_SCREEN_ON when leaving the screen
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Releases the ad slot registered under this screen's name and nativeAdKey.
        adViewModel.clearPlacement("CalraTecFragment", nativeAdKey)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val calraTecView = binding.calraTecView
        // Snapshot of what the display shows now. toMutableList copies the colors, so later
        // changes to the view's list do not alter the saved state.
        val state = FlashLightState(
            calraTecView.flashSpeed,
            calraTecView.colorList.toMutableList()
        )
        // Saved on every pause under the key "SplashLightState", and reading it back must use the
        // same key.
        viewModel.stateStore.save(state, "SplashLightState")
    }

    override fun onResume() {
        super.onResume()
        // Keep the screen on while this screen is shown
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** The light follows the level slider: each value it takes becomes the light's speed. */
    private suspend fun observeLightSpeed() {
        binding.sbLight.valueFlow.collect { binding.calraTecView.setFlashSpeed(it) }
    }

    private fun renderState(state: Any?) {
        // Each emitted state must be a FlashLightState. Any other value, null included, makes this
        // cast throw and ends the collector.
        FlashLightStateRenderer(this).update(state as FlashLightState)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: CalraTecFragment): MenuBinding = fragment.binding
    }
}
