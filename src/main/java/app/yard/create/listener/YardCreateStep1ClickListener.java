/*
 * Forwards clicks on step-1 views to the fragment's onViewClicked through ButterKnife's
 * debouncing, which drops a click that arrives before the previous one is handled. The binding is
 * held, but doClick reads only fragment.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class YardCreateStep1ClickListener extends DebouncingOnClickListener {

    public final YardCreateStep1Fragment_ViewBinding binding;
    public final YardCreateStep1Fragment fragment;

    public YardCreateStep1ClickListener(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
