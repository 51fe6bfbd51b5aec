/*
 * Lists members as avatar and nickname cells. When the adapter is built in selectable mode, taps
 * toggle each member's user ID in selectedIds. IDs are held as strings, so setSelectedIds, the
 * check in onBindViewHolder and getSelectedIdsString all work on String.valueOf(getUserID()).
 * After each toggle the listener receives the new count and only the tapped cell is redrawn. In
 * read-only mode a tap starts MyCreateActivity for that member instead.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseTaskUserAdapter extends RecyclerView.Adapter<ExerciseTaskUserAdapter.ExerciseTaskUserViewHolder> {

    public Activity activity;
    public LayoutInflater inflater;
    public List<MemberManagerRes> members;

    public List<String> selectedIds;
    public ExerciseTaskAdapter.TaskActionListener listener;

    // 任务编辑是可选中
    public boolean editable = false;

    /**
     * This constructor leaves selectedIds null and editable false, so no cell is highlighted and
     * every tap starts MyCreateActivity.
     */
    public ExerciseTaskUserAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Selectable mode starts with an empty, changeable list, so taps can add and remove IDs.
     */
    public ExerciseTaskUserAdapter(Activity activity, boolean editable) {
        this.activity = activity;
        this.editable = editable;
        inflater = LayoutInflater.from(activity);
        selectedIds = new ArrayList<>();
    }


    public void setSelectedIds(String ids) {
        // Splits on commas without trimming. String.split drops trailing empty pieces, so "3,5,"
        // gives ["3","5"], which reads back the output of getSelectedIdsString. The pieces are
        // copied into an ArrayList so that taps can change the list.
        selectedIds = new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    public void setSelectedIds(List<String> ids) {
        // The given list itself is kept, and taps change it in place, so it must be changeable and
        // the caller sees every edit.
        selectedIds = ids;
    }

    public List<MemberManagerRes> getMembers() {
        return members;
    }

    public String getSelectedIdsString() {
        // A null or empty selection gives an empty string. Otherwise each ID is trimmed and
        // followed by a comma, the last one included, so [" 3","5"] becomes "3,5,".
        if (selectedIds == null || selectedIds.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedIds.size(); i++) {
            sb.append(selectedIds.get(i).trim() + ",");
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        if (members == null) {
            return 0;
        }
        return members.size();
    }

    public void setData(List<MemberManagerRes> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExerciseTaskUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_task_user, parent, false);
        return new ExerciseTaskUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseTaskUserViewHolder holder, final int position) {
        final MemberManagerRes item = members.get(position);
        Glide.with(activity).load(item.getImgUrl()).into(holder.head);
        holder.name.setText(item.getNickName());
        // Highlighting is applied only when a selection list exists. Selected members get border
        // width 4 and the yellow name colour, and the others get 0 and black.
        if (selectedIds != null) {
            if (selectedIds.contains(String.valueOf(item.getUserID()))) {
                holder.head.setBorderWidth(4);
                holder.name.setTextColor(activity.getResources().getColor(R.color.yellow_bar_f6ae23));
            } else {
                holder.head.setBorderWidth(0);
                holder.name.setTextColor(activity.getResources().getColor(R.color.black));
            }
        }

        holder.itemView.setOnClickListener(view -> {
            // The read-only test comes first, so in editable mode a null selection makes taps do
            // nothing.
            if (!editable) {
                MyCreateActivity.start(activity, 0, item.getUserID());
                return;
            }
            if (selectedIds == null) {
                return;
            }
            String userId = String.valueOf(item.getUserID());
            // The ID is compared as a string, and remove(Object) drops the first equal entry.
            if (selectedIds.contains(userId)) {
                selectedIds.remove(userId);
            } else {
                selectedIds.add(userId);
            }
            if (listener != null) {
                listener.onSelectedCountChanged(selectedIds.size());
            }
            // Only this cell is redrawn, so its border and colour follow the new state.
            notifyItemChanged(position);
        });
    }

    public class ExerciseTaskUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hv_task_head)
        public HeadImageView head;
        @BindView(R.id.tv_name)
        public TextView name;

        public ExerciseTaskUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(ExerciseTaskAdapter.TaskActionListener listener) {
        this.listener = listener;
    }

}
