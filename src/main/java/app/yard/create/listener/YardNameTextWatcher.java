/*
 * Feeds each edit of the yard name field to the step-one fragment as the current text, reacting
 * while the change happens rather than after it.
 */
package app.yard.create.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class YardNameTextWatcher implements TextWatcher {
    public final YardCreateStep1Fragment_ViewBinding binding;
    public final YardCreateStep1Fragment fragment;

    public YardNameTextWatcher(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole current text, not only the inserted part, so the fragment sees the
        // full name on each keystroke.
        this.fragment.etYardNameTextChange(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
