/*
 * Shows a bottom sheet that lists action choices, each a ClubTravelsType, and reports the tapped
 * one to an ItemSelectListener. The constructor inflates the sheet, wires the cancel view, and
 * sets up a vertical list with dividers over TravelsAdapter. toggleShowing supplies the list: it
 * stores the types, refreshes the adapter and shows the sheet, or dismisses the sheet if it is
 * already showing. Tapping a row or cancel first notifies the matching listener, if one is set,
 * and then dismisses.
 */
package com.selreria.crosscountry.club.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.widget.dialog.bottom.sheet.BaseBottomDialog;

import java.util.List;

public class ClubTravelsPopup extends BaseBottomDialog {
    public Context context;
    public RecyclerView recyclerView;
    public ItemSelectListener itemSelectListener;
    public TravelsAdapter adapter;
    public TextView cancelView;
    public TextView titleView;
    /**
     * Shared with TravelsAdapter, which reads it for the row count and each row. It stays null
     * until toggleShowing stores a list, and the caller's list is used as given.
     */
    public List<ClubTravelsType> types;
    public CancelListener cancelListener;

    public interface CancelListener {
        void onCancel();
    }

    public interface ItemSelectListener {
        void onItemSelected(ClubTravelsType type);
    }

    /**
     * Reveals the title view without changing its text, whereas setTitle sets the text and reveals
     * the view together.
     */
    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
    }

    public ClubTravelsPopup(Context context) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.club_travels_pop, null);
        setContentView(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        titleView = (TextView) view.findViewById(R.id.tv_title);

        // The listener runs before dismiss, and the sheet still closes when no listener is set.
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerDivider(context, R.dimen.dp_1, R.color.drive_line_f3f3f3));
        adapter = new TravelsAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setItemSelectListener(ClubTravelsPopup.ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Each entry carries a row label and an optional text color resource. Entries built with the
     * one-argument constructor keep color at 0, which the adapter treats as keeping the layout's
     * default color.
     */
    public enum ClubTravelsType {
        RECOMMENDED("置顶"),
        UNRECOMMENDED("取消置顶"),
        DELETE("删除", R.color.text_ff3b30),
        TOADMIN("提拔为干事", R.color.text_007aff),
        CANCELADMIN("撤销干事", R.color.text_007aff),
        ASSIGCLUB("转让会长", R.color.text_007aff),
        ADDMERIT("添加贡献值", R.color.text_007aff),
        SETTITLE("设置头衔", R.color.text_007aff),
        SHOTOFFCLUB("踢出俱乐部", R.color.text_ff3b30),
        EXITCLUB("退出俱乐部", R.color.text_007aff),
        CAMERA("拍摄", R.color.text_007aff),
        ALBUM("从相册中选取", R.color.text_007aff),
        EDITJOB("编辑任务"),
        DELJOB("移除任务"),
        SAVEDRAFT("保存草稿", R.color.text_007aff),
        NOTSAVE("不保存", R.color.text_ff3b30),
        ALBUM_SHARE("分享到微信",R.color.text_007aff),
        ALBUM_EDIT("修改相册",R.color.text_007aff),
        ALBUM_DELETE("删除相册",R.color.text_ff3b30),
        RESCUE_SHARE("分享",R.color.text_007aff),
        RESCUE_EDIT("编辑",R.color.text_007aff),
        RESCUE_CANCEL("取消求救",R.color.text_ff3b30),
        RESCUE_GIVEUP("放弃救援",R.color.text_ff3b30),
        SAVE("保存",R.color.text_007aff),
        CLEAR("放弃");

        public String title;
        public int color;

        ClubTravelsType(String title) {
            this.title = title;
        }

        ClubTravelsType(String title, int color) {
            this.title = title;
            this.color = color;
        }
    }

    /**
     * While the sheet is showing, the call only dismisses and ignores the new list. Otherwise the
     * list replaces the previous one before show, so the rows reflect it when the sheet opens.
     */
    public void toggleShowing(View view, List<ClubTravelsType> types) {
        if (isShowing()) {
            dismiss();
        } else {
            this.types = types;
            adapter.notifyDataSetChanged();
            show();
        }
    }

    private class TravelsAdapter extends RecyclerView.Adapter<TravelsViewHolder> {

        @NonNull
        @Override
        public TravelsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_club_travels_pop, parent, false);
            return new TravelsViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull TravelsViewHolder holder, int position) {
            // Rows appear in list order, since position indexes types directly.
            ClubTravelsType type = types.get(position);

            holder.contentText.setText(type.title);
            // A color of 0 skips setTextColor; for example, DELETE gets its color resource while
            // EDITJOB keeps the item layout's color.
            if (type.color != 0) {
                holder.contentText.setTextColor(context.getResources().getColor(type.color));
            }

            // The click lambda captures this row's type, so each tap reports the entry bound at
            // that position and then closes the sheet.
            holder.itemView.setOnClickListener(view -> {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(type);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // Requires types to be set; the adapter has no fallback for a null list.
            return types.size();
        }
    }

    private static class TravelsViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public TravelsViewHolder(View itemView) {
            super(itemView);

            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
