/*
 * Subclasses supply createBinding and bindItem. onCreateViewHolder calls createBinding with an
 * inflater from the parent's context, Holder keeps that binding and uses its root as the row view,
 * and onBindViewHolder hands the binding and position to bindItem.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over [data] whose rows are view bindings: [createBinding] builds a row, [bindItem] fills it. */
abstract class ViewBindingAdapter : RecyclerView.Adapter<ViewBindingAdapter.Holder>() {
    val data: MutableList<Any> = ArrayList()

    /**
     * The same list as data, not a copy, so changes to data show through it.
     */
    val items: List<Any>
        get() = data

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun bindItem(binding: ViewBinding, position: Int)

    /**
     * The row count follows data, so whoever changes data must notify the adapter.
     */
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = bindItem(holder.binding, position)

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
