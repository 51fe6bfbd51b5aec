/*
 * Same forwarding as the other step-one click listener: a debounced click goes to the fragment's
 * onViewClicked with the tapped view.
 */
package app.yard.create.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class Step1ButtonClickListener2 extends DebouncingOnClickListener {
    public final YardCreateStep1Fragment_ViewBinding binding;
    public final YardCreateStep1Fragment fragment;

    public Step1ButtonClickListener2(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment tells targets apart only by the view passed here, since both step-one listeners
     * call the same method.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
