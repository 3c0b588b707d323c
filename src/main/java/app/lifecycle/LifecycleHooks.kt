package app.lifecycle

import android.app.Activity
import androidx.lifecycle.ReportFragment

object LifecycleHooks {
    /** Reports the activity's lifecycle events to its LifecycleRegistry. */
    fun attach(activity: Activity) = ReportFragment.injectIfNeededIn(activity)
}
