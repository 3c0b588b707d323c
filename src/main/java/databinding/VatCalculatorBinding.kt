/*
 * Binds the layout VATCalculatorActivity uses. The activity fills inputResult's spinner, reads
 * vAmount and inputRate when buttonCalculate is tapped, puts a listener on vatOptions.toggle, and
 * writes results into resultNet, resultVat and resultGross. inflate builds a detached tree and
 * hands it to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderView

class VatCalculatorBinding(
    private val rootView: View,
    val mHeader: HeaderView,
    val inputResult: CurrencyRowBinding,
    val vAmount: TitleInputBinding,
    val inputRate: TitleInputBinding,
    val vatOptions: ToggleBinding,
    val vResult: LinearLayout,
    val resultNet: TitleValueBinding,
    val resultVat: TitleValueBinding,
    val resultGross: TitleValueBinding,
    val buttonCalculate: View,
    val buttonReset: View,
    val frAds: FrameLayout,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_vat_calculator, null, false))

        @JvmStatic
        fun bind(view: View) = VatCalculatorBinding(
            view,
            view.findViewById(R.id.mHeader),
            CurrencyRowBinding.bind(view.findViewById(R.id.inputResult)),
            TitleInputBinding.bind(view.findViewById(R.id.vAmount)),
            TitleInputBinding.bind(view.findViewById(R.id.inputRate)),
            ToggleBinding.bind(view.findViewById(R.id.vatOptions)),
            view.findViewById(R.id.vResult),
            TitleValueBinding.bind(view.findViewById(R.id.resultNet)),
            TitleValueBinding.bind(view.findViewById(R.id.resultVat)),
            TitleValueBinding.bind(view.findViewById(R.id.resultGross)),
            view.findViewById(R.id.buttonCalculate),
            view.findViewById(R.id.buttonReset),
            view.findViewById(R.id.frAds),
        )
    }
}
