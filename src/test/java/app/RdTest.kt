/*
 * Tests of the recurring-deposit calculator, opened from home item three. A helper fills the
 * deposit, months and rate, presses calculate, and reads future value, present value and balance.
 * The tests cover deposits at the end or start of each month, a zero rate, and empty inputs after
 * a reset.
 */
package app

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RdTest : AppTest() {
    private fun open() = Screens.fromHome(RDCalculatorActivity::class.java) { itemThree }

    private fun RDCalculatorActivity.calculate(deposit: String, months: String, rate: String): List<String> =
        with(binding) {
            vInvestAmount.edtText.setText(deposit)
            inputDuration.edtText.setText(months)
            inputTaxRate.edtText.setText(rate)
            Screens.click(buttonCalculate)
            listOf(resultFutureValue, resultPresentValue, resultInstantBalance).map { it.tvValue.text.toString() }
        }

    @Test
    fun depositsAtTheEndOfTheMonth() {
        // 1000 a month for 12 months at 6%, with i = 0.005: future = 1000 × (1.005^12 − 1) / 0.005
        // ≈ 12,335.56, and present = future / 1.005^12 ≈ 11,618.93.
        assertEquals(listOf("12,335.56 $", "11,618.93 $", "12,000.00 $"), open().calculate("1000", "12", "6"))
    }

    @Test
    fun depositsAtTheStartOfTheMonth() {
        val rd = open()
        Screens.click(rd.binding.swDeposit.switchView)
        assertTrue(rd.viewmodel.isDeposit.value!!)
        // Deposits at the start earn one more month of interest: 12,335.56 × 1.005 ≈ 12,397.24.
        assertEquals(listOf("12,397.24 $", "11,677.03 $", "12,000.00 $"), rd.calculate("1000", "12", "6"))
    }

    @Test
    fun zeroRateAddsTheDeposits() {
        // With a zero rate, all three values equal the plain sum: 12 × 1000.
        assertEquals(listOf("12,000.00 $", "12,000.00 $", "12,000.00 $"), open().calculate("1000", "12", "0"))
    }

    @Test
    fun afterResetNothingIsComputed() {
        val rd = open()
        val results = rd.calculate("1000", "12", "6")
        Screens.click(rd.binding.buttonReset)
        assertEquals("", rd.binding.vInvestAmount.edtText.text.toString())
        // Empty inputs stop the calculation, so the rows keep the earlier results.
        assertEquals(results, rd.calculate("", "", ""))
    }
}
