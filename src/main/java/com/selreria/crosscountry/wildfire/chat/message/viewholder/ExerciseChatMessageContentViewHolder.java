package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.ExerciseChatMessageContent;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;
import app.util.AppUtils;

/**
 * Share card for a exercise, in the layouts of the other share cards. A tap on rl_mine_share opens
 * the exercise's detail screen.
 */
@AutoRegister
@ContentType(ExerciseChatMessageContent.class)
public class ExerciseChatMessageContentViewHolder extends CollectMessageContentViewholder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public ExerciseChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        ExerciseChatMessageContent content = (ExerciseChatMessageContent) message.message.content;
        String defaultDesc = getActivity().getString(com.yueyexia.app.R.string.share_content);
        tvTitle.setText("活动分享 - " + content.getActivityName());
        tvContent.setText(TextUtils.isEmpty(content.getActivityDescripition()) ? defaultDesc : content.getActivityDescripition());
        ImageLoader2.loadImageFromView(itemView, AppUtils.cropImageToScreen(content.getCoverImgUrl()), imageView);
    }

    @OnClick({com.yueyexia.app.R.id.rl_mine_share})
    public void preview() {
        ExerciseDetailActivity.startExerciseDetailById(getActivity(), ((ExerciseChatMessageContent) message.message.content).getId());
    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }
}
