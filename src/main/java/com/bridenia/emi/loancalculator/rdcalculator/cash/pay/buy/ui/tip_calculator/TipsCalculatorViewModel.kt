/*
 * Holds the tips screen's state as live data. calculate parses the three text inputs, publishes
 * the four amounts, then sets isCalculated; currentUnit starts from the saved unit and changes
 * only through updateUnit.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Currency
import app.prefs.UnitPrefs

/** Tip = bill x tip % / 100, total = bill + tip, and each shared by the persons. */
class TipsCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val tipAmount = MutableLiveData<Double>()
    val tipPerPerson = MutableLiveData<Double>()
    val totalAmount = MutableLiveData<Double>()
    val totalPerPerson = MutableLiveData<Double>()
    val isCalculated = MutableLiveData(false)

    fun updateUnit(unit: Currency) {
        currentUnit.value = unit
    }

    fun calculate(bill: String, tipPercent: String, persons: String) {
        // Any unparseable field returns early, leaving earlier results and isCalculated as they
        // were.
        val amount = bill.toDoubleOrNull() ?: return
        val percent = tipPercent.toDoubleOrNull() ?: return
        // Persons below 1 are rejected, so the divisions never see 0. Bill 200 at 10 % for 4
        // persons gives tip 20, 5 each, total 220, 55 each.
        val people = persons.toIntOrNull()?.takeIf { it >= 1 } ?: return
        val tip = amount * percent / 100
        tipAmount.value = tip
        tipPerPerson.value = tip / people
        totalAmount.value = amount + tip
        totalPerPerson.value = (amount + tip) / people
        // LiveData notifies observers even when the value is unchanged, so each successful
        // calculate reports true again.
        isCalculated.value = true
    }
}
