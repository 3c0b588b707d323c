/*
 * Tests of the fixed-deposit calculator, opened from home item two. A helper fills amount, rate,
 * tenure and compounding frequency, presses calculate, and reads the maturity, interest and
 * principal rows as shown. The tests cover compound and simple interest, a tenure in months, and
 * that each empty or zero field is flagged and leaves the result hidden.
 */
package app

import android.view.View
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FdTest : AppTest() {
    private fun open() = Screens.fromHome(FDCalculatorActivity::class.java) { itemTwo }

    private fun FDCalculatorActivity.calculate(amount: String, rate: String, tenure: String, times: String = "4"): List<String> =
        with(binding) {
            vInvestAmount.edtText.setText(amount)
            rateRow.edtText.setText(rate)
            tenureRow.edtText.setText(tenure)
            // The frequency defaults to 4 compoundings a year unless a test passes another value.
            frequencyRow.edtText.setText(times)
            Screens.click(calculateButton)
            listOf(maturityRow, interestRow, principalRow).map { it.tvValue.text.toString() }
        }

    @Test
    fun compoundInterestOverYears() {
        val fd = open()
        assertEquals(View.GONE, fd.binding.vResult.visibility)
        // 10000 at 7% for 5 years, compounded 4 times a year: 10000 × 1.0175^20 ≈ 14,147.78, of
        // which 4,147.78 is interest.
        assertEquals(listOf("14,147.78 $", "4,147.78 $", "10,000.00 $"), fd.calculate("10000", "7", "5"))
        assertEquals(View.VISIBLE, fd.binding.vResult.visibility)
    }

    @Test
    fun simpleInterestAndMonths() {
        val fd = open()
        // rb_no switches to simple interest: 10000 × 7% × 5 = 3,500.
        fd.binding.repaymentOptions.toggle.check(R.id.rb_no)
        assertEquals(listOf("13,500.00 $", "3,500.00 $", "10,000.00 $"), fd.calculate("10000", "7", "5"))

        fd.binding.repaymentOptions.toggle.check(R.id.rb_yes)
        // The tenure spinner's second entry counts the tenure in months. 6 months compounded
        // quarterly gives 10000 × 1.0175^2 ≈ 10,353.06.
        fd.binding.tenureRow.input.setSelection(1)
        // Lets the spinner selection reach its listener before the fields are filled.
        Screens.settle()
        assertEquals(listOf("10,353.06 $", "353.06 $", "10,000.00 $"), fd.calculate("10000", "7", "6"))
    }

    @Test
    fun eachEmptyFieldIsFlaggedAndComputesNothing() {
        val fd = open()
        val error = fd.getString(R.string.invalid_name)
        with(fd.binding) {
            fd.calculate("", "7", "5")
            assertEquals(error, vInvestAmount.edtText.error)
            assertEquals(View.GONE, vResult.visibility)
            // A rate of zero is flagged just like an empty field.
            fd.calculate("10000", "0", "5")
            assertEquals(error, rateRow.edtText.error)
            fd.calculate("10000", "7", "")
            assertEquals(error, tenureRow.edtText.error)
            assertEquals(View.GONE, vResult.visibility)

            Screens.click(resetButton)
            // The list covers three rows, so the tenure field is appended separately to check all
            // four inputs.
            assertEquals(listOf("", "", "", ""), listOf(vInvestAmount, rateRow, frequencyRow).map { it.edtText.text.toString() } + tenureRow.edtText.text.toString())
        }
        // No valid calculation ran, so no maturity was ever published.
        assertNull(fd.viewModel.maturityResult.value)
    }
}
