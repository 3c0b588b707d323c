package app.intro

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity

/** Leaves intro page currentItem: pages 0 to 5 go to the next page, page 6 opens the currency page once. */
class NextPageAction(private val activity: IntroActivity, private val currentItem: Int) : () -> Unit {
    override fun invoke() {
        if (currentItem < 6) {
            activity.introViewModel.moveTo(currentItem + 1)
        } else if (!activity.isNavigating) {
            activity.isNavigating = true
            activity.openActivity(ConcurrencyActivity::class.java)
        }
    }
}
