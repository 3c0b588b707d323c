/*
 * Binds a guide item's image, title and description on an inflated view. Through
 * StaticDataBinding, the caller sets every value by hand.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class ItemGuideBinding(root: View, val ivGuide: ImageView, val tvTitle: TextView, val tvDescription: TextView) :
    StaticDataBinding(root) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemGuideBinding(
            view,
            view.findViewById(R.id.ivGuide),
            view.findViewById(R.id.tvTitle),
            view.findViewById(R.id.tvDescription),
        )
    }
}
