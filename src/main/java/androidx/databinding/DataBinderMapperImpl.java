/*
 * Resolves a layout id to its binding when DataBindingUtil binds a single root view: item_currency
 * gets an ItemCurrencyBinding and item_intro an ItemGuideBinding, each built by calling bind on
 * that view. Any other id gives null, and the component argument is read by no method.
 */
package androidx.databinding;

import android.view.View;
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R;
import databinding.ItemCurrencyBinding;
import databinding.ItemGuideBinding;

/**
 * What the data-binding compiler would generate: maps the app's two data-binding layouts to their
 * bindings for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_currency) {
            return ItemCurrencyBinding.bind(view);
        }
        if (layoutId == R.layout.item_intro) {
            return ItemGuideBinding.bind(view);
        }
        return null;
    }

    /**
     * Layouts with several root views, tag lookups and BR ids get no mapping here, answering null,
     * 0 and null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
