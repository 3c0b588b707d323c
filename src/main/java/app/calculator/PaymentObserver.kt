package app.calculator

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import databinding.ActivityFdCalculatorBinding

class PaymentObserver(
    private val activity: FDCalculatorActivity,
    private val kind: Int,
) : B6.j_2(1),
    Function1<Any?, Unit> {
    /**
     * Kinds 0 to 2 expect a Double amount. Other kinds expect an InputField, or null, naming the
     * field to flag.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showPayment(value as Double)
            1 -> showPayment(value as Double)
            2 -> showPayment(value as Double)
            else -> {
                val errorCode = value as InputField?
                val binding = activity.getBinding() as ActivityFdCalculatorBinding
                // Shows the error on the named input and moves focus there. Null or any other
                // field changes nothing.
                when (errorCode) {
                    InputField.NAME -> {
                        binding.layoutName.etInput.error = activity.getString(R.string.invalid_name)
                        binding.layoutName.etInput.requestFocus()
                    }

                    InputField.MONTHLY -> {
                        binding.layoutMonthly.etInput.error = activity.getString(R.string.invalid_name)
                        binding.layoutMonthly.etInput.requestFocus()
                    }

                    InputField.PRINCIPLE -> {
                        binding.layoutPrinciple.etInput.error = activity.getString(R.string.invalid_name)
                        binding.layoutPrinciple.etInput.requestFocus()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showPayment(amount: Double) {
        when (kind) {
            // A kind of 0 shows maturity, 1 shows interest, and any other kind shows investment.
            // Each amount is formatted through formatAmountWithUnit.
            0 -> (activity.getBinding() as ActivityFdCalculatorBinding).layoutMaturity.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
            1 -> (activity.getBinding() as ActivityFdCalculatorBinding).layoutInterest.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
            else -> (activity.getBinding() as ActivityFdCalculatorBinding).layoutInvestment.tvValue.text =
                FDCalculatorActivity.formatAmountWithUnit(activity, amount)
        }
    }
}
