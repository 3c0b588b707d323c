package loancalculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Currency
import app.prefs.UnitPrefs
import kotlin.math.pow

/**
 * Loan EMI of amount P at R % a year over n months (the period in years when selection is true):
 * r = R / 1200, EMI = P r (1+r)^n / ((1+r)^n - 1), or P / n without interest.
 */
class LoanCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val selection = MutableLiveData(false)
    val emiLiveData = MutableLiveData<Double>()
    val interestLiveData = MutableLiveData<Double>()
    val totalLiveData = MutableLiveData<Double>()

    fun updateUnit(unit: Currency) {
        currentUnit.value = unit
    }

    fun calculate(amount: String, rate: String, period: String) {
        val principal = amount.toDoubleOrNull() ?: return
        val monthlyRate = (rate.toDoubleOrNull() ?: return) / 1200
        val months = (period.toDoubleOrNull() ?: return) * if (selection.value == true) 12 else 1
        if (months <= 0) return
        val emi = if (monthlyRate == 0.0) {
            principal / months
        } else {
            val growth = (1 + monthlyRate).pow(months)
            principal * monthlyRate * growth / (growth - 1)
        }
        val total = emi * months
        emiLiveData.value = emi
        interestLiveData.value = total - principal
        totalLiveData.value = total
    }
}
