package com.norribex.ledrunning.ui.viewcustom.pageding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a list: one per item of the attached RecyclerView's adapter, the first one in view
 * drawn bright (and longer when [isDynamicLength]). It follows the list's changes and scrolling.
 */
class IndicatorRecyclerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var isDynamicLength = false

    /** The dots' radius, in dp. */
    var indicatorRadius = 3

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidate()
    }

    /** Call once the adapter is set; attaching the same list again only redraws. */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView !== recyclerView) {
            this.recyclerView = recyclerView
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
            })
        }
        adapter?.unregisterAdapterDataObserver(observer)
        adapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(observer) }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        adapter?.unregisterAdapterDataObserver(observer)
        adapter = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val rv = recyclerView ?: return
        val count = adapter?.itemCount ?: 0
        val first = if (rv.childCount > 0) rv.getChildAdapterPosition(rv.getChildAt(0)) else 0
        val radius = indicatorRadius * resources.displayMetrics.density
        var x = 0f
        for (i in 0 until count) {
            val length = if (isDynamicLength && i == first) 4 * radius else 2 * radius
            paint.color = if (i == first) Color.WHITE else Color.GRAY
            canvas.drawRoundRect(x, height / 2f - radius, x + length, height / 2f + radius, radius, radius, paint)
            x += length + radius
        }
    }
}
