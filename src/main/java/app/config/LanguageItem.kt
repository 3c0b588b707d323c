/*
 * Holds one language entry as a name, code and Int icon.
 */
package app.config

internal class LanguageItem(
    val name: String,
    val code: String,
    val icon: Int
)
