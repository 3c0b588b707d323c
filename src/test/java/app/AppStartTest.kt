/*
 * Walks a first run from the launcher through each screen the previous one opens, until none
 * follows. The run must start at the splash and end on the language picker, which lists 10
 * languages including French, German and English.
 */
package app

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {
    @Test
    fun firstRunReachesTheLanguageScreen() {
        val screens = Screens.walk()
        val last = screens.last()

        assertTrue(screens.first() is SplashActivity)
        assertTrue(last is LanguageActivity)
        assertEquals(10, (last as LanguageActivity).binding.recyclerLanguages.adapter!!.itemCount)
        assertTrue(Screens.texts(last).containsAll(listOf("Français", "Deutsch", "English")))
    }
}
