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
 * drawn bright. It follows the list's changes and scrolling.
 */
class IndicatorRecyclerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidate()
    }

    /** Call once the adapter is set. */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        adapter?.unregisterAdapterDataObserver(observer)
        this.recyclerView = recyclerView
        adapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(observer) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
        })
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
        val radius = height / 4f
        val step = radius * 3
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == first) Color.WHITE else Color.GRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
