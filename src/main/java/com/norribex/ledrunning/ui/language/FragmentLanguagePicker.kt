/*
 * Builds the language picker's view binding by hand, then ties a language list, the current
 * selection and a native ad slot to it. setupListeners and setupObservers both read binding, so
 * they rely on createBinding having produced it. Two flows from the activity-scoped
 * LanguageViewModel feed the adapter and the selection. Each new selection also resets the app
 * locales and the layout direction. onDestroyView detaches the adapter and clears the ad
 * placement.
 */
package com.norribex.ledrunning.ui.language

import app.ads2.ClickHandler

import app.databinding.FragmentLanguagePickerBinding

import app.ads.init.AdController
import language.LanguageViewModel

import androidx.viewbinding.ViewBinding

import app.ui.base.BaseBindingFragment
import ui.language.picker.FragmentLanguagePickerArgs
import ui.language.picker.LanguageAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ad_support.MyNativeView

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Lets the user pick the app language; also hosts a native ad slot.
class FragmentLanguagePicker : BaseBindingFragment<FragmentLanguagePickerBinding>() {

    /**
     * Scoped to the host activity, so any other screen that uses the same activity gets this same
     * view model and its language state.
     */
    val languageViewModel: LanguageViewModel by activityViewModels()

    val adController: AdController by activityViewModels()

    val args: FragmentLanguagePickerArgs by navArgs()

    lateinit var languageAdapter: LanguageAdapter
    val navController get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /**
     * Placement key passed to clearPlacement when the view is torn down.
     */
    val nativeLanguageEvent = "native_language"

    /**
     * Looks up btnSave, then nativeMediaView, then recyclerView, and stops at the first one
     * missing. For example, if btnSave exists but nativeMediaView does not, id still holds
     * nativeMediaView, so the exception names that view.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_language_picker, group, false)
        // Tracks the id of the view being looked up so a missing one can be reported.
        var id = R.id.btnSave
        val button = ViewBindings.findChildViewById(view, R.id.btnSave) as ImageButton?
        if (button != null) {
            id = R.id.nativeMediaView
            val nativeView = ViewBindings.findChildViewById(view, R.id.nativeMediaView) as MyNativeView?
            if (nativeView != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    return FragmentLanguagePickerBinding(view as ConstraintLayout, button, nativeView, recyclerView)
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        binding.button.setOnClickListener(ClickHandler(this, 5))
    }

    override fun setupObservers() {
        // Show language choices and the currently selected language.
        // Also logs the onboarding view when requested and starts the native ad work.
        if (args.isFromSplash) {
            adController.trackEvent("ob_language_view")
        }
        val viewBinding = binding
        languageAdapter = LanguageAdapter()
        viewBinding.recyclerView.adapter = languageAdapter
        // Both collections run in the view lifecycle scope. They stop when the view is destroyed,
        // even if the fragment itself lives on.
        languageViewModel.listLanguages
            .onEach { languageList ->
                ui.language.picker.LanguageListCollector(this).emit(languageList)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        languageViewModel.currentLanguage
            .onEach {
                ui.language.picker.SelectedLanguageCollector(this, viewBinding).emit(it)
                // Applies the selected code as the app-wide locale list on each emission, not only
                // when the user taps a language.
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(
                    androidx.core.os.LocaleListCompat.forLanguageTags(it.code)
                )
                // Codes starting with ar, fa or iw lay out right to left, and every other code
                // lays out left to right. For example, "fa-IR" gives RTL and "en" gives LTR.
                val dir =
                    if (it.code.startsWith("ar") || it.code.startsWith("fa") || it.code.startsWith(
                            "iw"
                        )
                    ) {
                        androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
                    } else {
                        androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR
                    }
                viewBinding.root.layoutDirection = dir
                // requireActivity throws when the fragment is not attached, so the window
                // direction is set only while it is added.
                if (this@FragmentLanguagePicker.isAdded) {
                    requireActivity().window.decorView.layoutDirection = dir
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Runs the native ad work in a coroutine tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            ui.language.picker.NativeAdLauncher(this@FragmentLanguagePicker).invoke(this)
        }
    }

    override fun onDestroyView() {
        // Clears the adapter before super.onDestroyView, while binding is still readable, so the
        // RecyclerView does not keep holding it.
        binding.recyclerView.adapter = null
        adController.clearPlacement("FragmentLanguagePicker", nativeLanguageEvent)
        super.onDestroyView()
    }

}
