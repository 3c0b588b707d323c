/*
 * Binds the home layout: the menu button, six item views and the ad container, all found by ID on
 * a detached tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

/**
 * Every item is a plain View, so only the IDs, not the widget classes, must match the layout.
 */
class HomeBinding(
    private val rootView: View,
    val menuButton: View,
    val itemOne: View,
    val itemTwo: View,
    val itemThree: View,
    val itemFour: View,
    val itemFive: View,
    val itemSix: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HomeBinding {
            // Inflated with no parent, so the root's layout attributes are not turned into layout
            // params here.
            val view = inflater.inflate(R.layout.activity_home, null, false)
            return HomeBinding(
                view,
                view.findViewById(R.id.menuButton),
                view.findViewById(R.id.itemOne),
                view.findViewById(R.id.itemTwo),
                view.findViewById(R.id.itemThree),
                view.findViewById(R.id.itemFour),
                view.findViewById(R.id.itemFive),
                view.findViewById(R.id.itemSix),
                view.findViewById(R.id.frAds),
            )
        }
    }
}
