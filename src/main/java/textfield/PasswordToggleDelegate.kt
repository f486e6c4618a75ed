package textfield

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/** A password field's eye icon: activated while [editText] shows its text. */
class PasswordToggleDelegate(@JvmField var editText: EditText?, private val icon: View) {
    fun refreshIconState() {
        icon.isActivated = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
