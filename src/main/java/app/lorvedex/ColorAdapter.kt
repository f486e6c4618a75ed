/*
 * Shows a row of circular color swatches for backgrounds or text colors and keeps a single
 * selection. Each bind sets the selection highlight, fill color and end margin from the shared
 * data list. A click stores the item in selected, redraws every row so only that item stays
 * highlighted, then passes it to onItemClick.
 */
package app.lorvedex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.viewbinding.ViewBinding
import base.ViewBindingAdapter
import com.norribex.ledrunning.R
import app.databinding.ColorItemBinding
import extensions.ViewExtensions
import model.BackgroundItem
import model.TextColorItem

/**
 * Type 0 binds BackgroundItem, any other type binds TextColorItem; items of the other class make
 * the cast throw.
 */
class ColorAdapter(
    val onItemClick: (item: Any) -> Unit,
    private val type: Int = 0
) : ViewBindingAdapter() {

    /**
     * Must be null or an item of the adapter's own class, because bind casts it to that class
     * before comparing it by equality.
     */
    var selected: Any? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        with(ColorItemBinding.inflate(inflater, parent)) {
            return this
        }
    }

    override fun bindItem(binding: ViewBinding, position: Int) {
        with(binding as ColorItemBinding) {
                when (type) {
                    0 -> {

                        // A position past the end of data leaves the row unbound instead of
                        // throwing.
                        val color = data.getOrNull(position) as BackgroundItem? ?: return

                        container.isSelected = color == selected as BackgroundItem?

                        colorView.setBackgroundColor(color.color)
                        ViewExtensions.clipToCircle(colorView)

                        // The full margin is set on every bind because a recycled view keeps the
                        // zero margin from an earlier end position.
                        val endMargin = clickArea.context.resources.getDimensionPixelSize(R.dimen.dp_10)

                        (container.layoutParams as LayoutParams).marginEnd = endMargin

                        // the last item, and on an even count the one before it, get no end margin
                        if (data.size % 2 == 0 && data.size - 2 == position) {
                            (container.layoutParams as LayoutParams).marginEnd = 0;
                        }

                        // Example: with 4 items, positions 2 and 3 get margin 0 and positions 0
                        // and 1 keep it; with 5 items, only position 4 gets 0.
                        if (position == data.size - 1) {
                            (container.layoutParams as LayoutParams).marginEnd = 0;
                        }

                        clickArea.setOnClickListener {
                            // update UI
                            selected = color
                            // The whole list is rebound because the position of the previously
                            // selected row is not tracked.
                            notifyDataSetChanged()
                            onItemClick(color)
                        }
                    }
                    else -> {
                        // Same steps as type 0, with the item and selected cast to TextColorItem.
                        val color = data.getOrNull(position) as TextColorItem? ?: return

                        container.isSelected = color == selected as TextColorItem?

                        colorView.setBackgroundColor(color.color)
                        ViewExtensions.clipToCircle(colorView)

                        val endMargin = clickArea.context.resources.getDimensionPixelSize(R.dimen.dp_10)

                        (container.layoutParams as LayoutParams).marginEnd = endMargin

                        // the last item, and on an even count the one before it, get no end margin
                        if (data.size % 2 == 0 && data.size - 2 == position) {
                            (container.layoutParams as LayoutParams).marginEnd = 0;
                        }

                        if (position == data.size - 1) {
                            (container.layoutParams as LayoutParams).marginEnd = 0;
                        }

                        clickArea.setOnClickListener {
                            // update UI
                            selected = color
                            notifyDataSetChanged()
                            onItemClick(color)
                        }
                    }
                }
        }
    }


}
