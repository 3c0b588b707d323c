/*
 * Passes a currency spinner's choice to the view model of the screen that owns the spinner. Each
 * selection reads the picked item as a Currency and calls updateUnit on the loan or the tips view
 * model, depending on kind.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import app.config.Currency
import app.coroutine.CalculatorActivityBase
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity

/** A currency spinner: hands the picked currency to the view model. Kinds: 4 loan, 7 tips. */
class UnitSelectedListener(
    private val activity: CalculatorActivityBase<*>,
    private val kind: Int,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner's adapter must hold Currency items, or this cast throws.
        val unit = parent.getItemAtPosition(position) as Currency
        when (kind) {
            // Only kind 4 goes to the loan screen, and every other kind is cast to the tips
            // screen. So the activity must match kind, or the cast throws ClassCastException.
            4 -> (activity as LoanCalculatorActivity).viewmodel.updateUnit(unit)
            else -> (activity as TipsCalculatorActivity).viewmodel.updateUnit(unit)
        }
    }

    /**
     * Clearing the selection keeps the last currency in the view model.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
