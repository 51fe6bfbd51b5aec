/*
 * Item binder for a multitype list that shows a fixed empty-diary layout for a HeadViewData item.
 * It creates a plain holder and reads nothing from the item.
 */
package app.exercise.adapter.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.HeadViewData;
import com.yueyexia.app.R;

import androidx.annotation.NonNull;
import me.drakeet.multitype.ItemViewBinder;

public class EmptyDiaryViewBinder extends ItemViewBinder<HeadViewData, EmptyDiaryViewBinder.EmptyDiaryViewHolder> {

    @NonNull
    @Override
    public EmptyDiaryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself, and a row attached
        // here would already have a parent.
        View view = inflater.inflate(R.layout.item_exercise_empty_diary, parent, false);
        return new EmptyDiaryViewHolder(view);
    }


    /**
     * The layout is fixed, so there is no data to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull EmptyDiaryViewHolder holder, @NonNull HeadViewData item) {

    }

    public class EmptyDiaryViewHolder extends RecyclerView.ViewHolder {

        public EmptyDiaryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
