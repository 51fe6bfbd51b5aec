/*
 * Completion callback for a remote IM call started from the create screen; both handlers are
 * empty, so success and the failure code are discarded.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;

import cn.wildfirechat.remote.GeneralCallback;

public class GarreVelCreateCallback implements GeneralCallback {

    public final GarreVelCreateActivity activity;

    public GarreVelCreateCallback(GarreVelCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(int i) {
    }

}
