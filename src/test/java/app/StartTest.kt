/*
 * Tests the app's start by shaping the remote config the splash reads (an update offer, malformed
 * values, a missing file), then walking the screens to check where the start ends and which ads
 * config it kept. The update offer is read from the splash's loading dialog, where the buttons
 * choose between going on to the language screen and leaving for the store. Toasts and started
 * activities are read from Robolectric's shadows, so a test that clears them first sees only what
 * its own steps produced.
 */
package app

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.RemoteConfigFetchListener
import app.ads.RemoteConfigRepository
import app.config.AdsConfig
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.base.MainApplication
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: MainApplication, the splash's remote config, update offer and hand-over. */
class StartTest : AppTest() {
    /**
     * The config_app_version value is a JSON object, so the config stub keeps it as its JSON text.
     * force decides whether the dialog can be dismissed.
     */
    private fun splashWithUpdate(force: Boolean): SplashActivity {
        remoteConfig("""{"config_app_version": {"isDisplay": true, "isForce": $force, "latest_version": "1.5"}}""")
        return Screens.launch() as SplashActivity
    }

    @Test
    fun applicationFetchShowsTheResumeToast() {
        Screens.settle()
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast())
        // The AdsManager stub starts resumeDelay at 0, so 20 shows that app code wrote it during
        // the start.
        assertEquals(20, AdsManager.getInstance().resumeDelay)
    }

    @Test
    fun afterTheOnboardingTheSplashGoesToTheIntro() {
        UnitPrefs.setLanguage("de")
        val language = Screens.walk().last()
        assertTrue(language is LanguageActivity)
        // The language stored before the walk must show up as the locale of the screen it ends on.
        assertEquals("de", language.resources.configuration.locales[0].language)

        // Once the first-install flag is false, the same walk ends on the intro instead of the
        // language screen.
        UnitPrefs.preferences.edit().putBoolean("is_first_install", false).apply()
        assertTrue(Screens.walk().last() is IntroActivity)
    }

    @Test
    fun updateOfferCancelGoesOn() {
        val splash = splashWithUpdate(force = false)
        val dialog = splash.loadingDialog!!.requireView()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cancelBtn).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.acceptBtn).visibility)
        // While the offer is open the splash has started nothing, so it waits for an answer before
        // handing over.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        Screens.click(dialog.findViewById(R.id.cancelBtn))
        assertTrue(Screens.next() is LanguageActivity)
    }

    @Test
    fun forcedUpdateOffersOnlyTheStore() {
        val splash = splashWithUpdate(force = true)
        val dialog = splash.loadingDialog!!.requireView()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancelBtn).visibility)

        Screens.click(dialog.findViewById(R.id.acceptBtn))
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A market: VIEW intent is the store page; the splash finishes with it, so a forced update
        // never reaches the language screen.
        assertEquals("market", store.data!!.scheme)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failedFetchStillStartsAndShowsTheResumeToast() {
        // The file does not exist, so the stub's readText throws and fetchAndActivate gives a
        // failed task; the start must still reach the language screen with default ads settings.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, "/nonexistent/remote-config.json")
        assertTrue(Screens.walk().last() is LanguageActivity)
        assertEquals(AdsConfig(), RemoteConfigRepository.getAdsConfig())

        // Clears the toasts from the walk, so the check at the end sees only the one from this
        // failed fetch's listener.
        ShadowToast.reset()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val application = RuntimeEnvironment.getApplication() as MainApplication
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(application, remoteConfig))
        Screens.settle()
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pendingSplashResumesAfterASecond() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screens.settle()
        assertTrue(Screens.next() is LanguageActivity)

        // Marks a splash interstitial as waiting, which turns the next resume into a delayed
        // hand-over.
        i_2.e().splashPending = true
        splash.pause().resume()
        Screens.settle()
        assertNull(Screens.next())
        // Advances the main looper's clock by one second; only then is the language screen
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Screens.next() is LanguageActivity)
    }

    @Test
    fun malformedConfigFallsBackToTheDefaults() {
        // Both values are strings that are not JSON, so parsing fails and the defaults must stay.
        remoteConfig("""{"ads_configs": "not json", "config_app_version": "not json"}""")
        assertTrue(Screens.walk().last() is LanguageActivity)
        assertEquals(AdsConfig(), RemoteConfigRepository.getAdsConfig())
    }

    @Test
    fun partialAdsConfigLeavesTheRestOff() {
        // The value is a string holding JSON; the stub passes strings on as they are. Only the two
        // named flags are set, so every other field keeps its AdsConfig default.
        remoteConfig("""{"ads_configs": "{\"enable_all_ads\":true,\"enable_inter_intro_1\":true}"}""")
        Screens.walk()
        assertEquals(AdsConfig(enableAllAds = true, enableInterIntro1 = true), RemoteConfigRepository.getAdsConfig())
        assertFalse(RemoteConfigRepository.getAdsConfig().enableInterIntro2)
    }
}
