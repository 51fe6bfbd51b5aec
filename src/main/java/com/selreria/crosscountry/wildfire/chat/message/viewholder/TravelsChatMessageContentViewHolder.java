/*
 * Shows a shared journal entry as a card whose title prefix depends on the journal type and whose
 * body is the shared description. Tapping it opens the travels detail screen with the entry's id
 * and journal type. onBind builds the title, loads a screen-cropped cover and sets the item click
 * listener. preview does the same navigation for the share area.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.TravelsChatMessageContent;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;
import app.util.AppUtils;

@AutoRegister
@ContentType(TravelsChatMessageContent.class)
public class TravelsChatMessageContentViewHolder extends CollectMessageContentViewholder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public TravelsChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        TravelsChatMessageContent content = (TravelsChatMessageContent) message.message.content;
        String defaultDesc = getActivity().getString(com.yueyexia.app.R.string.share_content);
        tvContent.setText(defaultDesc);
        String tempStr = "";
        // Types 0 to 4 map to prefixes with spaces around the dash. Any other value gets 游记分享-
        // with no spaces: type 7 with name N gives 游记分享-N.
        switch (content.getJournalType()){
            case 1://1-游记
                tempStr = "游记分享 - ";
                break;
            case 3://3-百科
                tempStr = "百科分享 - ";
                break;
            case 4://4-资讯
                tempStr = "资讯分享 - ";
                break;
            case 0://0-图片
                tempStr = "图片分享 - ";
                break;
            case 2://2-视频
                tempStr = "视频分享 - ";
                break;
            default:
                tempStr = "游记分享-";
                break;
        }
        String title = tempStr;
        String travelsName = content.getTravelsName();
        // Without a name, photo (0) and video (2) entries get a fixed phrase after the prefix.
        // Every other type gets an empty title, prefix included, so type 1 with no name shows
        // nothing.
        if (TextUtils.isEmpty(travelsName)){
            if (content.getJournalType() == 0){
                title =  title + "给你看看我的精彩越野照片";
            } else if (content.getJournalType() == 2){
                title =  title + "给你看看我的精彩越野视频";
            }else {
                title = "";
            }
        }else {
            // With a name, the title is the prefix plus the name, such as 资讯分享 - N for type 4.
            title =  title + travelsName ;
        }

        tvTitle.setText(title);
        ImageLoader2.loadImageFromView(itemView, AppUtils.cropImageToScreen(content.getCoverImgUrl()), imageView);
        // The journal type is passed along with the id, so the detail screen receives the same
        // type that chose the title.
        itemView.setOnClickListener(v -> {
            TravelsDetailsActivity.start5(getActivity(),content.getId(),content.getJournalType());
        });
    }


    @OnClick({com.yueyexia.app.R.id.rl_mine_share})
    public void preview() {
        TravelsDetailsActivity.start5(getActivity(),((TravelsChatMessageContent) message.message.content).getId(),((TravelsChatMessageContent) message.message.content).getJournalType());

    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }
}
