package com.google.android.material.datepicker

/** A date picker's confirm: [confirm] hands the current [selection] to each positive-button listener. */
class DatePickerConfirm<S>(private val listeners: List<(S?) -> Unit>) {
    var selection: S? = null

    fun confirm() = listeners.forEach { it(selection) }
}
