/*
 * Arrow popup whose content is a list backed by the adapter given at construction. showList builds
 * a fresh list view on each call and hands it to setContentView, which wraps it with the arrows.
 */
package app.popup.menu;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;

public class ListPopup extends ArrowPopup {

  public BaseAdapter adapter;

  public ListPopup(Context context,
      int preferredDirection,
      BaseAdapter adapter) {
    super(context, preferredDirection);
    this.adapter = adapter;
  }


  public void showList(int width, int height, AdapterView.OnItemClickListener onItemClickListener) {
    // height goes both to the list view's constructor and to its layout params.
    ListView listView = new QMUIWrapContentListView(context, height);
    listView.setLayoutParams(new FrameLayout.LayoutParams(width,height));
    listView.setAdapter(adapter);
    listView.setVerticalScrollBarEnabled(false);
    listView.setOnItemClickListener(onItemClickListener);
    listView.setDivider(null);
    setContentView(listView);
  }
}
