/*
 * Wraps an already created view, which becomes both itemView and convertView, gets a fresh view
 * cache, and routes its click, long-click and touch events back through this holder.
 */
package recycler.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class ExistingViewHolder extends CommonViewHolder {
  public ExistingViewHolder(Context context, View view) {
    super(view);
    this.context = context;
    this.convertView = view;
    this.views = new SparseArray<>();
    
    this.convertView.setOnClickListener(new ViewClickListener(this));
    this.convertView.setOnLongClickListener(new ViewLongClickListener(this));
    this.convertView.setOnTouchListener(new ViewTouchListener(this));
  }
}
