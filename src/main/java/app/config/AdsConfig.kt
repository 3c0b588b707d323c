package app.config

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a key absent from the JSON leaves that ad off. SerializedName names
 * the key, which may differ from the property name.
 */
data class AdsConfig(
    @field:SerializedName("enable_all_ads")
    val enableAllAds: Boolean = false,
    @field:SerializedName("enable_inter_intro_1")
    val enableInterIntro1: Boolean = false,
    @field:SerializedName("enable_inter_intro_2")
    val enableInterIntro2: Boolean = false,
    @field:SerializedName("enable_inter_intro_3")
    val enableInterIntro3: Boolean = false,
    @field:SerializedName("enable_inter_intro_4")
    val enableInterIntro4: Boolean = false,
    @field:SerializedName("enable_inter_intro_5")
    val enableInterIntro5: Boolean = false,
    @field:SerializedName("enable_inter_intro_6")
    val enableInterIntro6: Boolean = false,
    @field:SerializedName("enable_inter_intro_7")
    val enableInterIntro7: Boolean = false,
    @field:SerializedName("enable_inter_intro_chooseunit")
    val enableInterIntroChooseunit: Boolean = false,
    @field:SerializedName("enable_inter_splash")
    private val enableInterSplash: Boolean = false,
    @field:SerializedName("enable_native_home")
    private val enableNativeHome: Boolean = false,
    @field:SerializedName("enable_native_intro_1")
    private val enableNativeIntro1: Boolean = false,
    @field:SerializedName("enable_native_intro_2")
    private val enableNativeIntro2: Boolean = false,
    @field:SerializedName("enable_native_intro_3")
    private val enableNativeIntro3: Boolean = false,
    @field:SerializedName("enable_native_intro_4")
    private val enableNativeIntro4: Boolean = false,
    @field:SerializedName("enable_native_intro_5")
    val enableNativeIntro5: Boolean = false,
    @field:SerializedName("enable_native_intro_6")
    val enableNativeIntro6: Boolean = false,
    @field:SerializedName("enable_native_intro_7")
    val enableNativeIntro7: Boolean = false,
    @field:SerializedName("enable_native_intro_chooseunit")
    val enableNativeIntroChooseunit: Boolean = false,
    @field:SerializedName("enable_native_language")
    private val enableNativeLanguage: Boolean = false,
    @field:SerializedName("enable_native_language_selected")
    private val enableNativeLanguageSelected: Boolean = false,
    @field:SerializedName("enable_open_resume")
    private val enableOpenResume: Boolean = false,
    @field:SerializedName("enable_rating")
    private val enableRating: Boolean = false,
    @field:SerializedName("version_reviewing")
    val versionReviewing: String = ""
) {
}
