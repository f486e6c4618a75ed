package common

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.R

/** A direction tab's label (layout item_tab, id tvTab). */
class ItemTabBinding(private val rootView: TextView) : ViewBinding {
    override fun getRoot(): TextView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = ItemTabBinding(inflater.inflate(R.layout.item_tab, null, false) as TextView)
    }
}
