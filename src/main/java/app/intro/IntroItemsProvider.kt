/*
 * Acts as a no-argument function object whose result depends on kind: one kind unlocks the intro's
 * next button and the other builds the seven-page adapter. Both kinds work directly on the
 * IntroActivity passed in.
 */
package app.intro

import app.config.GuideModel
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity

/**
 * Kind 0 enables the next button, any other kind creates the adapter with the intro pages.
 */
class IntroItemsProvider(private val activity: IntroActivity, private val kind: Int) : () -> Any {
    /**
     * Returns Any so one type can serve both uses, giving Unit after unlocking or the new
     * IntroItemAdapter otherwise.
     */
    override fun invoke(): Any {
        // Position in the list is the pager index, so index 0 shows img_intro_1 and title_intro_1,
        // which matches the index-keyed ad maps in IntroPageCallback.
        return when (kind) {
            0 -> {
                // IntroPageCallback checks canClickNext before it acts on a tap, so taps are
                // ignored until this branch has run; alpha and isEnabled make the button look
                // active and respond.
                activity.canClickNext = true
                activity.binding.btnNext.alpha = 1.0f
                activity.binding.btnNext.isEnabled = true
                Unit
            }
            else -> IntroItemAdapter(
                activity, arrayListOf(
                    GuideModel(R.drawable.img_intro_1, activity.getString(R.string.title_intro_1), activity.getString(R.string.des_intro_1)),
                    GuideModel(R.drawable.img_intro_2, activity.getString(R.string.title_intro_2), activity.getString(R.string.des_intro_2)),
                    GuideModel(R.drawable.img_intro_3, activity.getString(R.string.title_intro_3), activity.getString(R.string.des_intro_3)),
                    GuideModel(R.drawable.img_intro_4, activity.getString(R.string.title_intro_4), activity.getString(R.string.des_intro_4)),
                    GuideModel(R.drawable.img_intro_5, activity.getString(R.string.title_intro_5), activity.getString(R.string.des_intro_5)),
                    GuideModel(R.drawable.img_intro_6, activity.getString(R.string.title_intro_6), activity.getString(R.string.des_intro_6)),
                    GuideModel(R.drawable.img_intro_7, activity.getString(R.string.title_intro_7), activity.getString(R.string.des_intro_7))
                )
            )
        }
    }
}
