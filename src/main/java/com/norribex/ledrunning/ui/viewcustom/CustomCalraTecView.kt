package com.norribex.ledrunning.ui.viewcustom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import ui.TaskRunnable

/**
 * The flash light: fills itself with the colour at [colorIndex] of [colorList] and, while attached,
 * steps to the next colour every [frameDelay] (TaskRunnable 15). Speed levels run 1–5; level n
 * changes colour n times a second.
 */
class CustomCalraTecView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val colorList: MutableList<Int> = colors.toMutableList()

    var colorIndex = 0

    @set:JvmName("flashSpeed")
    var flashSpeed = 1f
        set(v) {
            field = v
            if (isAttachedToWindow) restart()
        }

    val animationHandler = Handler(Looper.getMainLooper())
    val animationRunnable = TaskRunnable(this, 15)
    val frameDelay: Long get() = (1000 / flashSpeed.coerceAtLeast(1f)).toLong()

    fun setFlashSpeed(speed: Float) {
        flashSpeed = speed
    }

    /** Draws again after [colorList] changed, keeping [colorIndex] inside it. */
    fun refresh() {
        if (colorIndex >= colorList.size) colorIndex = 0
        invalidate()
    }

    private fun restart() {
        animationHandler.removeCallbacks(animationRunnable)
        animationHandler.postDelayed(animationRunnable, frameDelay)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        animationHandler.removeCallbacks(animationRunnable)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(colorList.getOrElse(colorIndex) { Color.BLACK })
    }

    companion object {
        @JvmField
        val colors: List<Int> = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN, Color.WHITE)
    }
}
