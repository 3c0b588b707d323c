package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator

import views.ViewUtils

/**
 * Writes a tips result. Kinds: 0 tip, 1 tip per person, 2 total, 3 total per person; 4 shows or
 * hides the result block.
 */
class TipsResultHandler(private val activity: TipsCalculatorActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> binding.rowTip.tvValue.text = activity.formatAmount(value as Double)
            1 -> binding.rowTipPerPerson.tvValue.text = activity.formatAmount(value as Double)
            2 -> binding.rowTotal.tvValue.text = activity.formatAmount(value as Double)
            3 -> binding.rowTotalPerPerson.tvValue.text = activity.formatAmount(value as Double)
            else -> if (value == true) ViewUtils.show(binding.vResult) else ViewUtils.hide(binding.vResult)
        }
    }
}
