/*
 * Wires the settings rows. The header's back action closes the screen through HeaderBackListener
 * kind 1, and the language row opens LanguageActivity. The privacy and terms rows both open
 * AboutActivity and are told apart only by the "privacy_view" boolean extra.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import app.coroutine.CalculatorActivityBase
import calculator.HeaderBackListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.setting.about.AboutActivity
import views.HeaderActions
import databinding.SettingBinding

/** Settings: the language, the privacy policy and the terms of use. */
class SettingActivity : CalculatorActivityBase<SettingBinding>() {
    override fun inflateBinding(layoutInflater: LayoutInflater) = SettingBinding.inflate(layoutInflater)

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader, HeaderBackListener(this, 1))
        binding.rowLanguage.setOnClickListener { openActivity(LanguageActivity::class.java) }
        binding.rowPrivacy.setOnClickListener { openAbout(true) }
        binding.rowTerms.setOnClickListener { openAbout(false) }
    }

    /**
     * privacy is true for the privacy policy and false for the terms of use; AboutActivity must
     * read the same "privacy_view" key.
     */
    private fun openAbout(privacy: Boolean) {
        startActivity(Intent(this, AboutActivity::class.java).putExtra("privacy_view", privacy))
    }
}
