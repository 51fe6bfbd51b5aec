/*
 * Inflates a layout into convertView, stores the holder in its tag and wires listeners that pass
 * parent to the item callbacks. obtain creates a holder when convertView is null or reuses the
 * tagged one, then records the position.
 */
package recycler.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * View holder that inflates its own layout and forwards clicks, long clicks and touches.
 */
public class InflatedViewHolder extends CommonViewHolder {
  public InflatedViewHolder(Context context, int resLayoutId, final ViewGroup parent) {
    super(parent);
    this.context = context;
    this.views = new SparseArray<View>();

    convertView = View.inflate(context, resLayoutId, null);
    convertView.setTag(this);
    convertView.setOnClickListener(new ItemClickListener(this, parent));
    convertView.setOnLongClickListener(new ItemLongClickListener(this, parent));
    convertView.setOnTouchListener(new ItemTouchListener(this));
  }

  public static InflatedViewHolder obtain(Context context, int resLayoutId, int position, View convertView, final ViewGroup parent) {
    InflatedViewHolder holder;
    if (convertView == null) {
      holder = new InflatedViewHolder(context, resLayoutId, parent);
    } else {
      // The tag cast requires a convertView that was created by this class.
      holder = (InflatedViewHolder) convertView.getTag();
    }
    holder.setPosition(position);
    return holder;
  }
}
