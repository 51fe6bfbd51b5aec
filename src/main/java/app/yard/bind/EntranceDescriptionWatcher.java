/*
 * A text watcher that relays edits of an entrance description field to its view holder. Only
 * onTextChanged does work: it hands the whole current text to onYardEntraceDescriptionChanged, so
 * the holder sees the full value after every keystroke, not just the changed span. The before and
 * after hooks are empty.
 */
package app.yard.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder;
import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder$ViewHolder_ViewBinding;

public class EntranceDescriptionWatcher implements TextWatcher {

    public final YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding;
    public final YardCreateEntranceViewBinder.ViewHolder holder;

    public EntranceDescriptionWatcher(YardCreateEntranceViewBinder$ViewHolder_ViewBinding binding, YardCreateEntranceViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        holder.onYardEntraceDescriptionChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
