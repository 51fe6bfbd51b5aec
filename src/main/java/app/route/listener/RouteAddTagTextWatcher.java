/*
 * Feeds every text change in a RouteAddTagActivity field to the activity's onTextChanged. It
 * passes the whole current text rather than the start, before and count of the changed range.
 */
package app.route.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.route.ui.RouteAddTagActivity;
import com.selreria.crosscountry.route.ui.RouteAddTagActivity_ViewBinding;

public class RouteAddTagTextWatcher implements TextWatcher {
    public final RouteAddTagActivity_ViewBinding binding;
    public final RouteAddTagActivity activity;

    public RouteAddTagTextWatcher(RouteAddTagActivity_ViewBinding binding, RouteAddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.onTextChanged(s);
    }

    /**
     * Left empty, like beforeTextChanged below, so all handling happens in onTextChanged while the
     * edit is applied.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
