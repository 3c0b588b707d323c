// Stand-in for Google's consent SDK entry point: hands out the one consent information.
package com.google.android.gms.internal.consent_sdk

import android.content.Context

class zza private constructor() {
    fun zzb() = information

    companion object {
        private val instance = zza()
        private val information = zzj()

        @JvmStatic
        fun zza(context: Context) = instance
    }
}
