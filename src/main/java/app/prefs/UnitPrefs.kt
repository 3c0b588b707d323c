/*
 * Every accessor reads or writes the "unit_prefs" SharedPreferences file, so init must run first;
 * before that, preferences is an uninitialized lateinit and any call throws. Writes use apply,
 * which updates the in-memory values at once and saves them to disk in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.config.Currency

/** The app's saved choices: language, currency and unit system. */
object UnitPrefs {
    private const val KEY_LANGUAGE = "language"
    private const val KEY_CURRENCY = "currency_unit"

    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
    }

    /** True until the choose-currency page's Done clears "is_first_install". */
    fun shouldShowLanguage() = preferences.getBoolean("is_first_install", true)

    fun getLanguage(): String? = preferences.getString(KEY_LANGUAGE, null)

    fun setLanguage(code: String) = preferences.edit().putString(KEY_LANGUAGE, code).apply()

    fun isMetric() = preferences.getBoolean("is_metric", true)

    /**
     * A missing currency falls back to USD. A stored name that matches no Currency makes valueOf
     * throw.
     */
    fun getCurrentUnit(): Currency = Currency.valueOf(preferences.getString(KEY_CURRENCY, null) ?: Currency.USD.name)

    fun setCurrencyUnit(unit: Currency) = preferences.edit().putString(KEY_CURRENCY, unit.name).apply()
}
