package calculator

import android.view.View
import android.widget.AdapterView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity

/** Picks the FD tenure's unit: the position in times (Years, Months, Days). */
class TimesSelectedListener(
    private val activity: FDCalculatorActivity,
    private val times: Array<String>,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.viewModel.tenureUnit = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
