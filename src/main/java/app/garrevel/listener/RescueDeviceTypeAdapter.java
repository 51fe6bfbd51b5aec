/*
 * Builds one selectable tag view per rescue device type for the join screen's flow layout. A tag
 * looks selected when its type ID is in the activity's other-device ID list, and tapping it
 * toggles both its look and that list membership. RescueJoinConfirmListener later joins the same
 * list into the request's otherDevice string.
 */
package app.garrevel.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class RescueDeviceTypeAdapter extends TagAdapter<InitDataRes.RescueDeviceType> {
    public final RescueJoinDataCallback joinCallback;

    public RescueDeviceTypeAdapter(RescueJoinDataCallback joinCallback, List list) {
        super(list);
        this.joinCallback = joinCallback;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, InitDataRes.RescueDeviceType rescueDeviceType) {
        // The flow layout is given as parent with attach set to false, so its layout params apply
        // without adding the view here.
        View view = LayoutInflater.from(joinCallback.activity).inflate(R.layout.item_rescue_select_device, flowLayout, false);
        final TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(rescueDeviceType.getTypeName());
        // The starting state comes from the shared list, so a rebuilt tag keeps a choice made
        // earlier.
        if (RescueJoinActivity.getOtherDeviceIds(joinCallback.activity).contains(rescueDeviceType.getTypeID())) {
            textView.setSelected(true);
            textView.setTextColor(joinCallback.activity.getResources().getColor(R.color.color_black_222222));
        } else {
            textView.setSelected(false);
            textView.setTextColor(joinCallback.activity.getResources().getColor(R.color.action_bar_tittle_color_555555));
        }
        textView.setOnClickListener(v -> {
            // The list is read again at tap time rather than reusing the earlier check, since
            // other taps may have changed it.
            if (RescueJoinActivity.getOtherDeviceIds(joinCallback.activity).contains(rescueDeviceType.getTypeID())) {
                textView.setSelected(false);
                textView.setTextColor(joinCallback.activity.getResources().getColor(R.color.action_bar_tittle_color_555555));
                // Boxing the ID selects remove(Object) on a List, so ID 2 removes the element 2
                // rather than the element at index 2.
                RescueJoinActivity.getOtherDeviceIds(joinCallback.activity).remove(Integer.valueOf(rescueDeviceType.getTypeID()));
            } else {
                textView.setSelected(true);
                textView.setTextColor(joinCallback.activity.getResources().getColor(R.color.color_black_222222));
                RescueJoinActivity.getOtherDeviceIds(joinCallback.activity).add(Integer.valueOf(rescueDeviceType.getTypeID()));
            }
        });
        return view;
    }
}
