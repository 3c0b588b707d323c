/*
 * Binds the settings layout: the header plus three rows kept as plain Views, found by ID on a
 * detached tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderView

class SettingBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val rowLanguage: View,
    val rowPrivacy: View,
    val rowTerms: View,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingBinding {
            // Any of the four IDs missing from activity_setting makes this throw, because the
            // parameters are non-null.
            val view = inflater.inflate(R.layout.activity_setting, null, false)
            return SettingBinding(
                view,
                view.findViewById(R.id.mHeader),
                view.findViewById(R.id.rowLanguage),
                view.findViewById(R.id.rowPrivacy),
                view.findViewById(R.id.rowTerms),
            )
        }
    }
}
