package com.netease.nim.demo.main.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.SystemMessageRes;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.model.SelectionHolder;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Row of the review messages: who asks to join what, with agree and reject while it is pending
 * (status 0) and the outcome afterwards (1 agreed, 2 rejected). Taps go to the screen as a
 * SelectionHolder event: long press = first, tap = second, agree/reject = third (true = agree).
 */
public class SystemMessageViewHolder extends ItemViewBinder<SystemMessageRes, SystemMessageViewHolder.ViewHolder> {

    public final NimSystemMessageActivity activity;

    public SystemMessageViewHolder(NimSystemMessageActivity activity) {
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final HeadImageView headImageView;
        public final TextView fromAccountText;
        public final TextView contentText;
        public final TextView timeText;
        public final View operatorLayout;
        public final Button agreeButton;
        public final Button rejectButton;
        public final TextView operatorResultText;

        public ViewHolder(View view) {
            super(view);
            headImageView = view.findViewById(R.id.from_account_head_image);
            fromAccountText = view.findViewById(R.id.from_account_text);
            contentText = view.findViewById(R.id.content_text);
            timeText = view.findViewById(R.id.notification_time);
            operatorLayout = view.findViewById(R.id.operator_layout);
            agreeButton = view.findViewById(R.id.agree);
            rejectButton = view.findViewById(R.id.reject);
            operatorResultText = view.findViewById(R.id.operator_result);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.message_system_notification_view_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SystemMessageRes item) {
        holder.headImageView.loadAvatar(item.userImgUrl);
        holder.fromAccountText.setText(item.userName);
        holder.contentText.setText(item.content);
        holder.timeText.setText(item.addTime);
        boolean pending = item.status == 0;
        holder.agreeButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        holder.rejectButton.setVisibility(pending ? View.VISIBLE : View.GONE);
        holder.operatorResultText.setVisibility(pending ? View.GONE : View.VISIBLE);
        holder.operatorResultText.setText(item.status == 1 ? "已同意" : item.status == 2 ? "已拒绝" : "");
        holder.agreeButton.setOnClickListener(v -> post(holder, false, false, true));
        holder.rejectButton.setOnClickListener(v -> post(holder, false, false, false));
        holder.itemView.setOnClickListener(v -> post(holder, false, true, false));
        holder.itemView.setOnLongClickListener(v -> {
            post(holder, true, false, false);
            return true;
        });
    }

    private void post(ViewHolder holder, boolean longPress, boolean tap, boolean pass) {
        int index = holder.getAdapterPosition();
        if (index < 0) {
            return;
        }
        SelectionHolder event = new SelectionHolder(index);
        event.selectedFirst = longPress;
        event.selectedSecond = tap;
        event.selectedThird = pass;
        EventBus.getDefault().post(event);
    }
}
