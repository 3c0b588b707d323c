package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import databinding.HomeBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens as a user meets them. */
object Screens {
    private val application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, and the background work it waits on, until it rests. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    fun launch(): Activity = start(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)

    /** The screens from the launcher on, each opened by the one before, until the app rests. */
    fun walk(): List<Activity> = generateSequence(launch()) { next() }.toList()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(application, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /** The screen the app opened last, started from its intent; null when none was opened. */
    fun next(): Activity? {
        return start(shadowOf(application).nextStartedActivity ?: return null)
    }

    fun <T : Activity> nextAs(cls: Class<T>): T = cls.cast(next())!!

    /** Opens a calculator from its home item. */
    fun <T : Activity> fromHome(cls: Class<T>, item: HomeBinding.() -> View): T {
        click(start(HomeActivity::class.java).binding.item())
        return nextAs(cls)
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    /** The texts shown on a screen, top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
