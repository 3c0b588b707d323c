/*
 * Robolectric tests of the ad flow on the home and intro screens. They check which native ad unit
 * fills each ad frame and that a home item preloads the interstitial. They also check that turning
 * the ad flags off hides the frames without blocking navigation, and how the native ad cache
 * behaves. Each test relies on AppTest's reset afterwards to turn the flags back on and empty the
 * cache.
 */
package app

import android.view.View
import android.widget.FrameLayout
import app.ads.NativeAdManager
import app.ads.RemoteConfigRepository
import app.config.AdsConfig
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own ad code, through the ad stand-in. */
class AdsTest : AppTest() {
    /**
     * Reads the ad unit id from the NativeAdView that is the frame's first child. It throws if the
     * frame is empty or the view has no ad.
     */
    private fun FrameLayout.adUnit() = (getChildAt(0) as NativeAdView).nativeAd!!.adUnitId

    @Test
    fun homeShowsOneNativeAdAndItemsPreloadTheInterstitial() {
        val home = Screens.start(HomeActivity::class.java)
        assertEquals(View.VISIBLE, home.binding.frAds.visibility)
        assertEquals(1, home.binding.frAds.childCount)
        assertEquals("native_home", home.binding.frAds.adUnit())

        // Clicking an item must load the interstitial under the app_inter unit before anything
        // else is checked.
        Screens.click(home.binding.itemOne)
        assertEquals("app_inter", NativeAdManager.interstitialAd!!.adUnitId)
    }

    @Test
    fun withAdsOffNothingShowsAndTheStepsGoOn() {
        // Both switches go off here, and AppTest's reset turns them back on afterwards.
        AdsManager.getInstance().isEnabled = false
        i_2.e().adsOn = false
        val home = Screens.start(HomeActivity::class.java)
        assertEquals(View.GONE, home.binding.frAds.visibility)
        assertEquals(0, home.binding.frAds.childCount)
        Screens.click(home.binding.itemOne)
        // With ads off, the item click must still open the next screen, and no interstitial gets
        // loaded.
        assertTrue(Screens.next() != null)
        assertNull(NativeAdManager.interstitialAd)

        val intro = Screens.start(IntroActivity::class.java)
        // Next stays enabled and moves to page 1 without waiting for any ad.
        assertTrue(intro.binding.btnNext.isEnabled)
        Screens.click(intro.binding.btnNext)
        assertEquals(1, intro.binding.viewPager.currentItem)
    }

    @Test
    fun introPagesShowTheirCachedAds() {
        val intro = Screens.start(IntroActivity::class.java)
        assertEquals(1, intro.binding.frAds.childCount)
        assertEquals("native_intro_1", intro.binding.frAds.adUnit())

        Screens.click(intro.binding.btnNext)
        assertEquals(View.VISIBLE, intro.binding.frAds.visibility)
        assertEquals("native_intro_2", intro.binding.frAds.adUnit())

        // getValue throws unless page 2's ad is already cached. The preload that follows must keep
        // that same object rather than replace it.
        val cached = NativeAdManager.adCache.getValue("native_intro_2")
        NativeAdManager.preloadIfNeeded(intro, "native_intro_2", true)
        assertSame(cached, NativeAdManager.adCache["native_intro_2"])
    }

    @Test
    fun withAdsOffTheConfigStillPreloadsTheIntroNativesItEnables() {
        i_2.e().adsOn = false
        // Even with ads off, the config enabling page 5's native ad makes the intro preload it,
        // while page 6's ad stays out of the cache.
        RemoteConfigRepository.adsConfigLiveData.value = AdsConfig(enableNativeIntro5 = true)
        Screens.start(IntroActivity::class.java)
        assertTrue("native_intro_5" in NativeAdManager.adCache)
        assertFalse("native_intro_6" in NativeAdManager.adCache)
    }
}
