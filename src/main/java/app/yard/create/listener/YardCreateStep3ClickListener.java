/*
 * Forwards clicks on step-3 views to the fragment's onViewClicked through ButterKnife's
 * debouncing, so a click arriving before the previous one is handled is dropped. The binding is
 * kept, but doClick uses only fragment.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment_ViewBinding;

public class YardCreateStep3ClickListener extends DebouncingOnClickListener {

    public final YardCreateStep3Fragment_ViewBinding binding;
    public final YardCreateStep3Fragment fragment;

    public YardCreateStep3ClickListener(YardCreateStep3Fragment_ViewBinding binding, YardCreateStep3Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
