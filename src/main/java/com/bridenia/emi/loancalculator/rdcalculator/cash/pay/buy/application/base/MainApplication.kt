/*
 * Runs once per process, before any activity. It first prepares UnitPrefs, which every screen's
 * attachBaseContext reads. It then applies the remote-config settings built with
 * RemoteConfigSettingsAction and starts a fetch-and-activate, whose completion goes to
 * RemoteConfigFetchListener.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.base

import app.ads.RemoteConfigFetchListener
import app.ads.RemoteConfigSettingsAction
import app.prefs.UnitPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.util.AdsApplication

class MainApplication : AdsApplication() {
    override fun onCreate() {
        super.onCreate()
        UnitPrefs.init(this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().also(RemoteConfigSettingsAction).build())
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(this, remoteConfig))
    }
}
