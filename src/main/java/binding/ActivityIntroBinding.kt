/*
 * Gives the intro screen typed access to its ViewPager2, its next button and its ad container.
 * inflate creates activity_intro with no parent and finds each view by id. Each id must exist, or
 * the null from findViewById fails the non-null constructor.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class ActivityIntroBinding(
    private val rootView: View,
    val viewPager: ViewPager2,
    val btnNext: TextView,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityIntroBinding {
            val view = inflater.inflate(R.layout.activity_intro, null, false)
            return ActivityIntroBinding(view, view.findViewById(R.id.viewPager), view.findViewById(R.id.btnNext), view.findViewById(R.id.frAds))
        }
    }
}
