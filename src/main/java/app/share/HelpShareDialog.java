/*
 * Share panel for a help request. shareHelp turns the request's first resource into a cover URL,
 * packs a typed map into a Bundle, stores the share fields, and shows the panel. Clicks then
 * either open the in-app friend picker or call shareTo for one SHARE_MEDIA target. No target here
 * checks shareType, so none is held back with a toast.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.comment.ShareSettings;
import app.util.AppUtils;

import java.util.HashMap;

public class HelpShareDialog extends ShareDialog implements View.OnClickListener {
    /**
     * Stores the context on the inherited field used for inflation and the login step.
     */
    public HelpShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Needs a non-null argument whose resource list has at least one entry, since element 0 is
     * read with no check. The cover is the file name when that entry's flag is 1; otherwise it is
     * the thumbnail name, e.g. a flag of 0 uses the thumbnail.
     */
    public void shareHelp(HelpDetailsRes helpDetailsRes) {
        HashMap<String, Object> map = new HashMap<>();
        SerializableHashMap serializableHashMap = new SerializableHashMap();

        VideoInfo videoInfo = helpDetailsRes.getListResource().get(0);
        String share_content = MyApplication.getInstance().getResources().getString(R.string.share_content);
        String coverImgUrl = videoInfo.getFlag() == 1 ? videoInfo.getFileName() : videoInfo.getThumFileName();
        // Type 1110 with the help id, content and cover goes into the map and then into the Bundle
        // under shareInfo, which the friend picker receives.
        map.put("type", 1110);
        map.put("id", helpDetailsRes.getId());
        map.put("help_content", helpDetailsRes.getContent());
        map.put("coverImgUrl", coverImgUrl);
        serializableHashMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", serializableHashMap);
        // Type 204 with a fixed link as targetId, a title prefix plus the help content, the
        // default share text as description, and copy and report off.
        setShareData(204, "https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_PACKAGE_NAME",
                "救援分享-" + helpDetailsRes.getContent(),
                share_content,
                coverImgUrl,
                false, false, bundle);
        show();
    }


    /**
     * Same layout and styling as the exercise panel; the bottom-sheet container is looked up
     * through the window, so that lookup must follow setContentView.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_exercise_dialog, null);
        GradientDrawable drawable = (GradientDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.text_fafafa));
        view.setBackground(drawable);
        setContentView(view);
        getWindow().findViewById(com.bellebex.kit.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        initBehavior(view);

        view.findViewById(R.id.ll_cross_share).setOnClickListener(this);
        view.findViewById(R.id.ll_qq_share).setOnClickListener(this);
        view.findViewById(R.id.ll_wechat_share).setOnClickListener(this);
        view.findViewById(R.id.ll_friends_share).setOnClickListener(this);
        view.findViewById(R.id.ll_qq_space_share).setOnClickListener(this);
        view.findViewById(R.id.ll_sina_space_share).setOnClickListener(this);
        view.findViewById(R.id.share_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A logged-out user with an Activity context is sent to login and nothing is shared;
            // otherwise the picker gets the stored extras.
            case R.id.ll_cross_share:
                dismiss();
                if (!MyApplication.getInstance().isLogin() && (context instanceof Activity)) {
                    LoginActivity.start(((Activity) context));
                    return;
                }
                SelectFriendActivity.startWithShareInfo(context, extras);
                break;
            // Closes the dialog, then shares to WEIXIN whether or not extras is set.
            case R.id.ll_wechat_share:
                dismiss();
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                    return;
                }


                shareTo(SHARE_MEDIA.WEIXIN);

                break;
            // These targets share without closing the dialog.
            case R.id.ll_friends_share:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq_share:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qq_space_share:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            // Without the SINA app installed, only a toast is shown.
            case R.id.ll_sina_space_share:
                if (ShareSettings.isSinaInstalled()) {
                    shareTo(SHARE_MEDIA.SINA);
                } else {
                    AppUtils.showToast("您还没有安装微博!");
                }
                break;

            case R.id.share_exit:
                dismiss();
                break;
        }
    }


    /**
     * Private, so within this class only shareHelp sets these fields; each call re-inflates the
     * view.
     */
    private HelpShareDialog setShareData(int shareType, String targetId, String title, String description, String imageUrl, boolean allowCopy, boolean allowReport, Bundle extras) {
        this.shareType = shareType;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.targetId = targetId;
        this.extras = extras;
        this.allowCopy = allowCopy;
        this.allowReport = allowReport;
        initView();
        return this;
    }
}
