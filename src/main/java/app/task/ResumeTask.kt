package app.task

import android.app.Activity
import callback.ActionBase
import com.nlbn.ads.util.i_2

/** Resumes the splash that waited for its interstitial. Kind 26: the splash's resume. */
class ResumeTask(
    private val ads: i_2,
    private val activity: Activity,
    private val callback: ActionBase?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        callback?.resumeSplash()
    }
}
