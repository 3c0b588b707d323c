/*
 * Warms the native-ad cache for the intro flow in three steps: pages 2 to 4, then pages 5 to 7,
 * then the two choose-unit slots in a background coroutine. Each ad id comes from a string
 * resource, and UnitPrefs.isMetric() picks between the plain and the _u variant. Every request
 * goes through NativeAdManager.preloadIfNeeded with a flag that says whether to load. load() must
 * be called from a coroutine because it suspends at yield() between the first two batches, while
 * the choose-unit step runs in activity.appScope and is not awaited.
 */
package app.intro

import app.ads.NativeAdManager
import app.ads.RemoteConfigRepository
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.nlbn.ads.util.i_2
import kotlinx.coroutines.yield

class IntroAdsLoader(private val activity: IntroActivity) {

    suspend fun load() {
        val context = activity.applicationContext

        // Preload the natives of intro pages 2 to 4
        var isMetric = UnitPrefs.isMetric()
        // Pages 2 to 4 pass the i_2.e().f() result as the flag, so they load only when it is true,
        // whereas pages 5 to 7 can also be turned on by remote config.
        listOf(
            context.getString(if (isMetric) R.string.native_intro_2 else R.string.native_intro_2_u),
            context.getString(if (isMetric) R.string.native_intro_3 else R.string.native_intro_3_u),
            context.getString(if (isMetric) R.string.native_intro_4 else R.string.native_intro_4_u),
        ).forEachIndexed { _, adId ->
            NativeAdManager.preloadIfNeeded(context, adId, i_2.e().f())
        }

        // Suspends once so other work on the dispatcher can run between the batches; if the
        // calling coroutine has been cancelled, yield throws and the later batches are skipped.
        yield()

        // Preload the natives of intro pages 5 to 7
        isMetric = UnitPrefs.isMetric()
        val adUnitId = listOf(
            context.getString(if (isMetric) R.string.native_intro_5 else R.string.native_intro_5_u),
            context.getString(if (isMetric) R.string.native_intro_6 else R.string.native_intro_6_u),
            context.getString(if (isMetric) R.string.native_intro_7 else R.string.native_intro_7_u),
        )
        // The flags line up with adUnitId by index, so loadAds[1] decides page 6; when i_2.e().f()
        // is false, the remote config value for that page decides.
        val loadAds = listOf(
            if(!i_2.e().f()) {
                RemoteConfigRepository.getAdsConfig().enableNativeIntro5
            } else true,
            if(!i_2.e().f()) {
                RemoteConfigRepository.getAdsConfig().enableNativeIntro6
            } else true,
            if(!i_2.e().f()) {
                RemoteConfigRepository.getAdsConfig().enableNativeIntro7
            } else true
        )
        adUnitId.forEachIndexed { index, adId ->
            NativeAdManager.preloadIfNeeded(context, adId, loadAds[index])
        }

        // Preload the choose-unit natives in the background
        activity.appScope.launch{
            // Loads when i_2.e().f() is true, otherwise only if the ads config enables it.
            val loadAd = i_2.e().f() || activity.adsConfig.enableNativeIntroChooseunit
            val context = activity.applicationContext
            NativeAdManager.preloadIfNeeded(context, activity.getString(R.string.native_intro_chooseunit), loadAd)
            NativeAdManager.preloadIfNeeded(context, activity.getString(R.string.native_intro_chooseunit_selected), loadAd)
        }
    }
}
