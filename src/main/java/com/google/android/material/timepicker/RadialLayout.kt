package com.google.android.material.timepicker

import android.content.Context
import android.widget.FrameLayout
import kotlin.math.cos
import kotlin.math.sin

/** Lays its children out on a circle of the given radius around its centre. */
class RadialLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var radius = 0

    fun positionChildrenOnCircle() {
        for (i in 0 until childCount) {
            val angle = 2 * Math.PI * i / childCount
            getChildAt(i).translationX = (radius * sin(angle)).toFloat()
            getChildAt(i).translationY = (-radius * cos(angle)).toFloat()
        }
    }
}
