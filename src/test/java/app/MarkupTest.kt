/*
 * Tests of the markup calculator, opened from home item five. A helper fills cost and percent,
 * presses calculate, and reads the cost row, the selling price and the percent field. The tests
 * cover a currency change and that a reset followed by empty inputs leaves the last results.
 */
package app

import app.config.Currency
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkupTest : AppTest() {
    private fun open() = Screens.fromHome(MarkupCalculatorActivity::class.java) { itemFive }

    private fun MarkupCalculatorActivity.calculate(cost: String, percent: String): List<String> = with(binding) {
        vCostAmount.edtText.setText(cost)
        inputPercentage.edtText.setText(percent)
        Screens.click(buttonCalculate)
        listOf(resultCost.tvValue.text.toString(), resultTotal.tvValue.text.toString(), inputPercentage.edtText.text.toString())
    }

    @Test
    fun costAndMarkupGiveTheSellingPrice() {
        val markup = open()
        // Cost 80 with a 25% markup sells at 80 × 1.25 = 100. The percent field then reads "25.0".
        assertEquals(listOf("80.00 $", "100.00 $", "25.0"), markup.calculate("80", "25"))
        markup.binding.inputResult.spinCurrency.setSelection(Currency.GBP.index)
        // Lets the GBP selection reach the view model, so the rows switch to £.
        Screens.settle()
        assertEquals(listOf("80.00 £", "100.00 £", "25.0"), markup.calculate("80", "25"))
    }

    @Test
    fun afterResetNothingIsComputed() {
        val markup = open()
        markup.calculate("80", "25")
        Screens.click(markup.binding.buttonReset)
        // Empty inputs compute nothing, so the rows keep the last values while the reset percent
        // field stays empty.
        assertEquals(listOf("80.00 $", "100.00 $", ""), markup.calculate("", ""))
    }
}
