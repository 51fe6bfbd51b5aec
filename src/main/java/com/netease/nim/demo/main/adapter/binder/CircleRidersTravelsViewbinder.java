/*
 * Renders a header item that holds a horizontal list of up to six riders and a refresh link. The
 * constructor creates one MultiTypeAdapter, and every holder this binder binds shares it. Each
 * bind points the holder's inner RecyclerView at that adapter, replaces its items with at most the
 * first six entries of the container's list, and notifies a full change. Tapping refresh reports 0
 * to the GenericListener given at construction.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class CircleRidersTravelsViewbinder
        extends ItemViewBinder<ListBeanContainer, CircleRidersTravelsViewbinder.CircleRidersTravelsViewHolder> {
    public BaseActivity mActivity;
    /**
     * Holds the full list from the last bound container, not the six-item slice that is shown.
     */
    public List<Object> mUserInfos = null;
    /**
     * A single adapter serves every bind, so binding a second header replaces the items shown by
     * the first.
     */
    public MultiTypeAdapter mRidersListAdapter;
    public GenericListener<Integer> mGenericListener;

    public CircleRidersTravelsViewbinder(BaseActivity activity, GenericListener<Integer> genericListener) {
        mGenericListener = genericListener;
        mActivity = activity;
        init();
    }

    private void init() {
        mRidersListAdapter = new MultiTypeAdapter();
    }

    @NonNull
    @Override
    public CircleRidersTravelsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_head_circle_riders, parent, false);
        return new CircleRidersTravelsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleRidersTravelsViewHolder holder,
                                 @NonNull ListBeanContainer item) {
        List mList = null;
        holder.tvBottomTitle.setVisibility(View.GONE);
        // If item.mList is null, the size call throws and the exception is logged. mList then
        // stays null and the bind stops early.
        try {
            mUserInfos = item.mList;
            // At most six riders are shown
            if (item.mList.size() <= 6) {
                mList = item.mList;

            } else {
                // subList is a view of indices 0 to 5 of the original list, so with 10 riders the
                // first six are shown.
                mList = item.mList.subList(0, 6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mList == null) {
            return;
        }
        // A new horizontal layout manager is set on every bind.
        holder.rvRidersList.setLayoutManager(new WrapperLinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        holder.rvRidersList.setAdapter(mRidersListAdapter);
        mRidersListAdapter.setItems(mList);
        // A failing notify is logged and does not stop the bind.
        try {
            mRidersListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvRidersRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGenericListener != null) {
                    mGenericListener.clickListener(0);
                }
            }
        });
    }

    class CircleRidersTravelsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_riders_refresh)
        public TextView tvRidersRefresh;
        @BindView(R.id.tv_bottom_title)
        public TextView tvBottomTitle;
        @BindView(R.id.rv_riders_list)
        public RecyclerView rvRidersList;

        public CircleRidersTravelsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
