/*
 * Holds process-wide ad state: an interstitial preloaded through a callback and a cache of native
 * ads keyed by ad unit ID. Native ads are either requested and bound straight into a container
 * through NativeAdBinder, or prefetched into the cache by preloadIfNeeded and later inflated by
 * showCachedAd. showCachedAd shows nothing unless a prefetch for the same ID has already
 * completed. The enabled flag gates preload and showAdOrFallback and picks the layout variant in
 * showCachedAd.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.callback.NativeAdHandler
import app.interstitial.Interstitial
import app.loader.LoadCallbackWrapper
import app.request.LoadRequest
import app.request.LoadRequestBuilder
import app.state.AdsState
import views.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsn
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.R
import com.nlbn.ads.util.AdsManager

object NativeAdManager {

    /**
     * Set asynchronously when preload's load succeeds and null until then, so readers must handle
     * null.
     */
    var interstitialAd: Interstitial? = null

    init {
        RemoteConfigRepository.getAdsConfig()
    }

    /**
     * Filled by preloadIfNeeded's handler; this object never removes entries, so a cached ad is
     * reused on every showCachedAd call for its ID.
     */
    val adCache = mutableMapOf<String, NativeAd>()

    fun preload(context: Context) {
        if (!AdsManager.getInstance().isEnabled) return
        val preloadCallback = object : PreloadCallback() {
            override fun onAdsLoaded(interstitialAds: Interstitial?) {
                interstitialAd = interstitialAds
            }

            override fun onError(message: String?) {
            }
        }

        val adsManager = AdsManager.getInstance()
        val adUnitId = context.getString(R.string.app_inter)
        AdsState.getInstance()
        // The interstitial is requested only when interstitials are enabled; the result arrives in
        // preloadCallback, and errors are ignored.
        if (adsManager.interstitialEnabled) {
            val requestBuilder = LoadRequestBuilder()
            Interstitial.load(
                context,
                adUnitId,
                LoadRequest(requestBuilder),
                LoadCallbackWrapper(1, context, preloadCallback)
            )
        }
    }

    fun preloadIfNeeded(context: Context, adUnitId: String, loadAd: Boolean) {
        // Skips the request when an ad is already cached for this ID. A second call made before
        // the first load finishes still issues another request, and the later result overwrites
        // the entry.
        if (loadAd && adCache[adUnitId] == null) {
            val handler = object : NativeAdHandler() {
                override fun populateAd(nativeAd: zzbsn) {
                    adCache[adUnitId] = nativeAd
                }

                override fun hide() {}
            }
            AdsManager.getInstance().requestAd(context, handler, adUnitId)
        }
    }

    fun showAdOrFallback(
        context: Context,
        adUnitId: String,
        adContainer: FrameLayout,
        onShown: (() -> Unit)?
    ) {
        // With ads off, the container is emptied and collapsed and onShown still fires, matching
        // NativeAdBinder.hide.
        if (!AdsManager.getInstance().isEnabled) {
            adContainer.removeAllViews()
            adContainer.visibility = View.GONE

            onShown?.invoke()
            return
        }
        val handler = NativeAdBinder(adContainer, context, onShown)

        // Trigger load mới (AdsManager sẽ lo callback)
        AdsManager.getInstance().requestAd(context, handler, adUnitId)
    }

    fun showCachedAd(
        context: Context,
        adUnitId: String,
        adContainer: FrameLayout,
        layoutDefault: Int,
        layoutControl: Int
    ) {
        // With no cached ad, the container is cleared and hidden and no request is made.
        val ad = adCache[adUnitId] ?: run {
            adContainer.removeAllViews()
            ViewUtils.hide(adContainer)
            return
        }
        val layoutId = if (AdsManager.getInstance().isEnabled) layoutControl else layoutDefault
        val adView = LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
        ViewUtils.show(adContainer)
        adContainer.removeAllViews()
        adContainer.addView(adView)
        AdsManager.getInstance().populateNativeAd(ad, adView)
    }
}
