/*
 * Shows a confirmation dialog on a long press of a MyPositionFragment list row; confirming passes
 * this listener and the row index to MyPositionDeleteListener, which reaches the fragment through
 * this listener's fragment field.
 */
package app.position.fragmenthandlers;

import android.view.View;

import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.ui.adapter.BindingRecyclerAdapter;

public class MyPositionItemLongClickListener implements BindingRecyclerAdapter.OnItemLongClickListener {
    public final MyPositionFragment fragment;

    public MyPositionItemLongClickListener(final MyPositionFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override // app.ui.adapter.BindingRecyclerAdapter.OnItemLongClickListener
    public void onItemLongClick(View v, int position) {
        new DoneRightDialog(this.fragment.getActivity(), "是否删除？", new MyPositionDeleteListener(this, position)).getDialog().show();
    }
}
