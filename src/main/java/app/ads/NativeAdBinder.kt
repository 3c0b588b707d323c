/*
 * Renders a loaded native ad into a given FrameLayout, or empties and collapses the container when
 * told to hide; both paths end by invoking the optional onShown callback, so callers carry on
 * either way.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.callback.NativeAdHandler
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsn
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.R
import com.nlbn.ads.util.AdsManager

class NativeAdBinder(
    private val container: FrameLayout,
    private val context: Context,
    private val onShown: (() -> Unit)?
) : NativeAdHandler() {

    override fun hide() {
        container.removeAllViews()
        container.visibility = View.GONE
        onShown?.invoke()
    }

    override fun populateAd(nativeAd: zzbsn) {
        // AdsManager's isEnabled flag picks the control layout; otherwise the plain unified layout
        // is used.
        val layoutId = if (AdsManager.getInstance().isEnabled) {
            R.layout.native_ad_unified_control
        } else {
            R.layout.native_ad_unified
        }
        container.visibility = View.VISIBLE
        // Inflated with a null parent, so the view gets its layout params only when added to the
        // container.
        val adView = LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
        container.removeAllViews()
        container.addView(adView)
        AdsManager.getInstance().populateNativeAd(nativeAd, adView)

        onShown?.invoke()
    }
}
