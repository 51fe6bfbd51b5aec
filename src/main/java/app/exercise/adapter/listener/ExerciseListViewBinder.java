/*
 * Item binder registered for ExerciseListInfoRes rows in a multitype list. Its holder binds Butter
 * Knife fields when it is constructed.
 */
package app.exercise.adapter.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;

import androidx.annotation.NonNull;
import me.drakeet.multitype.ItemViewBinder;

public class ExerciseListViewBinder extends ItemViewBinder<ExerciseListInfoRes,
        ExerciseListViewBinder.ExerciseListViewHolder> {

    @NonNull
    @Override
    public ExerciseListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseListViewHolder holder, @NonNull ExerciseListInfoRes item) {

    }


    /**
     * This holder is package-private, so only code in this package can name it.
     */
    class ExerciseListViewHolder extends RecyclerView.ViewHolder {
        public ExerciseListViewHolder(View itemView) {
            super(itemView);
            // Wires any Butter Knife-annotated fields of this holder to views found inside
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
