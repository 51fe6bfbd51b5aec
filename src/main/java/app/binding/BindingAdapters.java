package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Data-binding setters of the list rows.
 */
public class BindingAdapters {

    public static void setTextValue(TextView view, String text) {
        view.setText(text);
    }

    /**
     * The first text, or the second when the first is empty.
     */
    public static void setTextPair(TextView view, String text, String fallback) {
        view.setText(TextUtils.isEmpty(text) ? fallback : text);
    }

    /**
     * An organiser's pending sign-up shows "查看报名"; other messages show no action.
     */
    public static void setJoinStatus(TextView view, int joinStatus, int isMaster) {
        if (joinStatus != 0 && isMaster == 1) {
            view.setVisibility(View.VISIBLE);
            view.setText("查看报名");
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * The avatar of the user with this account.
     */
    public static void loadImage(HeadImageView view, String account) {
        view.loadBuddyAvatar(account);
    }
}
