/*
 * A bottom sheet that lists route points: the start, the end, then any extra tags. Tapping one
 * marks it selected and reports its index, and the search button reports that point's coordinates.
 * showRoute stores the points and calls showDialog, which builds the list, wires the buttons and
 * registers with EventBus; onStop unregisters. selectionListener must be set before any tap or
 * button, since those paths call it without a check.
 */
package app.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.adapter.NavigationViewBinder;
import com.yueyexia.app.R;

import app.model.IndexHolder;
import app.divider.RecyclerDivider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NavigationBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    public TextView tvExit;
    public TextView tvSearch;
    /**
     * The list is ordered start, end, then the extra tags. The indexes from the row binder and
     * from selectTag refer to this order.
     */
    public List<RouteTag> routeTags = new ArrayList<>();
    public RecyclerView rvTagList;
    public MultiTypeAdapter adapter;
    public Activity activity;
    public double startLat;
    public double startLng;
    public double endLat;
    public double endLng;
    /**
     * Set by a tag tap along with selectedLat and selectedLng, and read by the search button.
     */
    public boolean hasSelection;
    public double selectedLat;
    public double selectedLng;


    public List<RouteTag> extraTags;


    /**
     * onRouteSelected takes the longitude first, then the latitude. onTagSelected gets -1 when the
     * dialog is exited.
     */
    public interface RouteSelectionListener {
        void onRouteSelected(double lng, double lat);

        void onTagSelected(int i);
    }

    public RouteSelectionListener selectionListener;

    public void setSelectionListener(RouteSelectionListener listener) {
        this.selectionListener = listener;
    }

    public NavigationBottomDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Passing -1, or any index outside the list, matches no row, so every tag is unselected. The
     * items are set again and fully refreshed.
     */
    private void selectTag(int index) {
        for (int i = 0; i < routeTags.size(); i++) {
            if (i == index) {
                this.routeTags.get(index).isSelect = true;
            } else {
                this.routeTags.get(i).isSelect = false;
            }
        }
        adapter.setItems(routeTags);
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.navigation_bottom_dialog, null, false);
        setContentView(view);
        tvExit = view.findViewById(R.id.tv_exit);
        tvSearch = view.findViewById(R.id.tv_search);
        rvTagList = view.findViewById(R.id.rv_tag_list);
        adapter = new MultiTypeAdapter();
        // A row tap stores the tag's coordinates, marks it and reports its index. Any exception,
        // such as a null listener, is caught and printed.
        adapter.register(RouteTag.class, new NavigationViewBinder(index -> {
            try {
                this.selectedLng = this.routeTags.get(index).lng;
                this.selectedLat = this.routeTags.get(index).lat;
                this.hasSelection = true;
                selectTag(index);
                this.selectionListener.onTagSelected(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        rvTagList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvTagList.setAdapter(adapter);
        rvTagList.addItemDecoration(new RecyclerDivider(activity, R.dimen.space_2px, R.color.drive_line_ededf0));
        // LatLng takes the latitude first, so the start and end points are passed as (lat, lng).
        routeTags.add(new RouteTag(new LatLng(this.startLat, this.startLng)));
        routeTags.add(new RouteTag(new LatLng(this.endLat, this.endLng)));
        if (extraTags != null) {
            this.routeTags.addAll(extraTags);
        }
        adapter.setItems(routeTags);
        bindClicks();
        // EventBus rejects a subscriber that has no @Subscribe method, and onEvent meets that
        // requirement.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives IndexHolder events posted while the dialog is registered and ignores them.
     */
    @Subscribe
    public void onEvent(IndexHolder event) {

    }

    private void bindClicks() {
        tvExit.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // Exit clears all selection marks, closes the sheet and reports -1.
                selectTag(-1);
                dismiss();
                selectionListener.onTagSelected(-1);
                break;
            case R.id.tv_search:
                // Search needs an earlier tag tap. Without one, a toast is shown and the sheet
                // stays open.
                if (hasSelection) {
                    selectTag(-1);
                    dismiss();
                    selectionListener.onRouteSelected(selectedLng, selectedLat);
                } else {
                    AppUtils.showToastText("请选择一个目标点");
                }

                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the register call in showDialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each point is given longitude before latitude. The method returns this so calls can be
     * chained.
     */
    public NavigationBottomDialog showRoute(double startLng, double startLat, double endLng, double endLat, List<RouteTag> tagList) {
        this.startLng = startLng;
        this.startLat = startLat;
        this.endLng = endLng;
        this.endLat = endLat;
        this.extraTags = tagList;
        showDialog();
        return this;
    }
}
