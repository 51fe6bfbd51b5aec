/*
 * Base RecyclerView holder that caches child views by id and offers setters that find a view and
 * change it in one chainable call. Subclasses must fill context, convertView and views before any
 * setter runs, because getView reads the cache and convertView directly and the color setters
 * resolve through context. It also keeps a position written through setPosition, and the three
 * item listeners that the click, long-click and touch listener classes read at event time.
 */
package recycler.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
  public int position;
  public Context context;
  public SparseArray<View> views;
  public View convertView;
  public OnItemClickListener onItemClickListener;
  public OnItemLongClickListener onItemLongClickListener;
  public OnItemTouchListener onItemTouchListener;

  public CommonViewHolder(View itemView) {
    super(itemView);
  }

  public void setPosition(int position) {
    this.position = position;
  }

  // Looks the view up once and caches it by id.
  public <T extends View> T getView(int viewId) {
    // A miss searches convertView and caches the result even when it is null, so an absent id is
    // searched again on each call.
    View view = views.get(viewId);
    if (view == null) {
      view = convertView.findViewById(viewId);
      views.put(viewId, view);
    }
    
    // Unchecked cast: if the caller's target type does not match the found view, a
    // ClassCastException is thrown at the caller's assignment.
    return (T) view;
  }

  public CommonViewHolder setText(int viewId, String text) {
    TextView textView = getView(viewId);
    textView.setText(text);
    return this;
  }

  public CommonViewHolder setTextColor(int viewId, int colorId) {
    TextView textView = getView(viewId);
    // colorId is a color resource id resolved through context, not an ARGB value.
    textView.setTextColor(context.getResources().getColor(colorId));
    return this;
  }

  public CommonViewHolder setImageResource(int viewId, int drawableId) {
    ImageView imageView = getView(viewId);
    imageView.setImageResource(drawableId);
    return this;
  }

  public CommonViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
    ImageView imageView = getView(viewId);
    imageView.setImageBitmap(bitmap);
    return this;
  }

  public CommonViewHolder setImagePath(int viewId, String pathName) {
    ImageView imageView = getView(viewId);
    // Decodes on the calling thread; an undecodable path yields null, which clears the image.
    imageView.setImageBitmap(BitmapFactory.decodeFile(pathName));
    return this;
  }

  public CommonViewHolder setBackgroundColor(int viewId, int bgResId) {
    View view = getView(viewId);
    // bgResId is resolved as a color resource, as in setTextColor.
    view.setBackgroundColor(context.getResources().getColor(bgResId));
    return this;
  }

  public CommonViewHolder setBackgroundResource(int viewId, int bgResId) {
    View view = getView(viewId);
    view.setBackgroundResource(bgResId);
    return this;
  }

  public CommonViewHolder setVisibility(int viewId, int visibility) {
    View view = getView(viewId);
    view.setVisibility(visibility);
    return this;
  }

  public CommonViewHolder setEnabled(int viewId, boolean enabled) {
    View view = getView(viewId);
    view.setEnabled(enabled);
    return this;
  }

  public CommonViewHolder setFocusable(int viewId, boolean focusable) {
    View view = getView(viewId);
    view.setFocusable(focusable);
    return this;
  }

  public int getItemPosition() {
    return position;
  }

  public View getConvertView() {
    return convertView;
  }

  public OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public OnItemLongClickListener getOnItemLongClickListener() {
    return onItemLongClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  public OnItemTouchListener getOnItemTouchListener() {
    return onItemTouchListener;
  }

  public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
    this.onItemTouchListener = onItemTouchListener;
  }
}
