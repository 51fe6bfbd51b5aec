/*
 * Shows a horizontal strip of nearby exercises inside one row of an outer MultiType list. One
 * MultiTypeAdapter is created with the binder and registered to render ExerciseListInfoRes items
 * through ExerciseNearItemViewbinder. It is attached to a holder's RecyclerView the first time
 * that holder binds, and it is refilled from the container's list on every bind. Tapping the
 * title's "more" link opens HotExerciseActivity with the value last passed to setPosition.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.exercise.ui.activity.HotExerciseActivity;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class NearExerciseViewbinder extends ItemViewBinder<ListBeanContainer, NearExerciseViewbinder.NearExerciseViewHolder> {


    class NearExerciseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_exercise_list)
        RecyclerView rvExerciseList;
        /**
         * Reads the outer binder's activity and position at click time, so the latest setPosition
         * call before the tap decides what is passed, not the value in effect when the holder was
         * made.
         */
        @OnClick(R.id.tv_yard_title_more)
        public void onViewClicked() {
            HotExerciseActivity.start(activity, position);
        }

        public NearExerciseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Activity activity;
    /**
     * A single adapter shared by every holder this binder sets up; each bind replaces its items
     * for all of them.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Stays 0 until setPosition is called, and is passed unchanged to HotExerciseActivity.start.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public NearExerciseViewbinder(Activity activity) {
        this.activity=activity;
        // Registering here means the adapter can render ExerciseListInfoRes before any holder
        // attaches it. Items of any other class in mList have no binder registered on this
        // adapter.
        adapter.register(ExerciseListInfoRes.class, new ExerciseNearItemViewbinder(this.activity));
    }

    @NonNull
    @Override
    protected NearExerciseViewbinder.NearExerciseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_near_exercise, parent, false);
        return new NearExerciseViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull NearExerciseViewHolder holder, @NonNull ListBeanContainer item) {
        // A null adapter marks a holder that has not been set up yet, so the layout manager and
        // adapter are attached once per holder rather than reset on every rebind.
        if (holder.rvExerciseList.getAdapter() == null) {
            holder.rvExerciseList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.rvExerciseList.setAdapter(adapter);
        }
        // notifyDataSetChanged redraws the whole strip, since the new list is not compared against
        // the old one.
        adapter.setItems(item.mList);
        adapter.notifyDataSetChanged();
    }
}
