package colordialog

import android.content.DialogInterface
import com.norribex.ledrunning.ui.calratec.CalraTecFragment

/** Kind 0: the flash light's colour dialog closed; the screen lets go of it unless a newer one replaced it. */
class ColorDialogDismissListener(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind != 0) return
        val fragment = target as CalraTecFragment
        if (fragment.colorDialog === dialog) fragment.colorDialog = null
    }
}
