/*
 * Forwards clicks on step-4 views to the fragment's onViewClicked through ButterKnife's
 * debouncing, so a click arriving before the previous one is handled is dropped. The binding is
 * kept, but doClick uses only fragment.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment_ViewBinding;

public class YardCreateStep4ClickListener extends DebouncingOnClickListener {

    public final YardCreateStep4Fragment_ViewBinding binding;
    public final YardCreateStep4Fragment fragment;

    public YardCreateStep4ClickListener(YardCreateStep4Fragment_ViewBinding binding, YardCreateStep4Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
