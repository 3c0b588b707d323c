/*
 * Holds a row's data binding, whose root becomes the item view; subclasses fill it in bind.
 */
package app.coroutine

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(owner: BaseAdapter, val viewBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun bind(item: Any)
}
