package app.intro

import app.config.GuideModel
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity

/**
 * Kind 0 enables the next button, any other kind creates the adapter with the intro pages.
 */
class IntroItemsProvider(private val activity: IntroActivity, private val kind: Int) : () -> Any {
    /**
     * The result type depends on kind: Unit for kind 0, an IntroItemAdapter otherwise.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Sets canClickNext together with the visual enable, so the button looks active
            // exactly when taps are accepted.
            0 -> {
                activity.canClickNext = true
                activity.binding.btnNext.alpha = 1.0f
                activity.binding.btnNext.isEnabled = true
                Unit
            }
            else -> IntroItemAdapter(
                activity, arrayListOf(
                    GuideModel(2131231062, activity.getString(2131886460), activity.getString(2131886191)),
                    GuideModel(2131231063, activity.getString(2131886461), activity.getString(2131886192)),
                    GuideModel(2131231064, activity.getString(2131886462), activity.getString(2131886193)),
                    GuideModel(2131231065, activity.getString(2131886463), activity.getString(2131886194)),
                    GuideModel(2131231066, activity.getString(2131886464), activity.getString(2131886195)),
                    GuideModel(2131231067, activity.getString(2131886465), activity.getString(2131886196)),
                    GuideModel(2131231068, activity.getString(2131886466), activity.getString(2131886197))
                )
            )
        }
    }
}
