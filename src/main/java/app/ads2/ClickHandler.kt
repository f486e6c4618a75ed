/*
 * Routes view clicks to one of many actions, chosen by the integer kind given at construction;
 * target holds the object that action works on. Each branch casts target to the type it expects,
 * so a kind paired with the wrong target fails with ClassCastException only when clicked. The
 * actions dismiss dialog fragments, navigate between screens, save the chosen language, toggle
 * menu and control visibility, build the color-light dialog, report native ad clicks and run text
 * field icon actions. Both dismissal branches fire AppOpenRegistry.onBeforeDismiss just before
 * dismissing.
 */
package app.ads2

import adui.AdDialogFragment
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings
import appopen.AppOpenRegistry
import app.calratec.ColorDialogClickListener
import colordialog.ColorDialogDismissListener
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.home.HomeFragment
import com.norribex.ledrunning.ui.intro.FragmentWelcomeBack
import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import com.norribex.ledrunning.ui.calratec.CalraTecFragment
import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView
import com.norribex.ledrunning.ui.viewcustom.colorwheel.HueSeekbarView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.DialogColorLightBinding
import app.startup.RemoteConfigManager
import databinding.LedControlBinding
import app.databinding.MenuBinding
import dialogs.CloseableDialogFragment
import app.di.LanguagePickerDirection
import listeners.ColorChangeListener
import locale.LocaleHelper
import model.Language
import navext.NavExt
import androidx.navigation.ActionOnlyNavDirections
import textfield.ClearTextDelegate
import textfield.IconToggleDelegate
import textfield.PasswordToggleDelegate
import viewext.ViewExt

/**
 * target must match the type that the branch for kind casts to, for example a HomeFragment for
 * kind 2; any kind above 12, or below 0, needs a PasswordToggleDelegate.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 passes the clicked view to a plain function and discards whatever it returns.
            0 -> (target as Function1<View, *>).invoke(view)
            1 -> {
                val fragment = target as AdDialogFragment
                // Dismissal is only tried while the child manager is not destroyed; any exception
                // from either path is printed and swallowed.
                try {
                    val fragmentManager = fragment.childFragmentManager
                    if (!fragmentManager.isDestroyed) {
                        // After state is saved, a plain dismiss commits a transaction that is
                        // rejected, so dismissAllowingStateLoss is used instead.
                        if (fragmentManager.isStateSaved) {
                            AppOpenRegistry.onBeforeDismiss?.invoke()
                            fragment.dismissAllowingStateLoss()
                        } else {
                            // Without saved state, a dialog that is not visible is left alone and
                            // onBeforeDismiss is not fired.
                            if (fragment.isVisible) {
                                AppOpenRegistry.onBeforeDismiss?.invoke()
                                fragment.dismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                NavExt.navigate(target as HomeFragment, LanguagePickerDirection(false))
            }

            3 -> {
                val fragment = target as CloseableDialogFragment
                // binding must be non-null here; the skip button is disabled first so further taps
                // cannot post the close result again while dismissal is pending.
                fragment.binding!!.btnSkip.isEnabled = false
                // The result goes out with an empty bundle before dismissal, so it is sent even
                // when the dismissal below is skipped or throws.
                fragment.setFragmentResult("KEY_EVENT_CLOSE",  Bundle())
                try {
                    val fragmentManager = fragment.childFragmentManager
                    if (!fragmentManager.isDestroyed) {
                        if (fragmentManager.isStateSaved) {
                            AppOpenRegistry.onBeforeDismiss?.invoke()
                            fragment.dismissAllowingStateLoss()
                        } else {
                            if (fragment.isVisible) {
                                AppOpenRegistry.onBeforeDismiss?.invoke()
                                fragment.dismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                NavExt.navigate(target as FragmentWelcomeBack, ActionOnlyNavDirections(R.id.action_welcome_to_home))
            }
            5 -> {
                val fragment = target as FragmentLanguagePicker
                val viewModel = fragment.languageViewModel
                // With nothing selected, nothing is saved or published, and applyLocale below
                // receives a null code.
                val currentItem = fragment.languageAdapter.selectedItem
                if (currentItem != null) {
                    // Persist the chosen language and publish it as the current one
                    val language = Language(currentItem.name, currentItem.code)
                    // The code is stored under LANGUAGE with apply(), which writes to disk
                    // asynchronously, while the name and code pair is published at once under
                    // CurrentLanguage.
                    viewModel.useCases.saveLanguage.repository.prefs.edit()
                        .putString("LANGUAGE", language.code).apply()
                    viewModel.languageState.publish(Pair(language.name, language.code), "CurrentLanguage")
                }

                fragment.activity?.let {
                    LocaleHelper.applyLocale(it, fragment.languageAdapter.selectedItem?.code)
                }

                val args = fragment.args
                if (args.isFromSplash) {
                    // Initializes the intro view model before the intro case is read
                    fragment.adController
                    // Any failure reading intro_case yields null, which counts as 0; only exactly
                    // 1 picks the full intro, so 2 or a failed read both go to the regular intro.
                    val introCase = runCatching {
                        RemoteConfigManager.getRemoteConfig().getLong("intro_case").toInt()
                    }.getOrNull()
                    val nextAction = if ((introCase ?: 0) == 1) {
                        ActionOnlyNavDirections(R.id.action_language_to_intro_full)
                    } else {
                        ActionOnlyNavDirections(R.id.action_language_to_intro)
                    }

                    NavExt.navigate(fragment, nextAction)
                } else {
                    // Outside the splash flow the picker just goes back; a null navController
                    // skips the call, and an IllegalArgumentException is swallowed.
                    try {
                        fragment.navController?.navigateUp()
                    }catch (_: IllegalArgumentException){

                    }

                }
            }

            6 -> {
                val binding = target as MenuBinding
                // When back is already hidden, the click only flips the menu button and stops
                // here.
                if (binding.boxDevice.visibility == View.INVISIBLE) {
                    val isHidden = binding.ivMinus.visibility == View.INVISIBLE
                    binding.ivMinus.visibility = if (isHidden) View.VISIBLE else View.INVISIBLE
                    return
                }

                // Otherwise the click hides the device box, the bottom sheet and the minus icon
                // together, then refreshes the sheet.
                binding.boxDevice.visibility = View.INVISIBLE
                // boxDevice was just made INVISIBLE, so the bottom sheet always ends up INVISIBLE.
                binding.bottomSheet.visibility = if (binding.boxDevice.visibility == View.INVISIBLE) View.INVISIBLE else View.VISIBLE
                binding.ivMinus.visibility = View.INVISIBLE
                ViewExt.refresh(binding.bottomSheet)
            }

            7 -> {
                val fragment = target as CalraTecFragment
                // A detached fragment has no context, so the click does nothing.
                val context = fragment.context ?: return

                // Dismiss the previous dialog, if any
                fragment.colorDialog?.dismiss()
                // The field is cleared before building the new dialog, so if inflation or binding
                // throws, the fragment holds no dismissed dialog.
                fragment.colorDialog = null

                val contentView = fragment.layoutInflater.inflate(R.layout.dialog_color_light, null, false)

                // Find every required view; the id of the first missing one is reported
                var missingId = R.id.tvClose
                // missingId is set to each view's id just before that view is looked up, so on a
                // null lookup it names the failed view; if huePicker is absent, missingId is
                // R.id.huePicker when the chain falls through.
                val dialogBinding = run bind@{
                    val tvClose = ViewBindings.findChildViewById(contentView, R.id.tvClose) as TextView?
                    if (tvClose != null) {
                        missingId = R.id.colorPicker
                        val colorPicker = ViewBindings.findChildViewById(contentView, R.id.colorPicker) as ColorPickerView?
                        if (colorPicker != null) {
                            missingId = R.id.huePicker
                            val huePicker = ViewBindings.findChildViewById(contentView, R.id.huePicker) as HueSeekbarView?
                            if (huePicker != null) {
                                missingId = R.id.tvColorTitle
                                // The title and the R, G and B label views are only checked for
                                // presence; the binding is built without them.
                                if ((ViewBindings.findChildViewById(contentView, R.id.tvColorTitle) as TextView?) != null) {
                                    missingId = R.id.tvColorHex
                                    val tvColorHex = ViewBindings.findChildViewById(contentView, R.id.tvColorHex) as TextView?
                                    if (tvColorHex != null) {
                                        missingId = R.id.tvLabelR
                                        if ((ViewBindings.findChildViewById(contentView, R.id.tvLabelR) as TextView?) != null) {
                                            missingId = R.id.tvValueR
                                            val tvValueR = ViewBindings.findChildViewById(contentView, R.id.tvValueR) as TextView?
                                            if (tvValueR != null) {
                                                missingId = R.id.tvLabelG
                                                if ((ViewBindings.findChildViewById(contentView, R.id.tvLabelG) as TextView?) != null) {
                                                    missingId = R.id.tvValueG
                                                    val tvValueG = ViewBindings.findChildViewById(contentView, R.id.tvValueG) as TextView?
                                                    if (tvValueG != null) {
                                                        missingId = R.id.tvLabelB
                                                        if ((ViewBindings.findChildViewById(contentView, R.id.tvLabelB) as TextView?) != null) {
                                                            missingId = R.id.tvValueB
                                                            val tvValueB = ViewBindings.findChildViewById(contentView, R.id.tvValueB) as TextView?
                                                            if (tvValueB != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // with another root type throws ClassCastException
                                                                // here.
                                                                return@bind DialogColorLightBinding(
                                                                    contentView as ConstraintLayout,
                                                                    tvClose,
                                                                    colorPicker,
                                                                    huePicker,
                                                                    tvColorHex,
                                                                    tvValueR,
                                                                    tvValueG,
                                                                    tvValueB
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
                    // Reaching this point means some lookup returned null; the resource name of
                    // missingId goes into the thrown message.
                    val resourceName = contentView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }

                // The dialog shows the same inflated contentView the binding refers to, so the
                // listeners set below act on the visible views.
                val dialog = MaterialAlertDialogBuilder(context, R.style.Theme_CemAds_DialogColor).setView(contentView).create()

                // The color listener receives the whole dialog binding, and the picker is then
                // linked to the hue slider and given an indicator radius from dim_10.
                dialogBinding.colorPicker.setOnColorChangedListener(ColorChangeListener(dialogBinding, 20))
                dialogBinding.colorPicker.setHueSliderView(dialogBinding.huePicker)
                dialogBinding.colorPicker.setCircleIndicatorRadius(
                    fragment.resources.getDimension(R.dimen.dim_10)
                )

                // Both the close button and the dismiss listener route back to the fragment with
                // kind 0 handlers.
                dialogBinding.tvClose.setOnClickListener(ColorDialogClickListener(0, fragment, dialogBinding))
                dialog.setOnDismissListener(ColorDialogDismissListener(fragment, 0))

                // The dialog is stored before show() so the next kind 7 click can dismiss it
                // first.
                fragment.colorDialog = dialog
                dialog.show()
            }

            8 -> {
                val binding = target as LedControlBinding
                // Toggles between VISIBLE and GONE; a button that is INVISIBLE becomes VISIBLE.
                binding.btnClose.visibility = if (binding.btnClose.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Kind 9 reports a click on the native ad, passing the view that was clicked.
            9 -> MaxNativeAdView.reportClick(target as MaxNativeAd, view)
            10 -> {
                (target as com.google.android.material.datepicker.DatePickerConfirm<*>).confirm()
                throw NullPointerException()
            }

            11 -> {
                val delegate = target as ClearTextDelegate
                // Nothing happens when the delegate has no edit text; the icon is refreshed after
                // clearing so it reflects the empty field.
                delegate.editText?.apply {
                    text?.clear()
                    delegate.refreshIconState()
                }
            }

            12 -> (target as IconToggleDelegate).toggle()
            else -> {
                val delegate = target as PasswordToggleDelegate
                val editText = delegate.editText ?: return

                // The cursor end is read before the transformation changes, since swapping it can
                // move the cursor; -1 means no selection and nothing is restored.
                val end = editText.selectionEnd

                // Masked text is shown plainly by removing the transformation; plain text is
                // masked again with the shared PasswordTransformationMethod instance.
                val isMasked = (editText.transformationMethod is PasswordTransformationMethod)
                if (isMasked) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }

                // Restore the cursor position
                if (end >= 0) editText.setSelection(end)

                // The icon is refreshed last so it reflects the new masked state.
                delegate.refreshIconState()
            }
        }
    }
}
