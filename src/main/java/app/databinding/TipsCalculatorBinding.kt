/*
 * Gives the tips screen typed access to its views. inflate creates activity_tips_calculator with
 * no parent and hands the root to bind, which looks up each view by id. Included rows (the
 * currency spinner, the bill, tip-percent and persons inputs, and the four result rows) are
 * wrapped in their own bindings, so their inner fields, such as edtText, can be reached.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import databinding.SpinnerRowBinding
import databinding.TitleInputBinding
import databinding.TitleValueBinding
import views.HeaderView

class TipsCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val vCurrency: SpinnerRowBinding,
    val vBillAmount: TitleInputBinding,
    val vTipPercent: TitleInputBinding,
    val vPersons: TitleInputBinding,
    val vResult: LinearLayout,
    val rowTip: TitleValueBinding,
    val rowTipPerPerson: TitleValueBinding,
    val rowTotal: TitleValueBinding,
    val rowTotalPerPerson: TitleValueBinding,
    val btnCalculate: View,
    val btnReset: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_tips_calculator, null, false))

        /**
         * Each id must exist in the given view. findViewById returns null for a missing id, and
         * the constructor's non-null parameters then fail. The arguments are positional, so their
         * order must match the constructor's.
         */
        @JvmStatic
        fun bind(view: View) = TipsCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            SpinnerRowBinding.bind(view.findViewById(R.id.vCurrency)),
            TitleInputBinding.bind(view.findViewById(R.id.vBillAmount)),
            TitleInputBinding.bind(view.findViewById(R.id.vTipPercent)),
            TitleInputBinding.bind(view.findViewById(R.id.vPersons)),
            view.findViewById(R.id.vResult),
            TitleValueBinding.bind(view.findViewById(R.id.rowTip)),
            TitleValueBinding.bind(view.findViewById(R.id.rowTipPerPerson)),
            TitleValueBinding.bind(view.findViewById(R.id.rowTotal)),
            TitleValueBinding.bind(view.findViewById(R.id.rowTotalPerPerson)),
            view.findViewById(R.id.btnCalculate),
            view.findViewById(R.id.btnReset),
            view.findViewById(R.id.frAds),
        )
    }
}
