/*
 * A text watcher for an entrance row that passes each edit to holder.onTextChange. The holder gets
 * the full current text while start, before and count are dropped, so it cannot tell an insert
 * from a delete. beforeTextChanged and afterTextChanged do nothing.
 */
package app.yard.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder;
import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder$ViewHolder_ViewBinding;

public class EntranceTextWatcher implements TextWatcher {
    public final YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding;
    public final YardCreateEntranceViewBinder.ViewHolder holder;

    public EntranceTextWatcher(YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding, YardCreateEntranceViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        holder.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
