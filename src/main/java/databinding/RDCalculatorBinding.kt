/*
 * Binds the RD calculator layout. inflate builds the detached tree and passes it to bind, which
 * finds top-level views by ID and wraps each included row in its row binding. The deposit switch
 * comes through SwitchRowBinding, and the three result rows sit inside the vResult LinearLayout.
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
 * The three inputs share TitleInputBinding, so each row layout must contain tvTitle and edtText;
 * swDeposit's row must contain switchView.
 */
class RDCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val inputResult: CurrencyRowBinding,
    val vInvestAmount: TitleInputBinding,
    val inputDuration: TitleInputBinding,
    val inputTaxRate: TitleInputBinding,
    val swDeposit: SwitchRowBinding,
    val vResult: LinearLayout,
    val resultFutureValue: TitleValueBinding,
    val resultPresentValue: TitleValueBinding,
    val resultInstantBalance: TitleValueBinding,
    val buttonCalculate: View,
    val buttonReset: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_rd_calculator, null, false))

        @JvmStatic
        fun bind(view: View) = RDCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            CurrencyRowBinding.bind(view.findViewById(R.id.inputResult)),
            TitleInputBinding.bind(view.findViewById(R.id.vInvestAmount)),
            TitleInputBinding.bind(view.findViewById(R.id.inputDuration)),
            TitleInputBinding.bind(view.findViewById(R.id.inputTaxRate)),
            SwitchRowBinding.bind(view.findViewById(R.id.swDeposit)),
            view.findViewById(R.id.vResult),
            TitleValueBinding.bind(view.findViewById(R.id.resultFutureValue)),
            TitleValueBinding.bind(view.findViewById(R.id.resultPresentValue)),
            TitleValueBinding.bind(view.findViewById(R.id.resultInstantBalance)),
            view.findViewById(R.id.buttonCalculate),
            view.findViewById(R.id.buttonReset),
            view.findViewById(R.id.frAds),
        )
    }
}
