package calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calculator.InputField
import app.config.Currency
import app.prefs.UnitPrefs
import kotlin.math.pow

/**
 * Fixed deposit: maturity of amount P at R % a year over tenure t (in years), compounded m times
 * a year (selection true) or simple (selection false).
 */
class FdCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val selection = MutableLiveData(true)

    /** 0 years, 1 months, 2 days (R.array.number_of_times). */
    var tenureUnit = 0
    val maturityResult = MutableLiveData<Double>()
    val interestResult = MutableLiveData<Double>()
    val principalResult = MutableLiveData<Double>()
    val errorEvent = MutableLiveData<InputField?>()

    fun updateUnit(unit: Currency) {
        currentUnit.value = unit
    }

    /** Returns whether a result was computed; an empty or zero field is flagged instead. */
    fun calculate(amount: String, rate: String, tenure: String, frequency: String): Boolean {
        val principal = amount.toDoubleOrNull()?.takeIf { it > 0 }
            ?: return flag(InputField.PRINCIPLE)
        val yearlyRate = rate.toDoubleOrNull()?.takeIf { it > 0 } ?: return flag(InputField.MONTHLY)
        val duration = tenure.toDoubleOrNull()?.takeIf { it > 0 } ?: return flag(InputField.NAME)
        val years = when (tenureUnit) {
            1 -> duration / 12
            2 -> duration / 365
            else -> duration
        }
        val maturity = if (selection.value != false) {
            val times = frequency.toDoubleOrNull()?.takeIf { it > 0 } ?: return false
            principal * (1 + yearlyRate / (100 * times)).pow(times * years)
        } else {
            principal * (1 + yearlyRate * years / 100)
        }
        maturityResult.value = maturity
        interestResult.value = maturity - principal
        principalResult.value = principal
        return true
    }

    private fun flag(field: InputField): Boolean {
        errorEvent.value = field
        return false
    }
}
