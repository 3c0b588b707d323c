/*
 * Handles the intro pager's events: a page selection updates the pager position, the next-button
 * caption and the native ad shown in frAds, and a tap on next may show an interstitial before
 * moving on. Both paths key everything by page index 0 to 6, using maps of ad ids taken from
 * string resources. The tap path does nothing until activity.canClickNext is set. It then hands
 * control to NextPageAction, either directly or wrapped in a DeferredAction passed to i_2.e().h.
 */
package app.intro

import app.ads.NativeAdManager
import app.onboarding.DeferredAction
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.nlbn.ads.util.i_2

/**
 * Kind 0 handles a newly selected intro page index, any other kind handles a tap on the next button.
 */
class IntroPageCallback(
    private val activity: IntroActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The value must be an Int page index, and anything else throws ClassCastException.
            0 -> onPageSelected(value as Int)
            else -> onNextClicked()
        }
    }

    private fun onPageSelected(position: Int) {
        // Passing false jumps to the page without smooth scrolling.
        activity.binding.viewPager.setCurrentItem(position, false)

        val btnNext = activity.binding.btnNext
        // Initializes the lazily created view model
        activity.introViewModel
        // Index 0 and any index outside 1..6 fall to title_btn_1, and position 3, for example,
        // shows title_btn_4.
        btnNext.text = when (position) {
            1 -> activity.getString(R.string.title_btn_2)
            2 -> activity.getString(R.string.title_btn_3)
            3 -> activity.getString(R.string.title_btn_4)
            4 -> activity.getString(R.string.title_btn_5)
            5 -> activity.getString(R.string.title_btn_6)
            6 -> activity.getString(R.string.title_btn_7)
            else -> activity.getString(R.string.title_btn_1)
        }

        val isMetric = UnitPrefs.isMetric()
        // Unlike the loader, this map includes index 0, so the first page shows native_intro_1 or
        // its _u variant, depending on the unit setting.
        val adUnitIds = mapOf(
            0 to activity.getString(if (isMetric) R.string.native_intro_1 else R.string.native_intro_1_u),
            1 to activity.getString(if (isMetric) R.string.native_intro_2 else R.string.native_intro_2_u),
            2 to activity.getString(if (isMetric) R.string.native_intro_3 else R.string.native_intro_3_u),
            3 to activity.getString(if (isMetric) R.string.native_intro_4 else R.string.native_intro_4_u),
            4 to activity.getString(if (isMetric) R.string.native_intro_5 else R.string.native_intro_5_u),
            5 to activity.getString(if (isMetric) R.string.native_intro_6 else R.string.native_intro_6_u),
            6 to activity.getString(if (isMetric) R.string.native_intro_7 else R.string.native_intro_7_u),
        )
        // A position with no entry yields an empty id, which is still passed on.
        val adUnitId = adUnitIds[position] ?: ""
        NativeAdManager.showCachedAd(activity, adUnitId, activity.binding.frAds, R.layout.native_ad_unified, R.layout.native_ad_unified_control)
    }

    private fun onNextClicked() {
        if (!activity.canClickNext) return

        // Read before NextPageAction runs, so the interstitial id and flag belong to the page
        // being left.
        val currentItem = activity.binding.viewPager.currentItem
        val adUnitIds = mapOf(
            0 to activity.getString(R.string.inter_intro_1),
            1 to activity.getString(R.string.inter_intro_2),
            2 to activity.getString(R.string.inter_intro_3),
            3 to activity.getString(R.string.inter_intro_4),
            4 to activity.getString(R.string.inter_intro_5),
            5 to activity.getString(R.string.inter_intro_6),
            6 to activity.getString(R.string.inter_intro_7),
        )
        val adUnitId = adUnitIds[currentItem] ?: ""
        // Shows the ad when i_2.e().f() is true, otherwise only if the ads config enables it for the page.
        val showAd = if (!i_2.e().f()) {
            val adsConfig = activity.adsConfig
            // Indices outside 0..6 have no flag and count as false, so the page advances without
            // an ad.
            mapOf(
                0 to adsConfig.enableInterIntro1,
                1 to adsConfig.enableInterIntro2,
                2 to adsConfig.enableInterIntro3,
                3 to adsConfig.enableInterIntro4,
                4 to adsConfig.enableInterIntro5,
                5 to adsConfig.enableInterIntro6,
                6 to adsConfig.enableInterIntro7,
            )[currentItem] ?: false
        } else true

        // Moves on directly, or only after the ad has been shown
        val goToNextPage = NextPageAction(activity, currentItem)
        if (!showAd) {
            goToNextPage.invoke()
        } else {
            // In this branch NextPageAction is not called directly; it is wrapped in a
            // DeferredAction and passed along with the interstitial id, so moving on depends on
            // that call invoking it.
            i_2.e().h(activity, adUnitId, DeferredAction(goToNextPage, 2))
        }
    }
}
