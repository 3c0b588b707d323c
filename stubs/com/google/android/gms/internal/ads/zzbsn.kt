// Stand-in for Google's internal native ad: the blank ad the ad stand-in serves.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nativead.NativeAd

class zzbsn(adUnitId: String) : NativeAd(adUnitId)
