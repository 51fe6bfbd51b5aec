/*
 * Renders an activity-charge message. It parses the attachment's JSON member list and compares the
 * sponsor and each member with the signed-in user id to decide whether the user sent the charge,
 * owes an amount, or owes nothing, then shows the matching text. inflateContentView finds the
 * views and puts a click listener on the card container that opens the bills screen. That listener
 * reads exerciseCostAttachment, which only bindContentView sets, so it depends on a prior bind.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.ExerciseCostRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseBillsActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.ExerciseCostAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.http.GsonUtils;
import app.util.UserPrefs;

import java.util.List;

public class ExerciseCostMsgViewHolder extends MsgViewHolderBase{
    public ImageView imageView;
    public RelativeLayout rlExerciseCost;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvBottom;
    public ExerciseCostAttachment exerciseCostAttachment;

   public List<ExerciseCostRes> listExerciseMember;

    public ExerciseCostMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

        exerciseCostAttachment = (ExerciseCostAttachment) message.getAttachment();
        int SponsorID = exerciseCostAttachment.getSponsorID();
        // GSON turns the attachment's data string into a list of ExerciseCostRes. If that gives
        // null or an empty list, nothing below runs and the three text views keep whatever text
        // they already had.
        listExerciseMember = GsonUtils.fromJson2(exerciseCostAttachment.getData(),
                new TypeToken<List<ExerciseCostRes>>() {}.getType());
        if (listExerciseMember != null && !listExerciseMember.isEmpty()){
            boolean isSettlement = false;
            boolean isRelease = false;
            String description = "活动收费";
            String tvContentText = "";
            // Before each check, description takes the entry's description if it is non-empty, so
            // the title is the last non-empty description seen before the loop stops. For example,
            // with entries A("Hike"), B(""), C("Dinner", the current user) and another user as
            // sponsor, the loop stops at C and the title is "Dinner".
            for (int i = 0; i < listExerciseMember.size(); i++) {
                if (!TextUtils.isEmpty(listExerciseMember.get(i).description)){
                    description = listExerciseMember.get(i).description;
                }
                // This test does not depend on i, so a sponsor always stops on the first entry.
                // Because it comes before the member test, a sponsor who is also listed sees "you
                // initiated an activity collection" rather than an amount.
                if (SponsorID == UserPrefs.getUserId()){
                    isRelease = true;
                    tvContentText = "你发起了一笔活动收款";
                    break;
                } else if (UserPrefs.getUserId() == listExerciseMember.get(i).userID){
                    isSettlement = true;
                    // Shows "you need to pay" with this entry's totalAmount to two decimals, for
                    // example 12.5 becomes "12.50". String.format uses the default locale, so the
                    // decimal separator follows the device settings.
                    tvContentText = String.format("你需支付%.2f",listExerciseMember.get(i).totalAmount);
                    break;
                }
            }
            // This is reached only when the user is neither the sponsor nor any entry's userID,
            // and it sets "you don't need to pay".
            if (!isSettlement && !isRelease){
                tvContentText = "你无需支付";
            }
            tvTitle.setText(description);
            tvContent.setText(tvContentText);
            tvBottom.setText("活动收费");
        }
    }

    @Override
    public void inflateContentView() {
        rlExerciseCost = (RelativeLayout) view.findViewById(R.id.rl_exercise_cost);
        imageView = view.findViewById(R.id.image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_cost);
        tvBottom = view.findViewById(R.id.tv_bottom);
        // The listener reads the fields when it is tapped, so it uses the attachment and message
        // from the latest bind. The context must be an Activity for the cast to succeed.
        rlExerciseCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExerciseBillsActivity.start((Activity) context,exerciseCostAttachment.getBillID(),exerciseCostAttachment.getSponsorID(),
                        message.getSessionId(),message.getFromAccount());
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.exercise_cost_view_holder;
    }

    @Override
    public int leftBackground() {
        return R.drawable.exercise_cost_message_item_left_selector;
    }

    @Override
    public int rightBackground() {
        return R.drawable.exercise_cost_message_item_right_selector;
    }
}
