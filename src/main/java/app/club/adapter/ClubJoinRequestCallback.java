/*
 * Receives the server reply to a club join request made from a ClubListAdapter row, then either
 * updates that row or shows the error as a toast.
 */
package app.club.adapter;

import com.selreria.crosscountry.club.adapter.ClubListAdapter;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubJoinRequestCallback extends JsonCallback<Object> {
    public final ClubListAdapter adapter;
    public final int position;

    public ClubJoinRequestCallback(ClubListAdapter clubListAdapter, int position) {
        adapter = clubListAdapter;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(Object o) {
        // Join state 2 is the value ClubListItemViewBinder draws as a pending application.
        // position must still index the adapter's club list when the reply arrives.
        ClubListAdapter.getClubs(adapter).get(position).setIsJoin(2);
        adapter.notifyDataSetChanged();
    }
}
