/*
 * Same shape as VatCalculatorBinding. inflate creates the detached tree; bind maps top-level views
 * directly and wraps included rows in CurrencyRowBinding, TitleInputBinding and TitleValueBinding,
 * which each search only inside their own row. vResult is typed as LinearLayout, so the layout
 * must use that class for it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderView

class MarkupCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val inputResult: CurrencyRowBinding,
    val vCostAmount: TitleInputBinding,
    val inputPercentage: TitleInputBinding,
    val vResult: LinearLayout,
    val resultCost: TitleValueBinding,
    val resultTotal: TitleValueBinding,
    val buttonCalculate: View,
    val buttonReset: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_markup_calculator, null, false))

        @JvmStatic
        fun bind(view: View) = MarkupCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            CurrencyRowBinding.bind(view.findViewById(R.id.inputResult)),
            TitleInputBinding.bind(view.findViewById(R.id.vCostAmount)),
            TitleInputBinding.bind(view.findViewById(R.id.inputPercentage)),
            view.findViewById(R.id.vResult),
            TitleValueBinding.bind(view.findViewById(R.id.resultCost)),
            TitleValueBinding.bind(view.findViewById(R.id.resultTotal)),
            view.findViewById(R.id.buttonCalculate),
            view.findViewById(R.id.buttonReset),
            view.findViewById(R.id.frAds),
        )
    }
}
