/*
 * Binds one currency list row on top of StaticDataBinding, so the root is held by ViewDataBinding
 * and no binding expressions run. There is only bind, which takes a row view that is already
 * inflated.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

/**
 * root is passed up to the base class rather than stored here.
 */
class ItemCurrencyBinding(
    root: View,
    val layoutItem: View,
    val ivIcon: ImageView,
    val tvUnit: TextView,
    val tvName: TextView,
) : StaticDataBinding(root) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemCurrencyBinding(
            view,
            view.findViewById(R.id.layoutItem),
            view.findViewById(R.id.ivIcon),
            view.findViewById(R.id.tvUnit),
            view.findViewById(R.id.tvName),
        )
    }
}
