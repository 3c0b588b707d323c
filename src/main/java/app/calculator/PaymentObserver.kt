/*
 * Observer for the FD calculator screen whose kind decides how the incoming value is read. Kinds 0
 * to 2 treat it as a Double and write the formatted amount into one result row, while any other
 * kind treats it as an InputField and marks the matching input with an error and focus.
 */
package app.calculator

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity

class PaymentObserver(
    private val activity: FDCalculatorActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showPayment(value as Double)
            1 -> showPayment(value as Double)
            2 -> showPayment(value as Double)
            else -> {
                // This is a nullable cast: a null value reaches the empty else branch and changes
                // nothing.
                val errorCode = value as InputField?
                val binding = activity.binding
                when (errorCode) {
                    // All three fields get the same invalid_name message; NAME maps to the tenure
                    // row and MONTHLY to the rate row.
                    InputField.NAME -> {
                        binding.tenureRow.edtText.error = activity.getString(R.string.invalid_name)
                        binding.tenureRow.edtText.requestFocus()
                    }

                    InputField.MONTHLY -> {
                        binding.rateRow.edtText.error = activity.getString(R.string.invalid_name)
                        binding.rateRow.edtText.requestFocus()
                    }

                    InputField.PRINCIPLE -> {
                        binding.vInvestAmount.edtText.error = activity.getString(R.string.invalid_name)
                        binding.vInvestAmount.edtText.requestFocus()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Checks kind again: 0 fills the maturity row, 1 the interest row, and 2 falls through to the
     * principal row.
     */
    private fun showPayment(amount: Double) {
        when (kind) {
            0 -> activity.binding.maturityRow.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
            1 -> activity.binding.interestRow.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
            else -> activity.binding.principalRow.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
        }
    }
}
