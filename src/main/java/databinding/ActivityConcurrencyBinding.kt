/*
 * Hand-written view binding for the currency list screen. inflate builds a detached layout and
 * finds the list, the selected label, the done button and the ad container by ID.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

/**
 * btnDone is a plain View, so any widget class can carry that ID; the other views must match their
 * declared classes or the lookup's cast throws.
 */
class ActivityConcurrencyBinding(
    private val rootView: View,
    val rvCurrency: RecyclerView,
    val tvSelected: TextView,
    val btnDone: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityConcurrencyBinding {
            // The parameters are non-null, so a layout missing one of these IDs throws when the
            // binding is built, not at first use.
            val view = inflater.inflate(R.layout.activity_concurrency, null, false)
            return ActivityConcurrencyBinding(
                view,
                view.findViewById(R.id.rvCurrency),
                view.findViewById(R.id.tvSelected),
                view.findViewById(R.id.btnDone),
                view.findViewById(R.id.frAds),
            )
        }
    }
}
