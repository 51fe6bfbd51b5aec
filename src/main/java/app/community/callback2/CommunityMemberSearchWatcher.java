/*
 * Passes each change in the member search box to the activity's onTextChange with the full current
 * text. The before and after hooks do nothing, so each edit triggers one call.
 */
package app.community.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.community.ui.activity.CommunityMemberActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityMemberActivity_ViewBinding;

public class CommunityMemberSearchWatcher implements TextWatcher {

    public final CommunityMemberActivity_ViewBinding binding;
    public final CommunityMemberActivity activity;

    public CommunityMemberSearchWatcher(CommunityMemberActivity_ViewBinding binding, CommunityMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * s is the whole text after the edit, not just the inserted part. The activity can filter on
     * it directly.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChange(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
