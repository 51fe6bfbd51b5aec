/*
 * A second debounced click handler for step-4 views that also calls the fragment's onViewClicked.
 * ButterKnife's debouncing drops a click arriving before the previous one is handled, and the
 * binding is held but not read.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep4Fragment_ViewBinding;

public class YardCreateStep4SecondClickListener extends DebouncingOnClickListener {

    public final YardCreateStep4Fragment_ViewBinding binding;
    public final YardCreateStep4Fragment fragment;

    public YardCreateStep4SecondClickListener(YardCreateStep4Fragment_ViewBinding binding, YardCreateStep4Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
