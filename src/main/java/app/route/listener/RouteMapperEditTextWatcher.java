/*
 * Text watcher for the route editor that passes each change's full current text to the activity;
 * the before and after callbacks do nothing.
 */
package app.route.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.route.ui.RouteMapperEditActivity;
import com.selreria.crosscountry.route.ui.RouteMapperEditActivity_ViewBinding;

public class RouteMapperEditTextWatcher implements TextWatcher {
    public final RouteMapperEditActivity_ViewBinding binding;
    public final RouteMapperEditActivity activity;

    public RouteMapperEditTextWatcher(RouteMapperEditActivity_ViewBinding activity_ViewBinding, RouteMapperEditActivity editActivity) {
        this.binding = activity_ViewBinding;
        this.activity = editActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Start, before and count are dropped, so the activity sees the whole text but not which
        // part changed.
        activity.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
