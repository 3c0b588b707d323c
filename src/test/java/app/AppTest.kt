package app

import app.ads.NativeAdManager
import app.ads.RemoteConfigRepository
import app.config.AdsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.i_2
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A test of the app under Robolectric, on a phone-sized screen, with the ad switches on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {
    /** Points the remote-config stand-in at a file holding json. */
    fun remoteConfig(json: String) {
        val file = File.createTempFile("remote-config", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
    }

    @After
    fun resetSingletons() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        AdsManager.getInstance().isEnabled = true
        AdsManager.getInstance().interstitialEnabled = true
        i_2.e().adsOn = true
        i_2.e().splashPending = false
        NativeAdManager.adCache.clear()
        NativeAdManager.interstitialAd = null
        RemoteConfigRepository.adsConfigLiveData.value = AdsConfig()
    }
}
