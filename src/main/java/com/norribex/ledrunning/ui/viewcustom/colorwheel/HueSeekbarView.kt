package com.norribex.ledrunning.ui.viewcustom.colorwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A bar of all hues; a drag picks [hue] (0–360) and tells [onHueChanged]. */
class HueSeekbarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    var hue = 0f
        set(value) {
            field = value
            invalidate()
        }

    var onHueChanged: ((Float) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        hue = (event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f) * 360f
        onHueChanged?.invoke(hue)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), barPaint)
        val x = hue / 360f * width
        canvas.drawRect(x - 4f, 2f, x + 4f, height - 2f, thumbPaint)
    }
}
