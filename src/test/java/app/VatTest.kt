/*
 * Checks the VAT calculator, opened from the home screen, by typing an amount and a rate, pressing
 * calculate and reading the net, VAT and gross rows. The yes/no toggle decides whether VAT is
 * added to the amount or taken out of it.
 */
package app

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class VatTest : AppTest() {
    private fun open() = Screens.fromHome(VATCalculatorActivity::class.java) { itemSix }

    private fun VATCalculatorActivity.calculate(amount: String, rate: String): List<String> = with(binding) {
        vAmount.edtText.setText(amount)
        inputRate.edtText.setText(rate)
        Screens.click(buttonCalculate)
        listOf(resultNet, resultVat, resultGross).map { it.tvValue.text.toString() }
    }

    @Test
    fun addingVat() {
        // 100 plus 20% gives 20.00 VAT and 120.00 gross.
        assertEquals(listOf("100.00 $", "20.00 $", "120.00 $"), open().calculate("100", "20"))
    }

    @Test
    fun removingVat() {
        val vat = open()
        // With yes, 100 is the gross: net 100 / 1.2 = 83.33, VAT 16.67.
        vat.binding.vatOptions.toggle.check(R.id.rb_yes)
        assertEquals(listOf("83.33 $", "16.67 $", "100.00 $"), vat.calculate("100", "20"))
        vat.binding.vatOptions.toggle.check(R.id.rb_no)
        assertEquals(listOf("100.00 $", "20.00 $", "120.00 $"), vat.calculate("100", "20"))
    }

    @Test
    fun emptyRateComputesNothing() {
        // An empty rate leaves every row empty.
        assertEquals(listOf("", "", ""), open().calculate("100", ""))
    }
}
