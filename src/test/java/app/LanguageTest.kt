/*
 * Tests of the language picker. On the first run, Back opens nothing until a language is picked,
 * and only the last pick is highlighted. Back then opens the intro in German and saves that
 * choice. Opened later with a saved language, that row starts highlighted, and Back returns home
 * in the newly picked language.
 */
package app

import android.app.Activity
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LanguageTest : AppTest() {
    /**
     * Finds the first laid-out row whose texts contain the name, and throws if none does.
     */
    private fun LanguageActivity.row(name: String) = binding.recyclerLanguages.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in Screens.texts(it) }
    }

    private fun LanguageActivity.highlighted() = binding.recyclerLanguages.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { shadowOf(it.background).createdFromResId == R.drawable.select_drawable_c2 }
            .flatMap { Screens.texts(it) }
    }

    /**
     * The language code of the screen's first configured locale, such as "de".
     */
    private fun Activity.language() = resources.configuration.locales[0].language

    @Test
    fun pickFromTheSplashOpensTheIntroInThatLanguage() {
        val language = Screens.walk().last() as LanguageActivity
        // Back with no language picked must open no screen.
        Screens.click(language.binding.btnBack)
        assertNull(Screens.next())

        Screens.click(language.row("Français"))
        Screens.click(language.row("Deutsch"))
        // Picking a second language removes the highlight from the first.
        assertEquals(listOf("Deutsch"), language.highlighted())

        Screens.click(language.binding.btnBack)
        val intro = Screens.next()
        assertTrue(intro is IntroActivity)
        assertEquals("de", intro!!.language())
        assertEquals("de", UnitPrefs.getLanguage())
    }

    @Test
    fun fromSettingsTheSavedLanguageIsSelectedAndNextReturnsHome() {
        // The language is saved before the screen opens, so the screen must start with it
        // selected.
        UnitPrefs.setLanguage("fr")
        val language = Screens.start(LanguageActivity::class.java)
        assertEquals(listOf("Français"), language.highlighted())

        Screens.click(language.row("English"))
        Screens.click(language.binding.btnBack)
        val home = Screens.next()
        assertTrue(home is HomeActivity)
        assertEquals("en", home!!.language())
    }
}
