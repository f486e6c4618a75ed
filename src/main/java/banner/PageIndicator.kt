package banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/** Dots under a horizontal list: one per screenful, the current one lit (and longer when [isDynamicLength]). */
class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var isDynamicLength = false
    var indicatorRadius = 3
    private var recycler: RecyclerView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun attach(recyclerView: RecyclerView) {
        if (recycler !== recyclerView) {
            recycler = recyclerView
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = invalidate()
            })
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val rv = recycler ?: return
        val extent = rv.computeHorizontalScrollExtent().coerceAtLeast(1)
        val pages = ceil(rv.computeHorizontalScrollRange() / extent.toFloat()).toInt().coerceAtLeast(1)
        val current = (rv.computeHorizontalScrollOffset() + extent / 2) / extent
        val r = indicatorRadius * resources.displayMetrics.density
        var x = 0f
        for (page in 0 until pages) {
            val length = if (isDynamicLength && page == current) 4 * r else 2 * r
            paint.color = if (page == current) Color.WHITE else Color.GRAY
            canvas.drawRoundRect(x, height / 2f - r, x + length, height / 2f + r, r, r, paint)
            x += length + r
        }
    }
}
