/*
 * Gives the language screen typed access to its back button, the RecyclerView of languages and the
 * ad container. inflate creates activity_language detached from any parent, so setContentView
 * attaches the root, then looks up each of the three views by id.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class ActivityLanguageBinding(
    private val rootView: View,
    val btnBack: View,
    val recyclerLanguages: RecyclerView,
    val frAd: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLanguageBinding {
            val view = inflater.inflate(R.layout.activity_language, null, false)
            return ActivityLanguageBinding(
                view,
                view.findViewById(R.id.btnBack),
                view.findViewById(R.id.recyclerLanguages),
                view.findViewById(R.id.frAd),
            )
        }
    }
}
