/*
 * Joins any values into one string with no separator; a null part becomes "null".
 */
package text

object TextFormat {
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
