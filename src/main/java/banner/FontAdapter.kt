/*
 * Keeps the fonts in data and reads them back through items as FontItem. onCreateViewHolder builds
 * each row as a padded TextView in code, with no layout. onBindViewHolder writes the font's name
 * in its own typeface, colours it by whether it equals selected, and attaches a ClickHandler that
 * carries the row's position and font.
 */
package banner

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lorvedex.ClickHandler
import app.lorvedex.LorveDexStyleObserver
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import model.FontItem

/** The editor's font pager: each font's name written in that font; a tap picks it for the LED text. */
class FontAdapter(private val banner: FragmentLorveDex) : RecyclerView.Adapter<FontAdapter.Holder>() {
    val data: MutableList<Any?> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    val items: List<FontItem>
        get() = data as List<FontItem>

    /**
     * Compared with == in onBindViewHolder, so FontItem equality decides the marked row; setting
     * it redraws nothing until rows are bound again.
     */
    var selected: FontItem? = null

    /**
     * Hands the font to a kind 0 LorveDexStyleObserver built for the banner fragment.
     */
    fun onItemClick(item: FontItem) = LorveDexStyleObserver(banner, 0)(item)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.padding_medium)
            setPadding(padding, padding, padding, padding)
            textSize = 18f
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val font = items[position]
        holder.view.text = font.name
        // The font is loaded from the app's assets on every bind, so fontPath must be an asset
        // path.
        holder.view.typeface = Typeface.createFromAsset(holder.view.context.assets, font.fontPath)
        // The selected font gets one colour and every other font another, so a tap shows after the
        // rows are rebound.
        holder.view.setTextColor(if (font == selected) 0xFFFFEA00.toInt() else 0xFFFFFFFF.toInt())
        holder.view.setOnClickListener(ClickHandler(position, font, this, 0))
    }

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)
}
