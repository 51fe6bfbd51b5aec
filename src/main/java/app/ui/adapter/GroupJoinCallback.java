/*
 * Handles the reply to a request to join a community group: a failure shows the reason string as
 * an error toast, and a success sets the in-group value 2 on the community at the stored position
 * and redraws the list.
 */
package app.ui.adapter;

import com.selreria.crosscountry.adapter.NewCommunityListAdapter;
import com.selreria.crosscountry.bean.CommunityListRes;

import app.http.JsonCallback;
import app.util.AppUtils;

public class GroupJoinCallback extends JsonCallback<Object> {

    private final NewCommunityListAdapter adapter;
    private final int position;

    public GroupJoinCallback(NewCommunityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onError(int statusCode, String reason, Throwable e) {
        AppUtils.showErrorToast(reason);
    }

    @Override
    public void onSuccess(Object object) {
        ((CommunityListRes) NewCommunityListAdapter.getCommunities(this.adapter).get(position)).setInGroup(2);
        this.adapter.notifyDataSetChanged();
    }


}
