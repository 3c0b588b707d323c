/*
 * Checks the tip calculator, opened from the home screen, by typing the bill, tip percent and
 * persons, pressing calculate and reading the four result rows as text. A count of zero or no
 * count leaves the rows empty and the result hidden, and reset empties the inputs and hides it
 * again.
 */
package app

import android.view.View
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class TipsTest : AppTest() {
    private fun open() = Screens.fromHome(TipsCalculatorActivity::class.java) { itemFour }

    /**
     * Rows come back in the order tip, tip per person, total, total per person.
     */
    private fun TipsCalculatorActivity.calculate(bill: String, tip: String, persons: String): List<String> =
        with(binding) {
            vBillAmount.edtText.setText(bill)
            vTipPercent.edtText.setText(tip)
            vPersons.edtText.setText(persons)
            Screens.click(btnCalculate)
            listOf(rowTip, rowTipPerPerson, rowTotal, rowTotalPerPerson).map { it.tvValue.text.toString() }
        }

    @Test
    fun tipAndTotalsEachAndPerPerson() {
        val tips = open()
        assertEquals(View.GONE, tips.binding.vResult.visibility)
        // 120 × 15% = 18.00 tip, 18 / 4 = 4.50 each; total 120 + 18 = 138.00, and 138 / 4 = 34.50
        // each.
        assertEquals(listOf("18.00 $", "4.50 $", "138.00 $", "34.50 $"), tips.calculate("120", "15", "4"))
        assertEquals(View.VISIBLE, tips.binding.vResult.visibility)
    }

    @Test
    fun noPersonsComputeNothing() {
        val tips = open()
        // Zero persons and an empty field both leave every row empty.
        assertEquals(listOf("", "", "", ""), tips.calculate("120", "15", "0"))
        assertEquals(listOf("", "", "", ""), tips.calculate("120", "15", ""))
        assertEquals(View.GONE, tips.binding.vResult.visibility)
    }

    @Test
    fun resetEmptiesTheInputsAndHidesTheResult() {
        val tips = open()
        tips.calculate("120", "15", "4")
        Screens.click(tips.binding.btnReset)
        assertEquals("", tips.binding.vBillAmount.edtText.text.toString())
        assertEquals(View.GONE, tips.binding.vResult.visibility)
    }
}
