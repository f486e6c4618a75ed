/*
 * Creates and shows the full-screen native ad dialog, passing the placement key as an argument.
 */
package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import app.nativeads.NativeAdFragment
import nativead.NativeFullDialog

object NativeDialogLauncher {
    /** Shows the full-screen native dialog of [placementKey]; [listener] watches its lifecycle. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, placementKey: String?, listener: LifecycleObserver): DialogFragment =
        NativeAdFragment().apply {
            // The key travels in the fragment's arguments bundle, which survives fragment
            // re-creation.
            arguments = bundleOf("PLACEMENT_KEY" to placementKey)
            // The observer is added before show, so it receives the lifecycle events from creation
            // on.
            lifecycle.addObserver(listener)
            show(fragmentManager, NativeFullDialog.TAG)
        }
}
