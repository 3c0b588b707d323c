/*
 * Holds the markup screen's inputs and result as LiveData. onCalculate parses both texts, stores
 * the cost and the percent, then publishes the selling price. onUnitSelected only swaps the
 * currency.
 */
package markup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Currency
import app.prefs.UnitPrefs

/** Selling price of cost C with a markup of p %: C (1 + p / 100). */
class MarkupCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val cost = MutableLiveData<Double>()
    val percent = MutableLiveData<Double>()
    val result = MutableLiveData<Double>()

    fun onUnitSelected(unit: Currency) {
        currentUnit.value = unit
    }

    fun onCalculate(costText: String, percentText: String) {
        // If either text fails to parse, the method returns before any value is set, so earlier
        // results stay. Example: cost 80 with markup 25 gives 80 × 1.25 = 100.
        val costValue = costText.toDoubleOrNull() ?: return
        val markup = percentText.toDoubleOrNull() ?: return
        cost.value = costValue
        percent.value = markup
        result.value = costValue * (1 + markup / 100)
    }
}
