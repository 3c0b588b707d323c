/*
 * Binds the FD calculator layout: top-level views are found directly, and each included row is
 * wrapped in its own row binding from RowBindings.kt. inflate only builds the detached tree and
 * passes it to bind, so bind can also wrap a view inflated elsewhere. ButtonClickListener's kind 8
 * clears the four text inputs reached through vInvestAmount, rateRow, tenureRow and frequencyRow.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderView

/**
 * tenureRow holds both a text field and a spinner in one row; the other input rows hold a single
 * field.
 */
class FdCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val vInvestAmount: LabelInputBinding,
    val currencyRow: LabelSpinnerBinding,
    val rateRow: LabelInputBinding,
    val tenureRow: TenureRowBinding,
    val frequencyRow: LabelInputBinding,
    val repaymentOptions: ToggleBinding,
    val vResult: LinearLayout,
    val maturityRow: ValueRowBinding,
    val interestRow: ValueRowBinding,
    val principalRow: ValueRowBinding,
    val calculateButton: View,
    val resetButton: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_fd_calculator, null, false))

        @JvmStatic
        fun bind(view: View) = FdCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            LabelInputBinding.bind(view.findViewById(R.id.vInvestAmount)),
            LabelSpinnerBinding.bind(view.findViewById(R.id.currencyRow)),
            LabelInputBinding.bind(view.findViewById(R.id.rateRow)),
            TenureRowBinding.bind(view.findViewById(R.id.tenureRow)),
            LabelInputBinding.bind(view.findViewById(R.id.frequencyRow)),
            ToggleBinding.bind(view.findViewById(R.id.repaymentOptions)),
            view.findViewById(R.id.vResult),
            ValueRowBinding.bind(view.findViewById(R.id.maturityRow)),
            ValueRowBinding.bind(view.findViewById(R.id.interestRow)),
            ValueRowBinding.bind(view.findViewById(R.id.principalRow)),
            view.findViewById(R.id.calculateButton),
            view.findViewById(R.id.resetButton),
            view.findViewById(R.id.frAds),
        )
    }
}
