/*
 * Watches the affair text field while it is being edited. On every change it hands the field's
 * current text to the view holder. The before and after hooks are left empty.
 */
package app.club.list.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.viewbinder.ClubCreateAffairViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubCreateAffairViewBinder$ClubCreateAffairViewHolder_ViewBinding;

/**
 * 创建俱乐部大事监听处理类
 */
public class ClubCreateAffairTextWatcher implements TextWatcher {

    public final ClubCreateAffairViewBinder$ClubCreateAffairViewHolder_ViewBinding binding;

    public final ClubCreateAffairViewBinder.ClubCreateAffairViewHolder holder;

    public ClubCreateAffairTextWatcher(ClubCreateAffairViewBinder$ClubCreateAffairViewHolder_ViewBinding binding, ClubCreateAffairViewBinder.ClubCreateAffairViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * onTextChanged runs during each edit with s already holding the new text, so the holder sees
     * each keystroke, paste and deletion. The binding field plays no part in this.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        holder.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
