/*
 * Confirm action of a delete dialog: removes the video at the captured position from the
 * create-list adapter's data, then updates the list view.
 */
package app.diary.callback;

import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 删除Item
 */
public class DiaryItemDeleteListener implements DoneRightDialog.SubmitListener{
    public final DiaryCreateListAdapter adapter;
    public final int position;

    public DiaryItemDeleteListener(DiaryCreateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // The data is removed before notifyItemRemoved so the RecyclerView sees the new count, and
        // checkEmpty runs last against the shortened list.
        DiaryCreateListAdapter.getVideoList(adapter).remove(position);
        adapter.notifyItemRemoved(position);
        DiaryCreateListAdapter.checkEmpty(adapter);
    }
}
