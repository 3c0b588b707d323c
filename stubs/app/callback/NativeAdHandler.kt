// Stand-in for the ad library's native-ad callback.
package app.callback

import com.google.android.gms.internal.ads.zzbsn

abstract class NativeAdHandler {
    abstract fun populateAd(nativeAd: zzbsn)

    abstract fun hide()
}
