/*
 * Empty RecyclerView adapter: it reports zero items and binds nothing. Its holder only runs
 * ButterKnife binding on the item view.
 */
package app.exercise.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {

	@NonNull
	@Override
	public PlaceholderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull PlaceholderViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return 0;
	}

	public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

		public PlaceholderViewHolder(View itemView) {
			super(itemView);
			// ButterKnife binds this holder's annotated views from itemView.
			ButterKnife.bind(this, itemView);
		}
	}
}
