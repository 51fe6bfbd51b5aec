/*
 * Debounced click handler that passes each click to the user fragment's onViewClicked, which picks
 * the action by the clicked view; quick repeat taps are dropped by the base class, and the binding
 * is unused here.
 */
package user.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment_ViewBinding;

public class NewUserClickListener10 extends DebouncingOnClickListener {

    public final NewUserFragment_ViewBinding binding;
    public final NewUserFragment fragment;
    public NewUserClickListener10(NewUserFragment_ViewBinding binding, NewUserFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
