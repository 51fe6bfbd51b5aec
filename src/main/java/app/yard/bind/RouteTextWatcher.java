/*
 * A text watcher for a route-creation row that sends each edit to holder.onTextChange. The full
 * current text is passed on every change and the span details are dropped. The before and after
 * hooks are empty, so nothing reacts once the Editable settles.
 */
package app.yard.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.yard.bind.YardCreateRouteViewBinder;
import com.selreria.crosscountry.yard.bind.YardCreateRouteViewBinder$ViewHolder_ViewBinding;

public class RouteTextWatcher implements TextWatcher {

    public final YardCreateRouteViewBinder$ViewHolder_ViewBinding binding;
    public final YardCreateRouteViewBinder.ViewHolder holder;

    public RouteTextWatcher(YardCreateRouteViewBinder$ViewHolder_ViewBinding binding, YardCreateRouteViewBinder.ViewHolder holder) {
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
