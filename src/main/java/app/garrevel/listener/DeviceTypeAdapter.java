/*
 * Renders each device type as a chip whose selected state and text color follow whether its type
 * ID is in the activity's otherDeviceIds, and a tap updates that list and the chip together.
 */
package app.garrevel.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Builds one selectable chip per rescue device type for GarreVelCreateActivity's flow layout; the
 * selection lives in the activity's list of type IDs, not in the views.
 */
public class DeviceTypeAdapter extends TagAdapter<InitDataRes.RescueDeviceType> {

    /**
     * The callback that built this adapter; the activity is reached through it for inflation,
     * colors and the selection list.
     */
    public final GarreVelDeviceTypeCallback owner;

    public DeviceTypeAdapter(GarreVelDeviceTypeCallback owner, List list) {
        super(list);
        this.owner = owner;
    }

    @Override // com.zhy.view.flowlayout.TagAdapter
    public View getView(FlowLayout flowLayout, int position, InitDataRes.RescueDeviceType rescueDeviceType) {
        // attachToRoot is false because the flow layout adds the returned view itself.
        View inflate = LayoutInflater.from(owner.activity).inflate(R.layout.item_rescue_select_device, flowLayout, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        textView.setText(rescueDeviceType.getTypeName());
        // State is read from the list at bind time, so a re-rendered chip shows the current
        // selection.
        if (owner.activity.otherDeviceIds.contains(rescueDeviceType.getTypeID())) {
            textView.setSelected(true);
            textView.setTextColor(owner.activity.getResources().getColor(R.color.color_black_222222));
        } else {
            textView.setSelected(false);
            textView.setTextColor(owner.activity.getResources().getColor(R.color.action_bar_tittle_color_555555));
        }
        // Toggles the device type in the activity's selection
        textView.setOnClickListener(view -> {
            if (owner.activity.otherDeviceIds.contains(rescueDeviceType.getTypeID())) {
                textView.setSelected(false);
                textView.setTextColor(owner.activity.getResources().getColor(R.color.action_bar_tittle_color_555555));
                // Passing the boxed ID removes by value; if the raw int were passed to a List,
                // remove(int) would drop by index, so type ID 3 would delete the fourth entry.
                owner.activity.otherDeviceIds.remove((Object) Integer.valueOf(rescueDeviceType.getTypeID()));
                return;
            }
            textView.setSelected(true);
            textView.setTextColor(owner.activity.getResources().getColor(R.color.color_black_222222));
            // Only reached when the ID is absent, so this path never adds a duplicate.
            owner.activity.otherDeviceIds.add(Integer.valueOf(rescueDeviceType.getTypeID()));
        });
        return inflate;
    }

}
