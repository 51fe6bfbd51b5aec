/*
 * A bottom sheet that lets the user pick one gathering place for an activity. setupPlaceList
 * inflates the layout, clears all checked flags, and has a static holder show the list or a
 * no-data label. Row taps arrive over EventBus as IntHolder positions, and the holder keeps at
 * most one place checked. Confirm posts the checked place, or null if none is checked, together
 * with the activity id. The holder registers with EventBus in bindData and unregisters when the
 * dialog is dismissed.
 */
package com.selreria.crosscountry.exercise.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseDetailsBottomViewBinder;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.exercise.model.IntHolder;
import app.exercise.model.ActivityPlaceHolder;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class BottomSelectYardDialog extends BottomSheetDialog {

    public Context context;
    public int activityId;

    public BottomSelectYardDialog(@NonNull Context context, int activityId) {
        super(context);
        this.context = context;
        this.activityId = activityId;
    }

    /**
     * Changes the given beans in place. A null or empty list is skipped.
     */
    private void clearChecked(List<ExerciseDetailsRes.ActivityPlaceListBean> list) {
        if (list != null && !list.isEmpty()) {
            for (ExerciseDetailsRes.ActivityPlaceListBean bean : list) {
                bean.setChecked(false);
            }
        }
    }

    /**
     * Any stale checks are cleared before binding, so the sheet always opens with nothing
     * selected.
     */
    public BottomSelectYardDialog setupPlaceList(List<ExerciseDetailsRes.ActivityPlaceListBean> list) {
        View content = LayoutInflater.from(context).inflate(R.layout.view_bottom_recycler_view, null, false);
        BottomViewHolder holder = new BottomViewHolder(context, content, this, activityId);
        clearChecked(list);
        holder.bindData(list);
        setContentView(content);
        // The dismiss listener ends the EventBus registration made in bindData, so a closed sheet
        // stops receiving row taps.
        setOnDismissListener((dialog) -> holder.unregisterEvents());
        return this;
    }

    public static class BottomViewHolder {
        public Context context;
        public int activityId;
        //集合点列表
        public List<ExerciseDetailsRes.ActivityPlaceListBean> places;
        public MultiTypeAdapter adapter;
        public BottomSheetDialog dialog;
        /**
         * Position of the checked place in places, or -1 when no tap has happened yet.
         */
        public int checkedPosition;

        @BindView(R.id.rv_bottom_list)
        public RecyclerView rvList;

        @BindView(R.id.tv_bottom_no_data)
        public TextView tvNoData;

        public BottomViewHolder(Context context, View content, BottomSheetDialog dialog, int activityId) {
            this.context = context;
            this.dialog = dialog;
            this.activityId = activityId;
            this.checkedPosition = -1;
            ButterKnife.bind(this, content);
        }

        /**
         * Adapter and places are set only for a non-empty list. Registration with EventBus happens
         * in both branches, which unregisterEvents relies on.
         */
        public void bindData(List<ExerciseDetailsRes.ActivityPlaceListBean> places) {
            if (places != null && !places.isEmpty()) {
                tvNoData.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                adapter = new MultiTypeAdapter();
                this.places = places;
                adapter.setItems(places);
                adapter.register(ExerciseDetailsRes.ActivityPlaceListBean.class, new ExerciseDetailsBottomViewBinder());
                rvList.addItemDecoration(new RecyclerDivider(context, R.dimen.space_2px, R.color.color_divider));
                rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                rvList.setAdapter(adapter);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
            EventBus.getDefault().register(this);
        }

        /**
         * Unchecks the earlier choice, then toggles the tapped row. For example, with 2 checked, a
         * tap on 4 unchecks 2 and checks 4. A second tap on 4 unchecks it, and checkedPosition
         * stays 4.
         */
        @Subscribe
        public void onItemClick(IntHolder holder) {
            //上一个取消选中
            if (checkedPosition >= 0 && (checkedPosition != holder.value)) {
                ExerciseDetailsRes.ActivityPlaceListBean bean = places.get(checkedPosition);
                bean.setChecked(false);
                adapter.notifyItemChanged(checkedPosition, bean);
            }
            ExerciseDetailsRes.ActivityPlaceListBean bean = places.get(holder.value);
            bean.setChecked(!bean.isChecked());
            adapter.notifyItemChanged(holder.value, bean);
            checkedPosition = holder.value;
        }

        @OnClick({R.id.tv_bottom_cancel, R.id.tv_bottom_confirm})
        public void onClick(View view) {
            // The sheet is dismissed before the result is posted, which also triggers
            // unregisterEvents.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (view.getId() == R.id.tv_bottom_confirm) {
                ExerciseDetailsRes.ActivityPlaceListBean bean = null;
                // The first checked place wins. For an empty list nothing is posted. If no place
                // is checked, the event carries a null place.
                if (places != null && places.size() > 0) {
                    for (ExerciseDetailsRes.ActivityPlaceListBean temp : places) {
                        if (temp.isChecked()) {
                            bean = temp;
                            break;
                        }
                    }
                    EventBus.getDefault().post(new ActivityPlaceHolder(activityId, bean));
                }
            }
        }

        public void unregisterEvents() {
            EventBus.getDefault().unregister(this);
        }
    }

}
