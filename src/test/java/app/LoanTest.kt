/*
 * Tests of the loan calculator, opened from home item one. A helper fills amount, rate and period,
 * presses calculate, and reads EMI, interest and total as shown. The tests cover a period in
 * months, years in euros, a zero rate, cleared inputs, and the header's back action.
 */
package app

import android.view.View
import app.config.Currency
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoanTest : AppTest() {
    private fun open() = Screens.fromHome(LoanCalculatorActivity::class.java) { itemOne }

    private fun LoanCalculatorActivity.calculate(amount: String, rate: String, period: String): List<String> =
        with(binding) {
            rowOne.edtText.setText(amount)
            rowTwo.edtText.setText(rate)
            rowThree.edtText.setText(period)
            Screens.click(calculate)
            listOf(rowEmi, rowInterest, rowTotal).map { it.tvValue.text.toString() }
        }

    @Test
    fun monthsGiveEmiInterestAndTotal() {
        val loan = open()
        // 100000 at 10% for 12 months, with r = 10/1200: EMI ≈ 8,791.59 and total = 12 × EMI ≈
        // 105,499.06, so interest is 5,499.06.
        assertEquals(listOf("8,791.59 $", "5,499.06 $", "105,499.06 $"), loan.calculate("100000", "10", "12"))
        assertEquals(View.VISIBLE, loan.binding.vResult.visibility)
    }

    @Test
    fun yearsInEuro() {
        val loan = open()
        // rb_yes counts the period in years, so 2 years become 24 months with EMI ≈ 4,614.49.
        loan.binding.result.toggle.check(R.id.rb_yes)
        loan.binding.unit.spinner.setSelection(Currency.EUR.index)
        // Lets the spinner's selection reach the view model before calculating.
        Screens.settle()
        assertEquals(listOf("4,614.49 €", "10,747.82 €", "110,747.82 €"), loan.calculate("100000", "10", "2"))
    }

    @Test
    fun zeroRateSplitsTheAmount() {
        // With a zero rate, the amount is split evenly: 12000 / 12 = 1,000 a month, with no
        // interest.
        assertEquals(listOf("1,000.00 $", "0.00 $", "12,000.00 $"), open().calculate("12000", "0", "12"))
    }

    @Test
    fun clearedInputsComputeNothing() {
        val loan = open()
        with(loan.binding) {
            rowOne.edtText.setText("100000")
            Screens.click(clear)
            assertEquals("", rowOne.edtText.text.toString())
        }
        // An empty amount stops the calculation, so the rows stay empty and the result block stays
        // hidden.
        assertEquals(listOf("", "", ""), loan.calculate("", "10", "12"))
        assertEquals(View.GONE, loan.binding.vResult.visibility)

        Screens.click(loan.binding.mHeader.backView)
        assertTrue(loan.isFinishing)
    }
}
