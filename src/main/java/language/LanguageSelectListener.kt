package language

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity

/** Hands a language row's pick to its screen. */
class LanguageSelectListener(val activity: LanguageActivity)
