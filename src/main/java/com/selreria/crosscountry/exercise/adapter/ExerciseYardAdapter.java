/*
 * Shows an activity's places as a run of names, one item each, with a comma after every name but
 * the last. setPlaces replaces the list and redraws all items. Each tap goes to a
 * YardItemClickListener built with this adapter and the tapped place. getContext returns the
 * context given at construction.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.yueyexia.app.R;

import app.exercise.ui.YardItemClickListener;

import java.util.List;

public class ExerciseYardAdapter extends RecyclerView.Adapter<ExerciseYardAdapter.ViewHolder> {

    public List<ExerciseDetailsRes.ActivityPlaceListBean> places;
    public Context context;

    public ExerciseYardAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(ExerciseYardAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // A null or an empty list both give zero items.
        if (places == null || places.size() == 0){
            return 0;
        }
        return places.size();
    }

    public void setPlaces(List<ExerciseDetailsRes.ActivityPlaceListBean> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_yard_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExerciseDetailsRes.ActivityPlaceListBean yard = places.get(position);
        // For places A, B and C the items read "A,", "B," and "C". Because setPlaces redraws every
        // item, an item that stops being last gets its comma back.
        if (position == places.size() -1){
            holder.tvYardName.setText(yard.getPlaceName());
        }else {
            holder.tvYardName.setText(yard.getPlaceName() + ",");
        }
        // A new listener is made on each bind so that it carries the place for this position.
        holder.itemView.setOnClickListener(new YardItemClickListener(ExerciseYardAdapter.this ,yard));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exercise_address)
        public TextView tvYardName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
