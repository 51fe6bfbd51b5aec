/*
 * Bottom-sheet share panel that takes share data, builds its view and routes taps to share
 * targets. An entry point such as shareBanner fills the inherited share fields through
 * setShareData, which then calls initView to inflate the layout and wire the click handlers. The
 * data is therefore set before the view exists and before the dialog is shown. onClick dispatches
 * by view id: to the inherited shareTo with a SHARE_MEDIA platform, to the in-app friend picker
 * with the extras bundle, or to dismissal.
 */
package app.share;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.comment.ShareSettings;
import app.util.AppUtils;

import java.util.HashMap;

public class ShareBottomDialog extends ShareDialog implements View.OnClickListener {

    public BottomSheetBehavior<FrameLayout> behavior;
    public LinearLayout actionContainer;
    public LinearLayout shareContainer;
    public TextView cancelBtn;
    public RescueDetailsRes rescueInfo;
    public int shareType2;
    public int mode;
    public boolean isCollect;

    public ShareBottomDialog(@NonNull Activity context) {
        super(context);
        // Keeps the activity in the inherited context field. initView inflates from it, and
        // onClick checks it against Activity before starting login.
        this.context = context;
    }

    /**
     * Shares a home banner. The extras bundle carries, under "shareInfo", a serializable map with
     * type 1111 and the banner's id, title, description, cover and both URLs. setShareData
     * receives type 1, with the share URL as target and both copy and report turned off.
     */
    public void shareBanner(HomeInfo.BannerInfo bannerInfo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        SerializableHashMap serializableHashMap = new SerializableHashMap();
        String describe = bannerInfo.getDesc();
        String imgUrl = bannerInfo.getImgUrl();

        hashMap.put("type", 1111);
        hashMap.put("id", bannerInfo.getId());
        hashMap.put("title", bannerInfo.getTitle());
        hashMap.put("help_content", bannerInfo.getDesc());
        hashMap.put("coverImgUrl", imgUrl);
        hashMap.put("webUrl", bannerInfo.getUrl());
        hashMap.put("shareUrl", bannerInfo.getShareUrl());
        serializableHashMap.setMap(hashMap);

        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", serializableHashMap);

        setShareData(1, bannerInfo.getShareUrl(), bannerInfo.getTitle(),
                describe, imgUrl, false, false, bundle).show();
    }

    public void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.share_exercise_dialog, null);
        // The shape drawable is cast to GradientDrawable and recolored before it becomes the
        // content background; the cast requires that resource to be a gradient shape.
        GradientDrawable backgroundDrawable = (GradientDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        backgroundDrawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.text_fafafa));
        dialogView.setBackground(backgroundDrawable);
        setContentView(dialogView);

        // The enclosing bottom-sheet container is made transparent so that the rounded top corners
        // of the content background show through.
        View bottomSheet = getWindow().findViewById(com.bellebex.kit.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        // Every share option and the exit button share this dialog as their click listener, so all
        // taps are handled in one switch.
        initBehavior(dialogView);
        dialogView.findViewById(R.id.ll_cross_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_qq_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_wechat_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_friends_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_qq_space_share).setOnClickListener(this);
        dialogView.findViewById(R.id.ll_sina_space_share).setOnClickListener(this);
        dialogView.findViewById(R.id.share_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_share:
                // WeChat dismisses the panel before sharing, while the QQ, moments, Qzone and
                // Weibo cases leave that to other code.
                dismiss();
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else {
                    shareTo(SHARE_MEDIA.WEIXIN);
                }

                break;
            case R.id.ll_qq_share:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_cross_share:
                dismiss();
                // A user who is not logged in is sent to login instead of the friend picker. The
                // panel is already dismissed by then, and the check runs only when context is an
                // Activity.
                if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                SelectFriendActivity.startWithShareInfo(context, extras);
                break;
            case R.id.share_exit:
                dismiss();
                break;
            case R.id.ll_friends_share:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq_space_share:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_sina_space_share:
                // Weibo sharing is attempted only when the app is installed; otherwise a toast is
                // shown and nothing is shared.
                if (ShareSettings.isWeiboInstalled()) {
                    shareTo(SHARE_MEDIA.SINA);
                } else {
                    AppUtils.showToast("您还没有安装微博!");
                }
                break;
        }
    }

    /**
     * Copies the arguments into the inherited share fields, with url stored as targetId, and then
     * builds the view. It returns this so that show can be chained, and it must run before show.
     */
    private ShareBottomDialog setShareData(int type, String url, String title,
                                           String content, String imgUrl, boolean showCopy, boolean showComplain, Bundle extras) {
        this.shareType = type;
        this.title = title;
        this.imageUrl = imgUrl;
        this.description = content;
        this.targetId = url;
        this.extras = extras;
        this.allowCopy = showCopy;
        this.allowReport = showComplain;
        initView();
        return this;
    }

}
