// Stand-in for Google's native ad: no ad network here, an ad only knows its unit id.
package com.google.android.gms.ads.nativead

abstract class NativeAd(val adUnitId: String)
