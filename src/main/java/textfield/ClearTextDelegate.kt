package textfield

import android.view.View
import android.widget.EditText

/** A text field's clear icon: shown only while [editText] holds text. */
class ClearTextDelegate(@JvmField var editText: EditText?, private val icon: View) {
    fun refreshIconState() {
        icon.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
