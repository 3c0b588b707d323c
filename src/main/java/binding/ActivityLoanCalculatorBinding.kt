/*
 * Gives the loan screen typed access to its views and wraps the included rows in their own
 * bindings: a currency spinner row, three label-and-input rows, a toggle, and the EMI, interest
 * and total result rows. inflate creates activity_loan_calculator with no parent and passes the
 * root to bind, which can also wrap a view that is already inflated.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import databinding.LabelInputBinding
import databinding.SpinnerRowBinding
import databinding.TitleValueBinding
import databinding.ToggleBinding
import views.HeaderView

class ActivityLoanCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val unit: SpinnerRowBinding,
    val rowOne: LabelInputBinding,
    val rowTwo: LabelInputBinding,
    val rowThree: LabelInputBinding,
    val result: ToggleBinding,
    val vResult: LinearLayout,
    val rowEmi: TitleValueBinding,
    val rowInterest: TitleValueBinding,
    val rowTotal: TitleValueBinding,
    val calculate: View,
    val clear: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_loan_calculator, null, false))

        /**
         * CalculatorClickListener reads rowOne, rowTwo and rowThree, in that order, as the three
         * loan inputs, so they must stay bound to those ids. A missing id yields null from
         * findViewById, which fails the non-null constructor parameters.
         */
        @JvmStatic
        fun bind(view: View) = ActivityLoanCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            SpinnerRowBinding.bind(view.findViewById(R.id.unit)),
            LabelInputBinding.bind(view.findViewById(R.id.rowOne)),
            LabelInputBinding.bind(view.findViewById(R.id.rowTwo)),
            LabelInputBinding.bind(view.findViewById(R.id.rowThree)),
            ToggleBinding.bind(view.findViewById(R.id.result)),
            view.findViewById(R.id.vResult),
            TitleValueBinding.bind(view.findViewById(R.id.rowEmi)),
            TitleValueBinding.bind(view.findViewById(R.id.rowInterest)),
            TitleValueBinding.bind(view.findViewById(R.id.rowTotal)),
            view.findViewById(R.id.calculate),
            view.findViewById(R.id.clear),
            view.findViewById(R.id.frAds),
        )
    }
}
