package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over [data] whose rows are bindings made by [createBinding] and filled by [bindItem]. */
abstract class BindingAdapter : RecyclerView.Adapter<BindingAdapter.Holder>() {
    val data: MutableList<Any?> = ArrayList()

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun bindItem(holder: ViewBinding, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = bindItem(holder.binding, position)

    override fun getItemCount(): Int = data.size
}
