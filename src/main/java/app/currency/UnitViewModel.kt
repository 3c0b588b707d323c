/*
 * Shares one SettingsStore and one DateConfig through companion fields, so every caller sees the
 * same instances no matter which view model instance exists.
 */
package app.currency

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calculator.SettingsStore
import app.date.DateConfig
import app.prefs.UnitPrefs

class UnitViewModel: ViewModel() {

    // The values are created but not kept
    init {
        MutableLiveData(0.0)
        MutableLiveData(ResultState.NONE)
        UnitPrefs.getCurrentUnit()
    }

    companion object {
        /**
         * Exposes the field to Java callers as a plain static field, without a getter.
         */
        @JvmField
        val settingsStore : SettingsStore = SettingsStore(24, 0)
        @JvmField
        val dateConfig : DateConfig = DateConfig(1)
    }
}
