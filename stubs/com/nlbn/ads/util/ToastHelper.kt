// Stand-in for the ad library's ToastHelper: shows a short Toast through the application.
package com.nlbn.ads.util

import android.widget.Toast

class ToastHelper private constructor() {
    fun show(message: String) {
        AdsApplication.instance?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private val instance = ToastHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
