package holder

import androidx.fragment.app.DialogFragment

/** The full-screen native dialog shown after an interstitial, while it is open. */
class DialogHolder {
    var dialog: DialogFragment? = null
}
