package extensions

import android.view.View

/** Hands the clicked view to block. */
fun View.onClick(block: (Any?) -> Unit) {
    setOnClickListener { block(it) }
}
