/*
 * Serves two kinds of list from one RecyclerView adapter. Kind 0 shows language rows with a check
 * mark on the selected language, and kind 1 shows color swatches with a delete button. Each kind
 * inflates its own layout in createBinding and fills it in bindItem from the inherited data list.
 * Language rows get an ItemClickHandler and color delete buttons a ClickHandler, each given this
 * adapter.
 */
package ui.language.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.colors.ColorListListener
import app.databinding.ColorItemWithDeleteBinding
import app.databinding.LanguageItemBinding
import app.lorvedex.ClickHandler
import model.LanguageItem
import app.ui.base.BindingAdapter
import androidx.viewbinding.ViewBinding
import app.ui.decoration.SpacingItemDecoration
import app.util.ViewHelper
import com.norribex.ledrunning.R

/**
 * kind is fixed by the constructor used, 0 for languages and 1 for colors; any nonzero kind takes
 * the color branches in createBinding and bindItem.
 */
class LanguageAdapter private constructor(private val kind: Int) : BindingAdapter() {
    /**
     * For kind 0 this holds the selected LanguageItem; for kind 1 it holds the ColorListListener
     * from the constructor, so selectedItem is only meaningful for kind 0.
     */
    var selected: Any? = null
    val selectedItem: LanguageItem? get() = selected as LanguageItem?
    @Suppress("UNCHECKED_CAST")
    val colors: MutableList<Int> get() = data as MutableList<Int>

    constructor():this(0){

    }

    /**
     * The listener is kept in selected; no other field stores it.
     */
    constructor(listener: ColorListListener):this(1){
        selected = listener
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        when (kind) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.item_language, parent, false)
                // The id of the first required view that is missing, for the error message
                var id = R.id.imgCheck
                val check = ViewBindings.findChildViewById<ImageView>(view, id)
                if (check != null) {
                    id = R.id.tvLanguage
                    val label = ViewBindings.findChildViewById<TextView>(view, id)
                    if (label != null) {
                        return LanguageItemBinding(view as FrameLayout, check, label)
                    }
                }
                // Reached when either lookup fails, so id names the missing view; for example, if
                // imgCheck is found but the label is not, the message names R.id.tvLanguage.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_color_delete, parent, false)
                val layout = view as ConstraintLayout
                // imgColorBg is only checked for presence and is not passed to the binding.
                var id = R.id.imgColorBg
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.btnDelete
                    val btnDelete = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (btnDelete != null) {
                        id = R.id.colorView
                        val colorView = ViewBindings.findChildViewById<View>(view, id)
                        if (colorView != null) {
                            return ColorItemWithDeleteBinding(layout, btnDelete, colorView)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    override fun bindItem(holder: ViewBinding, position: Int) {
        when (kind) {
            0 -> {
                val binding = holder as LanguageItemBinding
                // An index past the end of data, or a null entry, returns without binding the row.
                val item = data.getOrNull(position) as LanguageItem? ?: return
                binding.label.text = item.name
                // Rows are compared by code, not by object equality, so any item whose code
                // matches the selected one shows as checked.
                val targetCode = (selected as LanguageItem?)?.code
                binding.check.isSelected = targetCode == item.code

                // A new handler is set on each bind, so it holds this row's current item and
                // binding.
                binding.root.setOnClickListener(
                    ItemClickHandler(
                        this,
                        item,
                        binding,
                        0
                    )
                )
            }
            else -> {
                val binding = holder as ColorItemWithDeleteBinding
                val colors = data
                val item = colors.getOrNull(position) as Int? ?: return
                ViewHelper.resetState(binding.colorView)
                binding.colorView.setBackgroundColor(item)
                // With one color left the delete button is made INVISIBLE, keeping its space, so
                // the last color cannot be deleted from its row; with two or more colors, each row
                // shows it.
                binding.btnDelete.visibility =
                    if (colors.size > 1) View.VISIBLE else View.INVISIBLE
                // The handler receives the position bound here, this adapter and the color value.
                binding.btnDelete.setOnClickListener(ClickHandler(position, this, item,1))
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (kind) {
            1 -> {
                // Only the color kind drops item animations and adds spacing; the language list
                // keeps the RecyclerView defaults.
                recyclerView.itemAnimator = null
                // The count check keeps a second SpacingItemDecoration from being added when the
                // adapter is attached again to the same RecyclerView.
                if (recyclerView.itemDecorationCount == 0) {
                    val dimen = recyclerView.context.resources
                        .getDimensionPixelSize(R.dimen.spacing_xs)
                    recyclerView.addItemDecoration(SpacingItemDecoration(dimen))
                }
            }
        }

    }
}
