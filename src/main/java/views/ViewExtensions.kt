/*
 * Hides the view and frees the layout space it took.
 */
package views

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
