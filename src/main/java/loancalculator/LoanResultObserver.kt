/*
 * Observes one loan result. On each new value it picks the EMI, interest or total row by kind,
 * writes the formatted amount into it and makes the result block visible. The block therefore
 * appears as soon as any result arrives.
 */
package loancalculator

import androidx.lifecycle.Observer
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity.Companion.formatAmount
import views.ViewUtils

/** Writes a loan result and shows the result block. Kinds: 0 EMI, 1 interest, 2 total. */
class LoanResultObserver(private val activity: LoanCalculatorActivity, private val kind: Int) : Observer<Double> {
    override fun onChanged(value: Double) {
        val binding = activity.binding
        // Any kind other than 0 or 1 writes to the total row.
        val row = when (kind) {
            0 -> binding.rowEmi
            1 -> binding.rowInterest
            else -> binding.rowTotal
        }
        row.tvValue.text = activity.formatAmount(value)
        ViewUtils.show(binding.vResult)
    }
}
