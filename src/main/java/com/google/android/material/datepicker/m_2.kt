package com.google.android.material.datepicker

/** A date picker's confirm: [c] hands the current [selection] to each positive-button listener. */
class m_2<S>(private val listeners: List<(S?) -> Unit>) {
    var selection: S? = null

    fun c() = listeners.forEach { it(selection) }
}
