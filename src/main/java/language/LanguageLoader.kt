/*
 * Coroutine body for the language screen that writes the saved choice into two places. The
 * activity's selectedLanguage is what ButtonClickListener's Next checks before saving; the
 * adapter's selectedCode drives the row highlight.
 */
package language

import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opened from settings: marks the saved language as selected. */
class LanguageLoader(
    private val activity: LanguageActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no saved language, neither the activity nor the adapter is changed.
        val code = UnitPrefs.getLanguage() ?: return
        activity.selectedLanguage = code
        // The cast needs the list's adapter to already be a LanguageAdapter; if it is unset or of
        // another type, this throws.
        val adapter = activity.binding.recyclerLanguages.adapter as LanguageAdapter
        adapter.selectedCode = code
        // Rebinds every row, so the old highlight is cleared and the saved one drawn.
        adapter.notifyDataSetChanged()
    }
}
