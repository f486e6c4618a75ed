package com.bumptech.glide

import android.app.UiModeManager
import android.view.View
import androidx.viewbinding.ViewBindings

/** Shared statics the app reaches under this short name. */
object c_2 {
    /** The device's UI mode service, once an ad measurement session has looked it up. */
    @JvmField
    var a_5: UiModeManager? = null

    /** File limits of the splash, reward, brand and default video cache directories. */
    @JvmField
    var d = 5

    @JvmField
    var e = 5

    @JvmField
    var f = 5

    @JvmField
    var g = 10

    /** The child of [view] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun w(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
