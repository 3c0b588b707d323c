/*
 * Lets the user pick an app language from a fixed list of ten LanguageItem entries handled by
 * LanguageSelectListener. The "is_from_splash" extra decides the ad path. Coming from splash, a
 * cached native ad is shown. Otherwise a fresh ad-or-fallback is requested and LanguageLoader is
 * launched on appScope.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutine.CalculatorActivityBase
import binding.ActivityLanguageBinding
import listeners.ButtonClickListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import language.LanguageAdapter
import language.LanguageLoader
import language.LanguageSelectListener
import app.config.LanguageItem
import app.ads.NativeAdManager
import app.ads.RemoteConfigRepository

class LanguageActivity : CalculatorActivityBase<ActivityLanguageBinding>() {

    /**
     * Empty until a language is chosen, and isLanguageSelected likewise starts false.
     */
    var selectedLanguage = ""
    var isFromSplash = false
    var isLanguageSelected = false
    private lateinit var adapter: LanguageAdapter

    init {
        // Runs at construction, before any view setup, and the returned config is discarded.
        RemoteConfigRepository.getAdsConfig()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityLanguageBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing extras bundle and a missing key both give false, which sends setup down the
        // non-splash branch.
        isFromSplash = intent.extras?.getBoolean("is_from_splash") ?: false
        // The back button starts at half opacity, and its clicks go to ButtonClickListener kind 9.
        binding.btnBack.alpha = 0.5f
        binding.btnBack.setOnClickListener(ButtonClickListener(this, 9))
        // Each entry pairs a native-script display name, a language code and a flag drawable. The
        // list order is the display order, with English last.
        adapter = LanguageAdapter(
            listOf(
                LanguageItem("Français", "fr", R.drawable.ic_fr_100),
                LanguageItem("中国人", "zh", R.drawable.ic_china_100),
                LanguageItem("Indonesia", "in", R.drawable.ic_indonesia_100),
                LanguageItem("हिन्दी", "hi", R.drawable.ic_hindi_100),
                LanguageItem("Deutsch", "de", R.drawable.ic_de_100),
                LanguageItem("Español", "es", R.drawable.ic_spain_100),
                LanguageItem("日本語", "ja", R.drawable.ic_japanese_100),
                LanguageItem("عربي", "ar", R.drawable.ic_arabic_100),
                LanguageItem("Português", "pt", R.drawable.ic_pt_100),
                LanguageItem("English", "en", R.drawable.ic_en_100)
            ),
            LanguageSelectListener(this)
        )
        binding.recyclerLanguages.layoutManager = LinearLayoutManager(this)
        binding.recyclerLanguages.adapter = adapter

        // Splash already had a chance to prepare this ad, so only that path uses the cached
        // variant.
        if(isFromSplash) {
            // The same UMP MREC container layout is passed for both layout arguments.
            NativeAdManager.showCachedAd(
                this,
                getString(R.string.native_language),
                binding.frAd,
                R.layout.layout_container_ump_mrec,
                R.layout.layout_container_ump_mrec
            )
        } else {
            NativeAdManager.showAdOrFallback(
                applicationContext,
                getString(R.string.native_language),
                binding.frAd,
                null
            )
            // LanguageLoader is launched only on the non-splash path, with null as its second
            // argument.
            appScope.launch(LanguageLoader(this@LanguageActivity, null))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
