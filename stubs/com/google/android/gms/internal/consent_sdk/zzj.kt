// Stand-in for Google's consent information: consent is never required here, so a request
// answers at once with success.
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import app.consent.ConsentRequestParams
import com.nlbn.ads.util.s_2

class zzj {
    /** Forgets the consent given; none is kept here. */
    fun reset() {}

    fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParams, onSuccess: s_2, onFailure: s_2) {
        onSuccess.onConsentInfoUpdateSuccess()
    }
}
