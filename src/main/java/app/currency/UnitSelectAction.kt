/*
 * Is a () -> Unit, so it can be passed wherever a no-argument callback is expected. Invoking it
 * starts the chosen calculator through the base activity's openActivity, with a plain Intent that
 * carries no extras.
 */
package app.currency

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity

/** Opens the calculator of a home item: 0 loan, 1 FD, 2 RD, 3 tips, 4 markup, any other VAT. */
class UnitSelectAction(private val activity: HomeActivity, private val index: Int) : () -> Unit {
    /**
     * The index is fixed at construction, so each home item needs its own instance; index 5, a
     * negative index or any larger one all open VAT.
     */
    override fun invoke() {
        activity.openActivity(
            when (index) {
                0 -> LoanCalculatorActivity::class.java
                1 -> FDCalculatorActivity::class.java
                2 -> RDCalculatorActivity::class.java
                3 -> TipsCalculatorActivity::class.java
                4 -> MarkupCalculatorActivity::class.java
                else -> VATCalculatorActivity::class.java
            }
        )
    }
}
