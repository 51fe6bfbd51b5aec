/*
 * A second debounced click handler for step-1 views that also calls the fragment's onViewClicked.
 * ButterKnife's debouncing drops a click arriving before the previous one is handled, and the
 * binding is held but unread.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class YardCreateStep1SecondClickListener extends DebouncingOnClickListener {

    public final YardCreateStep1Fragment_ViewBinding binding;
    public final YardCreateStep1Fragment fragment;

    public YardCreateStep1SecondClickListener(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
