/*
 * Runs when the user confirms deletion of a row long-pressed in MyPositionFragment's list: it
 * records the row index on the fragment, then asks the presenter to delete that item by id.
 */
package app.position.fragmenthandlers;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class MyPositionDeleteListener implements DoneRightDialog.SubmitListener {
    public final MyPositionItemLongClickListener owner;
    public final int position;

    public MyPositionDeleteListener(MyPositionItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // DoneRightDialog.SubmitListener
    public void onSubmitClick() {
        // The index was captured when the dialog was built, so it must still point at the same
        // adapter row when the user confirms.
        this.owner.fragment.position = this.position;
        PositionDetailRes bean = (PositionDetailRes) this.owner.fragment.adapter.getItems().get(this.position);
        this.owner.fragment.mPresenter.deleteData(bean.id);
    }
}
