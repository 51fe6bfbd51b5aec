/*
 * Shows a list of users, each with an avatar, nickname, signature and a follow button whose text
 * and style come from the isLike flag. Tapping the button first requires a login. For a user
 * already followed, a confirmation dialog hands off to FansDeleteListener; otherwise follow action
 * 1 goes to the FollowListener with the user id and position. Tapping a row opens MyCreateActivity
 * for that user. Both navigations cast the context to Activity, so it must be one.
 */
package com.selreria.crosscountry.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.user.adapter.FansDeleteListener;
import app.util.UserPrefs;

import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.FansHolder> {

    public List<FansListRes> fansList;
    public Context context;
    /**
     * Receives follow requests. It is also reachable through getFollowListener.
     */
    public FollowListener listener;

    public void setData(List<FansListRes> list) {
        this.fansList = list;
        notifyDataSetChanged();
    }

    public FansListAdapter(Context context, FollowListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the given adapter's listener. A null adapter throws NullPointerException.
     */
    public static FollowListener getFollowListener(FansListAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public FansHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans_layout, parent, false);
        return new FansHolder(view );
    }
    @Override
    public void onBindViewHolder(@NonNull FansHolder holder, final int position) {
        if (fansList == null || fansList.size() == 0) {
            return;
        }
        final FansListRes res = fansList.get(position);
        holder.name.setText(res.getNickName());
        holder.personSign.setText(res.getPersonSign());
        holder.head.loadAvatar(res.getImgUrl());
        // Hides the follow button on the signed-in user's own row, matched by user id.
        if (UserPrefs.getUserId() == res.getUserID()) {
            holder.fans.setVisibility(View.GONE);
        }else {
            holder.fans.setVisibility(View.VISIBLE);
        }
        // An isLike of 1 shows the followed text in grey with a grey outline. Any other value
        // shows the follow prompt in black.
        if (res.getIsLike() == 1) {
            holder.fans.setText("已关注");
            holder.fans.setTextColor(ContextCompat.getColor(context, R.color.text_8b9097));
            holder.fans.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
        } else {
            holder.fans.setText("＋关注");
            holder.fans.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.fans.setBackgroundResource(R.drawable.shape_353535_stroke);
        }
        holder.fans.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            // The action is chosen from the button's current text, which was set above from
            // isLike. The text and the flag must therefore stay in step.
            if (holder.fans.getText().toString().equals("已关注")) {
                // Unfollowing goes through a confirmation dialog, whose FansDeleteListener
                // receives this adapter, the row data and its position.
                new DoneRightDialog(context, context.getResources().getString(R.string.user_unfollow), new FansDeleteListener(this,res,position)).getDialog().show();
            } else {
                // Action code 1 is passed for a follow, together with the user's id and the row
                // position.
                listener.onFollowAction(1,res.getUserID(),position);
            }
        });
        // Opens the user's page with 0 as the first int argument. This requires context to be an
        // Activity.
        holder.itemView.setOnClickListener(v -> MyCreateActivity.start((Activity) context,0,res.getUserID()));
    }

    @Override
    public int getItemCount() {
        return fansList == null ? 0 : fansList.size();
    }

    public class FansHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
      public  HeadImageView head;
        @BindView(R.id.tv_name)
     public   TextView name;
        @BindView(R.id.tv_personSign)
     public   TextView personSign;
        @BindView(R.id.tv_fans)
    public    TextView fans;


        public FansHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for follow changes. It receives an action code, the target user id and the row
     * position.
     */
    public interface FollowListener {
        void onFollowAction(int action, int userId, int position);
    }
}
