/*
 * Forwards text changes from a field on the route creator screen to the activity's onTextChanged,
 * passing the whole current text on each change. The before and after hooks are empty, so the
 * activity hears of each edit exactly once, after the new text is in place.
 */
package app.route.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity;
import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity_ViewBinding;

public class RouteMapperTextWatcher implements TextWatcher
{

    public final RouteMapperCreatorActivity_ViewBinding binding;
    public final RouteMapperCreatorActivity            activity;


    public RouteMapperTextWatcher(RouteMapperCreatorActivity_ViewBinding binding, RouteMapperCreatorActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Nothing is needed before the change, since the activity only reacts to the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // s is the field's whole current text, not just the changed range.
        activity.onTextChanged(s);
    }


    /**
     * Left empty, so the Editable is not modified here and this watcher triggers no further change
     * events.
     */
    @Override
    public void afterTextChanged(Editable s)
    {

    }


}
