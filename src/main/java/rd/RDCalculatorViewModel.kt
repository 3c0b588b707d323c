package rd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Currency
import app.prefs.UnitPrefs
import kotlin.math.pow

/**
 * Recurring deposit of P a month for n months at R % a year: i = R / 1200,
 * future value = P ((1+i)^n - 1) / i (times 1+i when each deposit comes at the start of the month),
 * present value = future value / (1+i)^n, balance = P n.
 */
class RDCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val isDeposit = MutableLiveData(false)
    val futureValue = MutableLiveData<Double>()
    val presentValue = MutableLiveData<Double>()
    val instantBalance = MutableLiveData<Double>()

    fun onUnitSelected(unit: Currency) {
        currentUnit.value = unit
    }

    fun onDepositChanged(atStart: Boolean) {
        if (isDeposit.value != atStart) isDeposit.value = atStart
    }

    fun onCalculate(deposit: String, months: String, rate: String) {
        val payment = deposit.toDoubleOrNull() ?: return
        val count = months.toDoubleOrNull() ?: return
        val monthlyRate = (rate.toDoubleOrNull() ?: return) / 1200
        val growth = (1 + monthlyRate).pow(count)
        var future = if (monthlyRate == 0.0) payment * count else payment * (growth - 1) / monthlyRate
        if (isDeposit.value == true) future *= 1 + monthlyRate
        futureValue.value = future
        presentValue.value = future / growth
        instantBalance.value = payment * count
    }
}
