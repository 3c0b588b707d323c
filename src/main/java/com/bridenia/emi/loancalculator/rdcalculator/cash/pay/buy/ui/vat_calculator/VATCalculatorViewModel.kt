package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Currency
import app.prefs.UnitPrefs

/**
 * VAT at v % on amount A. selection true adds it (net A, gross A + VAT); false removes it
 * (net A / (1 + v / 100), gross A).
 */
class VATCalculatorViewModel : ViewModel() {
    val currentUnit = MutableLiveData(UnitPrefs.getCurrentUnit())
    val selection = MutableLiveData(true)
    val net = MutableLiveData<Double>()
    val vat = MutableLiveData<Double>()
    val gross = MutableLiveData<Double>()

    fun onUnitSelected(unit: Currency) {
        currentUnit.value = unit
    }

    fun onCalculate(amountText: String, rateText: String) {
        val amount = amountText.toDoubleOrNull() ?: return
        val rate = rateText.toDoubleOrNull() ?: return
        val netAmount = if (selection.value != false) amount else amount / (1 + rate / 100)
        val grossAmount = if (selection.value != false) amount * (1 + rate / 100) else amount
        net.value = netAmount
        vat.value = grossAmount - netAmount
        gross.value = grossAmount
    }
}
