/*
 * Drives a RecyclerView from the list given at construction, whose size is the item count. Every
 * row uses the one layout from getLayoutId, whatever the viewType. The view is inflated against
 * the parent for its layout params but with attachToRoot false, since RecyclerView attaches rows
 * itself. The holder then receives its item untyped, as Any, and does the binding.
 */
package app.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows, each inflated from getLayoutId through DataBindingUtil and bound by its holder.
 */
abstract class BaseAdapter(private val dataSet: List<Any>) : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(binding: ViewDataBinding): BaseViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(dataSet[position])

    override fun getItemCount() = dataSet.size
}
