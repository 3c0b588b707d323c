/*
 * Shared view holder whose constructor fixes kind and owner: the currency-adapter constructor sets
 * kind 0 and the intro-adapter one sets kind 1. bind then uses kind to cast the item, binding and
 * owner back to their concrete types. Currency rows are highlighted when their currencyId equals
 * the owner's selectedUnit and route clicks to OptionClickListener; guide rows only show title,
 * description and image.
 */
package app.onboarding

import app.config.CurrencyUnit
import app.config.GuideModel
import app.coroutine.BaseAdapter
import app.coroutine.BaseViewHolder
import app.intro.IntroItemAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import databinding.ItemCurrencyBinding
import databinding.ItemGuideBinding

class BindingViewHolder : BaseViewHolder {
    /**
     * bind treats any value other than 0 as a guide row.
     */
    val kind: Int
    val owner: BaseAdapter

    constructor(
        activity: CurrencyAdapter,
        binding: ItemCurrencyBinding,
    ) : super(activity, binding) {
        kind = 0
        owner = activity
    }

    constructor(
        adapter: IntroItemAdapter,
        binding: ItemGuideBinding,
    ) : super(adapter, binding) {
        kind = 1
        owner = adapter
    }

    override fun bind(item: Any) {
        when (kind) {
            0 -> {
                val data = item as CurrencyUnit
                // Flushes pending data-binding updates now, so they run before the manual view
                // assignments below rather than after them.
                viewBinding.executePendingBindings()
                val adapter = owner as CurrencyAdapter
                val binding = viewBinding as ItemCurrencyBinding
                val context = binding.layoutItem.context
                // For example, with selectedUnit 3 the row whose currencyId is 3 gets
                // background_currency and light_blue text, and every other row gets
                // background_round_gray and gray text.
                binding.layoutItem.background = context.getDrawable(
                    if (data.currencyId == adapter.selectedUnit) {
                        R.drawable.background_currency
                    } else {
                        R.drawable.background_round_gray
                    },
                )
                binding.tvUnit.text = data.unit.name
                binding.tvName.text = data.name
                binding.tvUnit.setTextColor(
                    if (data.currencyId == adapter.selectedUnit) {
                        context.getColor(R.color.light_blue)
                    } else {
                        context.getColor(R.color.gray)
                    },
                )
                binding.tvName.setTextColor(
                    if (data.currencyId == adapter.selectedUnit) {
                        context.getColor(R.color.light_blue)
                    } else {
                        context.getColor(R.color.gray)
                    },
                )
                Glide
                    .with(context)
                    .load(context.getDrawable(data.icon))
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL),
                    ).into(binding.ivIcon)
                // A new listener is attached on each bind, so a recycled row always clicks through
                // with the item it currently shows.
                binding.root.setOnClickListener(OptionClickListener(adapter, data, this, 0))
            }
            else -> {
                val data = item as GuideModel
                viewBinding.executePendingBindings()
                val binding = viewBinding as ItemGuideBinding
                binding.tvTitle.text = data.title
                binding.tvDescription.text = data.description
                val adapter = owner as IntroItemAdapter
                // Guide images resolve through the adapter's context, not the item view's.
                Glide
                    .with(adapter.context)
                    .load(adapter.context.getDrawable(data.img))
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL),
                    ).into(binding.ivGuide)
            }
        }
    }
}
