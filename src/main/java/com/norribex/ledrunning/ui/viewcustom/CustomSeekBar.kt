package com.norribex.ledrunning.ui.viewcustom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A slider over [minValue]..[maxValue]: a track, its filled part and a thumb. Dragging sets [value]
 * and tells [listener] (value, true); setting another [value] in code tells it (value, false);
 * a new range only keeps [value] inside it.
 */
class CustomSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val state = MutableStateFlow(0f)

    /** The value as it changes, for collectors. */
    val valueFlow: StateFlow<Float> get() = state

    @set:JvmName("listener")
    var listener: ((Float, Boolean) -> Unit)? = null

    @set:JvmName("minValue")
    var minValue = 0f
        set(v) {
            field = v
            state.value = clamp(state.value)
            invalidate()
        }

    @set:JvmName("maxValue")
    var maxValue = 1f
        set(v) {
            field = v
            state.value = clamp(state.value)
            invalidate()
        }

    var value: Float
        get() = state.value
        set(v) {
            update(v, false)
        }

    val progressValue: Float get() = value

    fun setMinValue(v: Float) {
        minValue = v
    }

    fun setMaxValue(v: Float) {
        maxValue = v
    }

    fun setProgressValue(v: Float) {
        value = v
    }

    fun setListener(l: ((Float, Boolean) -> Unit)?) {
        listener = l
    }

    private fun update(v: Float, fromUser: Boolean) {
        val clamped = clamp(v)
        val changed = clamped != state.value
        state.value = clamped
        invalidate()
        if (changed || fromUser) listener?.invoke(clamped, fromUser)
    }

    private fun clamp(v: Float) = maxOf(minValue, minOf(maxValue, v))

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val w = (width - paddingLeft - paddingRight).coerceAtLeast(1)
        val fraction = ((event.x - paddingLeft) / w).coerceIn(0f, 1f)
        update(minValue + fraction * (maxValue - minValue), true)
        if (event.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val y = height / 2f
        val range = maxValue - minValue
        val x = if (range > 0f) left + (value - minValue) / range * (right - left) else left
        paint.strokeWidth = height / 6f
        paint.color = Color.GRAY
        canvas.drawLine(left, y, right, y, paint)
        paint.color = Color.WHITE
        canvas.drawLine(left, y, x, y, paint)
        canvas.drawCircle(x, y, height / 3f, paint)
    }
}
