/*
 * Keeps the intro page index privately mutable and exposes it read-only as pages, so only moveTo
 * changes it.
 */
package intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The intro page shown, from 0. */
class IntroViewModel : ViewModel() {
    private val page = MutableLiveData(0)
    val pages: LiveData<Int> = page

    fun moveTo(position: Int) {
        page.value = position
    }
}
