/*
 * Tests of navigation from the home screen and settings. The first item opens the loan calculator,
 * and the menu leads to settings and then to the privacy page, whose back icon closes it. Each of
 * the six items opens its own calculator, in order. The terms row shows the terms text, which an
 * AboutActivity intent without extras also shows.
 */
package app

import android.content.Intent
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.setting.SettingActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.setting.about.AboutActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class HomeTest : AppTest() {

    @Test
    fun homeOpensACalculatorAndSettingsOpenThePrivacyPolicy() {
        val home = Screens.start(HomeActivity::class.java)
        Screens.click(home.binding.itemOne)
        // next() starts the activity that the click asked for, so later checks run on a live
        // screen.
        assertTrue(Screens.next() is LoanCalculatorActivity)

        Screens.click(home.binding.menuButton)
        val settings = Screens.nextAs(SettingActivity::class.java)
        Screens.click(settings.binding.rowPrivacy)
        val about = Screens.nextAs(AboutActivity::class.java)
        // Only texts of shown views are counted, so the header must show the privacy title.
        assertTrue(Screens.texts(about.binding.headerView).contains(about.getString(R.string.privacy)))
        assertTrue(about.binding.contentText.text.startsWith("ISSUED BY"))

        // The header's back icon must finish the page.
        Screens.click(about.binding.headerView.backView)
        assertTrue(about.isFinishing)
    }

    @Test
    fun eachItemOpensItsCalculator() {
        val home = Screens.start(HomeActivity::class.java)
        // Each click is followed by next(), which takes that item's started intent, so the list
        // pairs items with screens in click order.
        val opened = with(home.binding) { listOf(itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix) }.map {
            Screens.click(it)
            Screens.next()!!.javaClass
        }
        assertEquals(
            listOf(
                LoanCalculatorActivity::class.java, FDCalculatorActivity::class.java, RDCalculatorActivity::class.java,
                TipsCalculatorActivity::class.java, MarkupCalculatorActivity::class.java, VATCalculatorActivity::class.java,
            ),
            opened
        )
    }

    @Test
    fun termsOfUseShowTheTermsAndSoDoesAnIntentWithoutExtras() {
        val settings = Screens.start(SettingActivity::class.java)
        Screens.click(settings.binding.rowTerms)
        val terms = Screens.nextAs(AboutActivity::class.java)
        assertTrue(Screens.texts(terms.binding.headerView).contains(terms.getString(R.string.term_of_use)))
        assertTrue(terms.binding.contentText.text.startsWith("Thank you for using our apps"))

        // An intent with no extras must fall back to the same terms content as the terms row.
        val plain = Screens.start(AboutActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java))
        assertEquals(terms.binding.contentText.text.toString(), plain.binding.contentText.text.toString())
    }
}
