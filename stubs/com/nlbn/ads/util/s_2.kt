// Stand-in for the ad library's consent listener: either answer of the consent request completes
// the gathering at once and hands the error (or null) to the app's callback.
package com.nlbn.ads.util

import android.app.Activity
import com.bumptech.glide.manager.q_2

class s_2(
    private val consentManager: q_2,
    private val activity: Activity,
    private val onComplete: (Any?) -> Unit,
) {
    fun onConsentInfoUpdateSuccess() = onComplete(null)

    fun onConsentInfoUpdateFailure(error: Any?) = onComplete(error)
}
