/*
 * Gives each screen a typed view binding, a shared BaseViewModel and a coroutine scope. binding is
 * a lateinit that is set in onCreate, so nothing may read it before then.
 */
package app.coroutine

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.prefs.UnitPrefs
import java.util.Locale

/**
 * Base of every screen: inflates the binding, sets it as the content, then calls setupViews and
 * observeViewModel. Each screen runs in the language saved in UnitPrefs.
 */
abstract class CalculatorActivityBase<B : ViewBinding> : FragmentActivity() {
    lateinit var binding: B
    val baseViewModel: BaseViewModel by viewModels()
    internal val appScope = AppCoroutineScope()

    abstract fun inflateBinding(layoutInflater: LayoutInflater): B

    abstract fun setupViews()

    open fun observeViewModel() {}

    /**
     * The locale has to be applied here, before the activity's resources exist, and this reads
     * UnitPrefs, so UnitPrefs.init must already have run. With no saved language the system locale
     * stays. The configuration is copied before setLocale, so the base context's own configuration
     * is left unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = UnitPrefs.getLanguage()
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews and observeViewModel run only after setContentView, so both can use binding
        // and its views.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }
}
