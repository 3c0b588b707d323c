/*
 * Turns a yes/no radio choice into a calculator view-model update, with kind deciding which
 * concrete activity the shared base reference is cast to. Kinds 0 and 1 write the choice into the
 * view model's selection value, kind 2 passes it to onDepositChanged, and any other kind writes
 * the inverse.
 */
package app.calculator

import android.widget.RadioGroup
import app.coroutine.CalculatorActivityBase
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity

class CalculatorRadioListener(
    private val activity: CalculatorActivityBase<*>,
    private val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int,
    ) {
        // The kind must match the activity's real class, or the cast below throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val a = activity as FDCalculatorActivity
                // Checked ids other than rb_no and rb_yes leave the state unchanged.
                if (checkedId == R.id.rb_no) {
                    a.viewModel.selection.value = false
                } else if (checkedId == R.id.rb_yes) {
                    a.viewModel.selection.value = true
                }
            }
            1 -> {
                val a = activity as LoanCalculatorActivity
                if (checkedId == R.id.rb_no) {
                    a.viewmodel.selection.value = false
                } else if (checkedId == R.id.rb_yes) {
                    a.viewmodel.selection.value = true
                }
            }
            2 -> {
                val a = activity as RDCalculatorActivity
                if (checkedId == R.id.rb_no) {
                    a.viewmodel.onDepositChanged(false)
                } else if (checkedId == R.id.rb_yes) {
                    a.viewmodel.onDepositChanged(true)
                }
            }
            else -> {
                val a = activity as VATCalculatorActivity
                if (checkedId == R.id.rb_no) {
                    // The mapping is inverted here: rb_no stores true and rb_yes stores false.
                    a.viewmodel.selection.value = true
                } else if (checkedId == R.id.rb_yes) {
                    a.viewmodel.selection.value = false
                }
            }
        }
    }
}
