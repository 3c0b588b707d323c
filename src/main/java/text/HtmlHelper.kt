/*
 * Parses an HTML string into styled Spanned text with the given Html flags.
 */
package text

import android.text.Html
import android.text.Spanned

object HtmlHelper {
    fun fromHtml(text: String, flags: Int): Spanned = Html.fromHtml(text, flags)
}
