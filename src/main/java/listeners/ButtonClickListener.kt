/*
 * A single click listener class shared by several screens. kind picks the branch, and target is
 * cast to what that branch needs: a screen binding or a LanguageActivity. A mismatched pair is not
 * caught at construction; it throws a ClassCastException on the first click.
 */
package listeners

import android.content.Intent
import android.view.View
import app.databinding.TipsCalculatorBinding
import app.prefs.UnitPrefs
import binding.ActivityLoanCalculatorBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import databinding.FdCalculatorBinding
import views.ViewUtils

/**
 * Kinds: 8 resets the FD inputs, 9 is the language screen's Next, 10 clears the loan inputs,
 * 14 resets the tips inputs and hides their result.
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> with(target as FdCalculatorBinding) {
                // Only the four text inputs are cleared; spinners, the toggle and the result rows
                // keep their state.
                for (input in listOf(vInvestAmount.edtText, rateRow.edtText, tenureRow.edtText, frequencyRow.edtText)) {
                    input.setText("")
                }
            }
            9 -> {
                val activity = target as LanguageActivity
                // With no language picked, the click does nothing and nothing is saved.
                if (activity.selectedLanguage.isEmpty()) return
                UnitPrefs.setLanguage(activity.selectedLanguage)
                val next = if (activity.isFromSplash) IntroActivity::class.java else HomeActivity::class.java
                // NEW_TASK with CLEAR_TASK removes every activity in the task first, so back does
                // not return to the language screen or anything behind it.
                activity.startActivity(
                    Intent(activity, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity.finish()
            }
            10 -> with(target as ActivityLoanCalculatorBinding) {
                for (input in listOf(rowOne.edtText, rowTwo.edtText, rowThree.edtText)) {
                    input.setText("")
                }
            }
            else -> with(target as TipsCalculatorBinding) {
                // Every kind other than 8, 9 and 10 reaches this branch, so the target must then
                // be a TipsCalculatorBinding.
                for (input in listOf(vBillAmount.edtText, vTipPercent.edtText, vPersons.edtText)) {
                    input.setText("")
                }
                // The view model's isCalculated is not touched here, so it still reads true after
                // this reset.
                ViewUtils.hide(vResult)
            }
        }
    }
}
