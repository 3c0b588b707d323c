/*
 * Tests of the first-run intro. Seven pages are advanced with Next, then a currency picker saves
 * its choice, which reaches the calculators. Done then opens home and clears the first-install
 * flag. A second test checks that Next does nothing while canClickNext is false.
 */
package app

import app.config.Currency
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class IntroTest : AppTest() {
    /**
     * Clicks the first laid-out currency row whose texts contain the code, and throws if no row
     * matches.
     */
    private fun ConcurrencyActivity.pick(code: String) = Screens.click(
        (0 until binding.rvCurrency.childCount).map { binding.rvCurrency.getChildAt(it) }.first { code in Screens.texts(it) }
    )

    /**
     * The texts of rows drawn with the selected background, showing which currency is highlighted.
     */
    private fun ConcurrencyActivity.highlighted() = (0 until binding.rvCurrency.childCount)
        .map { binding.rvCurrency.getChildAt(it) }
        .filter { shadowOf(it.background).createdFromResId == R.drawable.background_currency }
        .flatMap { Screens.texts(it) }

    @Test
    fun sevenPagesThenACurrencyThenHome() {
        // The controller is kept so the intro can be paused and resumed later.
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        val intro = controller.get().also { Screens.settle() }
        assertEquals(0, intro.binding.viewPager.currentItem)
        assertEquals(intro.getString(R.string.title_btn_1), intro.binding.btnNext.text)
        repeat(6) { Screens.click(intro.binding.btnNext) }
        assertEquals(6, intro.binding.viewPager.currentItem)
        assertEquals(intro.getString(R.string.title_btn_7), intro.binding.btnNext.text)

        // A quick double tap on the last page: the empty next() after backing out shows that only
        // one currency screen was opened.
        intro.binding.btnNext.performClick()
        Screens.click(intro.binding.btnNext)
        Screens.nextAs(ConcurrencyActivity::class.java).onBackPressedDispatcher.onBackPressed()
        assertNull(Screens.next())

        // After coming back through the lifecycle, Next must open the currency screen again.
        controller.pause().stop().restart().start().resume()
        Screens.click(intro.binding.btnNext)
        val currency = Screens.nextAs(ConcurrencyActivity::class.java)

        // Done with no currency picked opens nothing.
        Screens.click(currency.binding.btnDone)
        assertNull(Screens.next())
        currency.pick("INR")
        currency.pick("EUR")
        // Only the last pick stays highlighted, and it is saved as the current unit.
        assertEquals(listOf("EUR", "Euro"), currency.highlighted())
        assertEquals(Currency.EUR, UnitPrefs.getCurrentUnit())

        Screens.click(currency.binding.btnDone)
        val home = Screens.nextAs(HomeActivity::class.java)
        assertFalse(UnitPrefs.preferences.getBoolean("is_first_install", true))
        Screens.click(home.binding.itemOne)
        // The loan view model reads the saved unit when it is created, so it starts on EUR.
        assertEquals(Currency.EUR, Screens.nextAs(LoanCalculatorActivity::class.java).viewmodel.currentUnit.value)
    }

    @Test
    fun nextIsIgnoredUntilEnabled() {
        val intro = Screens.start(IntroActivity::class.java)
        intro.canClickNext = false
        Screens.click(intro.binding.btnNext)
        assertEquals(0, intro.binding.viewPager.currentItem)
    }
}
