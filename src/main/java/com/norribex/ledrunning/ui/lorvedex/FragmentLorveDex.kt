/*
 * Hosts an editor for a scrolling LED text view, where the user types text and adjusts its font,
 * text color, background, height, speed, width and scroll direction. initViews wires the adapters,
 * seek bars, direction tabs and a keyboard listener, and collects four view-model flows in the
 * view lifecycle scope, passing each emission to a helper. Typed text reaches the LED view through
 * the TextWatcher callbacks. onPause stops the animation and saves a copy of the config, onResume
 * restarts it, and onDestroyView removes what initViews registered.
 */
package com.norribex.ledrunning.ui.lorvedex

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.lorvedex.showInControls
import banner.BaseFragment
import app.lorvedex.ColorAdapter
import banner.FontAdapter
import banner.ItemSelectHandler
import app.lorvedex.KeyboardVisibilityListener
import app.lorvedex.LorveDexCallback
import app.lorvedex.LorveDexClickListener
import app.lorvedex.loadAdWhenStarted
import app.lorvedex.LorveDexTouchListener
import app.lorvedex.LedTextViewModel
import banner.TabSelectionHandler
import app.lorvedex.TextBackgroundUpdater
import app.lorvedex.TextColorUpdater
import app.lorvedex.TextFontUpdater
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import com.norribex.ledrunning.R
import common.ItemTabBinding
import common.WidthSeekListener
import databinding.LedBannerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ScrollDirection
import seekbar.HeightSeekListener
import seekbar.SpeedSeekListener
import app.ads.init.AdController

class FragmentLorveDex : BaseFragment<LedBannerBinding>(), TextWatcher {

    /**
     * Scoped to this fragment, while the one below is shared with the host activity.
     */
    private val ledTextViewModel: LedTextViewModel by viewModels()

    /**
     * Here it is used only to track the view event and to clear the ad placement when the view is
     * torn down.
     */
    private val adController: AdController by activityViewModels()

    val fontAdapter by lazy {
        FontAdapter(this)
    }
    /**
     * Kept so onDestroyView can remove this exact instance from the tree observer; it is null
     * whenever no view exists.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null

    // Đánh dấu tab và áp dụng hướng tương ứng cho chữ LED
    private fun updateDirection(viewBinding: LedBannerBinding, position: Int?, selected: Boolean) {
        if (position == null) {
            return
        }
        val tab = viewBinding.tabLayout.getTabAt(position) ?: return
        tab.customView?.findViewById<TextView>(R.id.tvTab)?.isSelected = selected
        // Tab index doubles as the ScrollDirection index because tabs are added in entries order;
        // an index past the entries keeps the current direction.
        val direction = ScrollDirection.entries.getOrNull(position)
        viewBinding.ledTextView.direction = direction?.entry ?: viewBinding.ledTextView.direction
    }

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LedBannerBinding {
        return LedBannerBinding.inflate(inflater, container, false)
    }

    override fun setListeners() {
        binding.apply {
            // The three buttons share one listener type and differ only in the index passed, 0, 1
            // or 2.
            binding.btnA.setOnClickListener(LorveDexClickListener(this@FragmentLorveDex, 0))

            binding.btnB.setOnClickListener(LorveDexClickListener(this@FragmentLorveDex, 1))

            binding.btnC.setOnClickListener(LorveDexClickListener(this@FragmentLorveDex, 2))
        }
    }

    override fun initViews() {

        binding.ledTextView.screenName = "FragmentLorveDex"

        adController.trackEvent("led_banner_view")

        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loadAdWhenStarted() }

        binding.apply {
            val padding = resources.getDimensionPixelSize(R.dimen.padding_medium)
            // Height is the sum of both dimensions, e.g. padding_big 48px plus padding_medium 16px
            // gives 64px.
            val total = resources.getDimensionPixelSize(R.dimen.padding_big) + padding
            ledTextView.updateLayoutParams { height = total }
        }
        binding.apply {
            // Shows whatever text the field already holds before the watcher is attached, since
            // the watcher only fires on later edits.
            ledTextView.updateText(editText.text?.toString())
            editText.addTextChangedListener(this@FragmentLorveDex)
        }
        activity?.findViewById<View>(android.R.id.content)?.let { rootView ->
            keyboardListener = KeyboardVisibilityListener(rootView, this)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
        binding.indicator.apply {
            isDynamicLength = true
            indicatorRadius = 5
            postInvalidate()
        }

        binding.pager.adapter = fontAdapter
        // A new TextFontUpdater is built for every emission; collection stops with the view
        // lifecycle.
        ledTextViewModel.fontsFlow
            .onEach { TextFontUpdater(this, binding).update(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // === Chiều cao chữ 0.2 - 1.0 ===
        binding.seekBarHeight.apply {
            minValue = 0.2f
            maxValue = 1f
            this.listener = HeightSeekListener(binding)
        }
        // === Bảng màu chữ ===
        binding.recyclerColors.adapter = colorAdapter
        ledTextViewModel.colorsFlow
            .onEach { TextColorUpdater(this).update(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // === Bảng màu nền ===
        binding.recyclerBackgrounds.adapter = backgroundAdapter
        ledTextViewModel.backgroundsFlow
            .onEach { TextBackgroundUpdater(this).update(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // === Điều khiển khác ===
        binding.seekBarSpeed.apply {
            minValue = 0.01f
            maxValue = 0.1f
            this.listener = SpeedSeekListener(binding)
        }
        binding.seekBarWidth.apply {
            minValue = 0f
            maxValue = 128f
            this.listener = WidthSeekListener(binding, 17)
        }
        // Adding tabs in enum order makes each tab position equal its direction's index, which
        // updateDirection depends on.
        for (direction in ScrollDirection.entries) {
            val tab = binding.tabLayout.newTab().apply {
                val itemBinding = ItemTabBinding.inflate(layoutInflater)
                itemBinding.root.text = getString(direction.label)
                customView = itemBinding.root
            }
            binding.tabLayout.addTab(tab)
            // Only the tab whose direction matches the view's current one is marked selected.
            if (direction.entry == binding.ledTextView.direction) {
                updateDirection(binding, tab.position, true)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(binding, 0))
        // Each config emission is cast to LedTextView.Config and reflected back into the controls.
        ledTextViewModel.configFlow
            .onEach { (it as LedTextView.Config).showInControls(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.touchArea.setOnTouchListener(
            LorveDexTouchListener(this, 0)
        )

        // A new LorveDexCallback is created for each result delivered under this key.
        setFragmentResultListener(
            "REQUEST_START_DETAIL_SCREEN",
            { key, bundle -> LorveDexCallback(this, 0)(key, bundle) }
        )
    }

    /**
     * Undoes each registration from initViews so the activity-level observer and result listener
     * stop referring to this fragment once its view is gone.
     */
    override fun onDestroyView() {
        // Hủy đăng ký lắng nghe bàn phím
        activity?.findViewById<View>(android.R.id.content)?.let { rootView ->
            rootView.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        }
        keyboardListener = null

        // Hủy đăng ký TextWatcher cho ô nhập liệu
        binding.editText.removeTextChangedListener(this)

        // Clear các adapter
        binding.pager.adapter = null
        binding.recyclerColors.adapter = null
        binding.recyclerBackgrounds.adapter = null

        // Clears the placement using both the class-name string and screenName.
        adController.clearPlacement("FragmentLorveDex", screenName)

        // Hủy Fragment Result Listener
        clearFragmentResultListener("REQUEST_START_DETAIL_SCREEN")

        super.onDestroyView()
    }

    override fun onPause() {
        binding.ledTextView.apply {
            // Stopping and hiding the view while paused; onResume reverses both in the opposite
            // order.
            isRunning = false
            visibility = View.INVISIBLE
        }
        // A copy is saved so later changes to the live config object don't alter the stored
        // snapshot.
        ledTextViewModel.savedStateHandle["TextLedConfig"] = binding.ledTextView.config.copy()
        super.onPause()
    }

    override fun onResume() {
        binding.ledTextView.apply {
            visibility = View.VISIBLE
            isRunning = true
        }
        super.onResume()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Pushes the whole current text on every change, not just the edited range.
        binding.ledTextView.updateText(s?.toString())
    }

    override fun afterTextChanged(s: Editable?) = Unit

    /**
     * The color adapter passes 1 to both the handler and the adapter; the background adapter uses
     * 2 and the adapter's default.
     */
    val colorAdapter = ColorAdapter(ItemSelectHandler(this, 1), 1)
    val backgroundAdapter = ColorAdapter(ItemSelectHandler(this, 2))

    val screenName = "native_detail_collap"

    /**
     * Registered as a property initializer, which meets the rule that activity result launchers be
     * registered before the fragment is created.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { }
    )

}
