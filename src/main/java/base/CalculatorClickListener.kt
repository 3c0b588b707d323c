/*
 * One listener class serves three calculator screens. kind picks which binding and activity it
 * casts to, so kind, activity and binding must all belong to the same screen, or the cast throws
 * ClassCastException. Each branch reads the input fields as raw strings and leaves parsing and
 * validation to the view model.
 */
package base

import android.view.View
import androidx.viewbinding.ViewBinding
import app.coroutine.CalculatorActivityBase
import binding.ActivityLoanCalculatorBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import app.databinding.TipsCalculatorBinding
import databinding.FdCalculatorBinding
import views.ViewUtils

/**
 * A Calculate button: hands the inputs to the screen's view model. Kinds: 1 FD, 2 loan, 5 tips.
 */
class CalculatorClickListener(
    private val kind: Int,
    private val activity: CalculatorActivityBase<*>,
    private val binding: ViewBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val fd = binding as FdCalculatorBinding
                val calculated = (activity as FDCalculatorActivity).viewModel.calculate(
                    fd.vInvestAmount.edtText.text.toString(),
                    fd.rateRow.edtText.text.toString(),
                    fd.tenureRow.edtText.text.toString(),
                    fd.frequencyRow.edtText.text.toString(),
                )
                // Only the FD branch reveals the result panel here, and only when calculate
                // reports a result. A zero, empty or unparsable amount, rate or tenure, or such a
                // frequency when compounding is on, leaves the panel as it was.
                if (calculated) ViewUtils.show(fd.vResult)
            }
            2 -> {
                val loan = binding as ActivityLoanCalculatorBinding
                (activity as LoanCalculatorActivity).viewmodel.calculate(
                    loan.rowOne.edtText.text.toString(),
                    loan.rowTwo.edtText.text.toString(),
                    loan.rowThree.edtText.text.toString(),
                )
            }
            else -> {
                val tips = binding as TipsCalculatorBinding
                (activity as TipsCalculatorActivity).viewmodel.calculate(
                    tips.vBillAmount.edtText.text.toString(),
                    tips.vTipPercent.edtText.text.toString(),
                    tips.vPersons.edtText.text.toString(),
                )
            }
        }
    }
}
