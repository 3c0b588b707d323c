/*
 * Gives BaseAdapter the item_intro layout and wraps each inflated binding in a BindingViewHolder,
 * while the GuideModel pages reach BaseAdapter through the constructor.
 */
package app.intro

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.coroutine.BaseAdapter
import app.onboarding.BindingViewHolder
import databinding.ItemGuideBinding
import app.config.GuideModel
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity

class IntroItemAdapter : BaseAdapter {

    val context: Context

    var items: List<GuideModel>? = null

    constructor(context: IntroActivity, lists: ArrayList<GuideModel>) : super(lists) {
        this.context = context
    }

    override fun getLayoutId(): Int {
        return R.layout.item_intro

    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder {
        // The cast assumes item_intro inflates to ItemGuideBinding, and any other binding type
        // throws ClassCastException.
        return BindingViewHolder(this, binding as ItemGuideBinding)
    }
}
