/*
 * Routes a click to an action chosen by the integer given at construction. A value of 0 opens
 * settings directly. Any other value shows an interstitial ad through the activity, which receives
 * a UnitSelectAction for one of six slots.
 */
package app.currency

import android.view.View
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.setting.SettingActivity

class HomeClickListener(val activity: HomeActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.openActivity(SettingActivity::class.java)
            // Action values 1 to 5 map to slot n minus 1, so 3 gives slot 2; any other value,
            // including negatives, gives slot 5.
            1 -> activity.showInterstitialAd(UnitSelectAction(activity, 0))
            2 -> activity.showInterstitialAd(UnitSelectAction(activity, 1))
            3 -> activity.showInterstitialAd(UnitSelectAction(activity, 2))
            4 -> activity.showInterstitialAd(UnitSelectAction(activity, 3))
            5 -> activity.showInterstitialAd(UnitSelectAction(activity, 4))
            else -> activity.showInterstitialAd(UnitSelectAction(activity, 5))
        }
    }
}
