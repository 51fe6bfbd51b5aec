/*
 * Shows a bottom sheet that lists route points and lets the user pick one as a navigation target.
 * The list holds the start point, then the end point, then any extra tags. showRoute stores the
 * endpoints and calls init, which inflates the layout, fills the shared routeTags list and
 * registers with EventBus; onStop unregisters. Tapping a row records that row's coordinates, marks
 * it as the only selected row and reports its index. Search then hands the recorded coordinates to
 * the SelectionListener, while exit clears the selection and reports -1. The listener must be set
 * before the user interacts, since row taps, exit and a successful search all call it.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.common.ToastUtil;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.event.ItemRemoveEvent;
import com.selreria.crosscountry.route.adapter.NavigationViewBinder;
import com.widget.MyItemDecoration;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NavigationBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    private TextView exitButton, searchButton;
    private RecyclerView tagList;

    private MultiTypeAdapter adapter;
    private List<RouteTag> routeTags = new ArrayList<>();

    /**
     * Set once any row has been tapped; search refuses to go on until then.
     */
    private boolean hasSelection;
    private Activity activity;
    private SelectionListener listener;
    /**
     * selectedLng and selectedLat hold the last tapped row's coordinates and are what search
     * delivers.
     */
    private double startLng, startLat, endLng, endLat, selectedLng, selectedLat;
    private List<RouteTag> extraTags;

    public NavigationBottomDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onCoordinateSelected(double lng, double lat);

        void onItemSelected(int id);
    }

    /**
     * Returns this so the caller can chain the inherited show() to display the sheet.
     */
    public NavigationBottomDialog showRoute(double startLng, double startLat, double endLng, double endLat, List<RouteTag> extraTags) {
        this.startLng = startLng;
        this.startLat = startLat;
        this.endLng = endLng;
        this.endLat = endLat;
        this.extraTags = extraTags;
        init();
        return this;
    }


    public void init() {
        View content = LayoutInflater.from(activity).inflate(R.layout.navigation_bottom_dialog, null, false);
        setContentView(content);

        exitButton = content.findViewById(R.id.tv_exit);
        searchButton = content.findViewById(R.id.tv_search);
        tagList = content.findViewById(R.id.rv_tag_list);

        adapter = new MultiTypeAdapter();
        // The binder reports the tapped row's index, which is used directly as a position in
        // routeTags: 0 is the start point, 1 the end point, and extras follow from 2. Any
        // exception, such as an index outside the list, is printed and swallowed, and assignments
        // made before it stay in place.
        NavigationViewBinder navigationViewBinder = new NavigationViewBinder(id -> {
            try {
                selectedLng = routeTags.get(id).lng;
                selectedLat = routeTags.get(id).lat;
                hasSelection = true;
                updateSelection(id);
                listener.onItemSelected(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        adapter.register(RouteTag.class, navigationViewBinder);
        tagList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        tagList.setAdapter(adapter);

        tagList.addItemDecoration(new MyItemDecoration(activity, R.dimen.space_2px, R.color.drive_line_ededf0));
        // LatLng takes latitude first, so the stored lng/lat values are passed here in (lat, lng)
        // order.
        routeTags.add(new RouteTag(new LatLng(startLat, startLng)));
        routeTags.add(new RouteTag(new LatLng(endLat, endLng)));
        if (extraTags != null) {
            routeTags.addAll(extraTags);
        }
        // The adapter gets the same list instance, so later isSelect changes on its items appear
        // after a notify.
        adapter.setItems(routeTags);
        bindListeners();
        EventBus.getDefault().register(this);
    }

    private void bindListeners() {
        exitButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * Marks only the row at id as selected and clears every other row. With three rows, id 1
     * leaves only row 1 selected, while -1 matches no index and clears all of them. A full refresh
     * is used because flags may change on any row.
     */
    private void updateSelection(int id) {
        for (int i = 0; i < routeTags.size(); i++) {
            if (i == id) {
                routeTags.get(id).isSelect = true;
            } else {
                routeTags.get(i).isSelect = false;
            }
        }
        adapter.setItems(routeTags);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(ItemRemoveEvent infoEvent) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                // Clearing the selection before dismissing resets the highlight on the shared
                // items.
                updateSelection(-1);
                dismiss();
                listener.onItemSelected(-1);
                break;

            case R.id.tv_search:
                // Shows a toast asking the user to pick a target point instead of searching with
                // no coordinates.
                if (!hasSelection) {
                    ToastUtil.show("请选择一个目标点");
                } else {
                    updateSelection(-1);
                    dismiss();
                    listener.onCoordinateSelected(selectedLng, selectedLat);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
