/*
 * Bottom-sheet share dialog for clubs with three actions: share inside the app to a chosen friend,
 * share to WeChat, or close. showClubShare packs the club fields into a Bundle and calls
 * setShareData, which inflates the layout through initView, then shows the dialog. onClick routes
 * by the stored shareType and extras: it either loads a cover bitmap through loadImage for a
 * WeChat mini-program card or falls back to the link share in shareTo. setShareData must run
 * before setShareTitle, because the title view exists only after initView.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ClubShareDialog extends ShareDialog implements View.OnClickListener {


    public TextView shareTitleView;

    public ClubShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The map travels under the "shareInfo" key, which onClick and the friend-share screen read.
     * Its type 1107 is not among the values onClick tests, so the WeChat route is chosen by
     * shareType 199 instead.
     */
    public void showClubShare(ClubDetailInfo clubDetailInfo, Activity context, String owner, String joinCount) {
        ClubInfo clubInfo = clubDetailInfo.getClubInfo();
        String description = joinCount;
        String imageUrl = clubInfo.getLogoImgUrl();
        HashMap<String, Object> map = new HashMap<>();
        SerializableHashMap serializableMap = new SerializableHashMap();
        map.put("type", 1107);
        map.put("id", clubInfo.getId());
        map.put("clubName", owner + clubInfo.getClubName());
        map.put("introduce", joinCount);
        map.put("logoImgUrl", clubInfo.getLogoImgUrl());
        serializableMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", serializableMap);
        // Arguments are positional: joinCount lands in the title field and owner plus club name in
        // the description field. The club id becomes targetId, which loadImage later passes on as
        // the mini-program id.
        setShareData(199, clubInfo.getId() + "", description, owner + clubInfo.getClubName(), imageUrl, false, false, bundle);

        show();
        // ClubEditCallback needs this dialog so it can dismiss it, and the Activity so it can
        // start the re-edit screen for a result.
        this.setCallback2(new ClubEditCallback(this, context, clubDetailInfo));
    }


    /**
     * Rebuilds the whole content view on every call, and setShareData calls it on every update.
     */
    public void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_club_dialog, null);
        // The cast requires the shape resource to inflate as a GradientDrawable; its fill is
        // replaced with a light color before it becomes the background.
        GradientDrawable background = (GradientDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        background.setColor(MyApplication.getInstance().getResources().getColor(R.color.text_fafafa));
        contentView.setBackground(background);
        this.setContentView(contentView);

        // Clearing the sheet container's background lets the rounded top corners of the content
        // drawable show through. The initBehavior call that follows must come after
        // setContentView, so that the content view already has its FrameLayout parent.
        getWindow().findViewById(com.bellebex.kit.R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);
        //初始化behavior
        initBehavior(contentView);
        shareTitleView = contentView.findViewById(R.id.tv_share_title);
        contentView.findViewById(R.id.ll_cross_share).setOnClickListener(this);
        contentView.findViewById(R.id.ll_wechat_share).setOnClickListener(this);
        contentView.findViewById(R.id.share_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cross_share: {
                //点击到越野
                dismiss();
                // A logged-out user is sent to login and the share is abandoned. With a
                // non-Activity context the check is skipped and sharing goes ahead.
                if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                // shareType 200 has no in-app friend share, so a "coming soon" toast is shown
                // instead.
                if (shareType == 200) {
                    AppUtils.showToast((CharSequence) "敬请期待");
                    break;
                }
                SelectFriendActivity.startWithShareInfo(this.context, extras);
                break;
            }
            case R.id.ll_wechat_share: {
                //点击微信
                dismiss();
                // Without extras there is no share info to inspect, so the link share in shareTo
                // is used.
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                    return;
                }
                // Types 199, 200 and 201 all build a WeChat mini-program card: loadImage fetches
                // imageUrl, and BitmapLoadTarget hands targetId on to shareMiniProgram.
                if (shareType == 199) {
                    loadImage(targetId, imageUrl);
                    return;
                }
                if (shareType == 200) {
                    loadImage(targetId, imageUrl);
                    return;
                }
                if (shareType == 201) {
                    loadImage(targetId, imageUrl);
                    return;
                }
                Serializable shareInfo = extras.getSerializable("shareInfo");
                Log.i(ClubShareDialog.class.getSimpleName(), "shareInfo : " + shareInfo);
                if (shareInfo instanceof SerializableHashMap) {
                    SerializableHashMap map = (SerializableHashMap) shareInfo;
                    Object type = map.getMap().get("type");
                    Log.i(ClubShareDialog.class.getSimpleName(), "type : " + type);
                    // A map of type 1101 also gets a mini-program card, but it uses the map's own
                    // id and coverImgUrl rather than targetId and imageUrl. String.valueOf turns a
                    // missing id into "null".
                    if (type instanceof Integer && ((Integer) type) == 1101) {
                        String coverImgUrl = (String) map.getMap().get("coverImgUrl");
                        loadImage(String.valueOf(map.getMap().get("id")), coverImgUrl);
                        return;
                    }
                }
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            }

            case R.id.share_exit:
                //点击退出
                dismiss();
                break;

        }
    }

    /**
     * Stores the share fields on the base dialog and re-inflates the view. The two booleans fill
     * allowCopy and allowReport, so enabled and hasFlag keep their constructor defaults.
     */
    public ClubShareDialog setShareData(int shareType, String text, String title, String description, String imageUrl,
                                        boolean enabled, boolean hasFlag, Bundle extras) {
        this.shareType = shareType;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.targetId = text;
        this.extras = extras;
        this.allowCopy = enabled;
        this.allowReport = hasFlag;
        initView();
        return this;
    }


    /**
     * A null or empty title keeps the text set in the layout.
     */
    public ClubShareDialog setShareTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            shareTitleView.setText(title);
        }
        return this;
    }
}
