package databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** A data binding of a layout without variables or expressions: its views are set by hand. */
abstract class StaticDataBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
