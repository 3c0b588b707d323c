/*
 * Hand-written view binding for the about screen: inflate builds the layout and looks up the
 * header and content views by ID.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderView

class AboutBinding(private val rootView: View, val headerView: HeaderView, val contentText: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AboutBinding {
            // There is no parent and attach is false, so the caller must set the returned root as
            // content. The non-null parameters make a missing ID throw here.
            val view = inflater.inflate(R.layout.activity_about, null, false)
            return AboutBinding(view, view.findViewById(R.id.headerView), view.findViewById(R.id.contentText))
        }
    }
}
