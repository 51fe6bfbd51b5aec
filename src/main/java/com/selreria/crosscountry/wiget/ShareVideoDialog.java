/*
 * Shows a bottom sheet for sharing a video. setData stores the video's id, title, description,
 * cover and an extras bundle, then inflates the layout and wires each option to onClick. onClick
 * sends a tap to one of three places: an in-app friend picker, the WeChat SDK as a mini-program
 * card once Glide has loaded the cover, or Umeng's ShareAction as a web link for WeChat circle,
 * QQ, QZone and Weibo. setData must run before show, since the content view and listeners exist
 * only after initViews. onStart then forces the sheet fully expanded.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.comment.CommonUtils;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.utils.InstalledAppChecker;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.BuildConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yueyexia.app.R;

public class ShareVideoDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private String title;
    private String coverUrl;
    private String videoId;
    private Bundle extras;
    public final String sourceTag = "club_sign";
    // 配置分享布局view
    private LinearLayout crossShareLayout;
    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;
    private LinearLayout qqShareLayout;
    private LinearLayout qqZoneShareLayout;
    private LinearLayout sinaZoneShareLayout;
    private TextView exitButton;

    /**
     * Stays null unless bindBehavior finds that the content's parent is a FrameLayout; onStart
     * checks for null before using it.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Read by initViews to decide whether the in-app share entry is shown and given a click
     * listener.
     */
    private boolean crossShareEnabled = true;
    private int mode = -1;
    private String description;

    public ShareVideoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns this so callers can chain setCrossShareVisible and show. Each call inflates a fresh
     * layout and replaces the dialog content.
     */
    public ShareVideoDialog setData(String videoId, String title, String description, String coverUrl, Bundle extras) {
        this.title = title;
        this.coverUrl = coverUrl;
        this.description = description;
        this.videoId = videoId;
        this.extras = extras;
        initViews();
        return this;
    }

    /**
     * Acts only on a layout that is already inflated. Called before setData it does nothing, and a
     * later setData applies crossShareEnabled again instead. Hiding the entry does not remove its
     * click listener.
     */
    public ShareVideoDialog setCrossShareVisible(boolean isShowCrossShare) {
        if (!isShowCrossShare) {
            if (crossShareLayout != null) {
                crossShareLayout.setVisibility(View.GONE);
            }
        } else {
            if (crossShareLayout != null) {
                crossShareLayout.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public void initViews() {
        // Inflated with a null parent so that setContentView supplies the sheet's container, which
        // bindBehavior then reads back as root's parent.
        View root = LayoutInflater.from(context).inflate(R.layout.share_video_dialog, null, false);
        setContentView(root);
        bindBehavior(root);
        crossShareLayout = root.findViewById(R.id.ll_cross_share);
        qqShareLayout = root.findViewById(R.id.ll_qq_share);
        wechatShareLayout = root.findViewById(R.id.ll_wechat_share);
        friendsShareLayout = root.findViewById(R.id.ll_friends_share);
        qqZoneShareLayout = root.findViewById(R.id.ll_qq_space_share);
        sinaZoneShareLayout = root.findViewById(R.id.ll_sina_space_share);
        exitButton = root.findViewById(R.id.share_exit);

        if (!crossShareEnabled) {
            crossShareLayout.setVisibility(View.GONE);
        } else {
            crossShareLayout.setVisibility(View.VISIBLE);
            crossShareLayout.setOnClickListener(this);
        }

        qqShareLayout.setOnClickListener(this);
        wechatShareLayout.setOnClickListener(this);
        friendsShareLayout.setOnClickListener(this);
        qqZoneShareLayout.setOnClickListener(this);
        sinaZoneShareLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat_share: // 微信好友
                // The dialog closes first. The WeChat request is sent later from Glide's callback,
                // and only if the cover loads.
                dismiss();
                loadCoverThenShare(videoId, coverUrl);
                break;
            case R.id.share_exit: // 退出
                dismiss();
                break;
            case R.id.ll_cross_share:
                // extras is passed to SelectFriendActivity unchanged; none of the dialog's other
                // fields are used on this path.
                SelectFriendActivity.startWithShareInfo(context, extras);
                dismiss();
                break;
            case R.id.ll_sina_space_share:
                // Weibo is the only share target checked for installation before sharing.
                if (InstalledAppChecker.isWeiboInstalled()) {
                    share2(SHARE_MEDIA.SINA);
                } else {
                    CommonUtils.showToast("您还没有安装微博!");
                }
                break;
            case R.id.ll_friends_share: // 朋友圈
                share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq_share:
                share2(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qq_space_share:
                share2(SHARE_MEDIA.QZONE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化behavior
     *
     * @param root
     */
    private void bindBehavior(View root) {
        // BottomSheetBehavior.from throws when the view's layout params carry no
        // BottomSheetBehavior. The catch then leaves behavior null, so the sheet opens in its
        // default state.
        try {
            ViewParent parent = root.getParent();
            if (parent instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) parent;
                behavior = BottomSheetBehavior.from(frameLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     *
     * @param share_media
     */
    public void share2(SHARE_MEDIA share_media) {
        // The fallback string is written into the field itself, so it also fills later shares and
        // any WeChat card built afterwards.
        if (TextUtils.isEmpty(description)) {
            description = context.getResources().getString(R.string.share_content);
        }
        // Weibo gets an image plus plain text made of the title, the description and the video
        // link. Every other platform gets a web card whose link carries videoId as the vid
        // parameter.
        if (share_media == SHARE_MEDIA.SINA) {
            UMImage thum;
            // Without a cover the app logo is used as the thumbnail. Otherwise the cover URL is
            // passed to CommonUtils.getThumbUrl with 240 by 240.
            if (TextUtils.isEmpty(coverUrl)) {
                thum = new UMImage(context, R.drawable.ic_logo);
            } else {
                thum = new UMImage(context, CommonUtils.getThumbUrl(coverUrl, 240, 240));
            }

            // The cast requires the dialog to be built with an Activity; any other Context throws
            // ClassCastException here.
            new ShareAction((Activity) context).withMedia(thum)
                    .setPlatform(share_media)
                    .withText(title + "\n" + description + "http://www.share.example/share/mobile/video.html?vid=" + videoId)
                    .setCallback(shareListener)
                    .share();
        } else {
            UMImage thum2;
            if (TextUtils.isEmpty(coverUrl)) {
                thum2 = new UMImage(context, R.drawable.ic_logo);
            } else {
                thum2 = new UMImage(context, CommonUtils.getThumbUrl(coverUrl, 240, 240));
            }
            UMWeb web = new UMWeb("http://www.share.example/share/mobile/video.html?vid=" + videoId);
            web.setTitle(title);
            web.setThumb(thum2);
            web.setDescription(description);
            new ShareAction((Activity) context).setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }

        // The sheet closes whether or not the share succeeds; results come back through
        // shareListener.
        dismiss();
    }

    private void loadCoverThenShare(final String videoId, final Object cover) {
        // Glide scales the cover to 500 by 400 before the bitmap reaches shareMiniProgram. A
        // failed load never calls onResourceReady, so nothing is sent.
        Glide.with(context).asBitmap().load(cover).apply(new RequestOptions().override(500, 400)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareMiniProgram(videoId, resource);
            }
        });
    }

    private void shareMiniProgram(String videoId, Bitmap thum) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //小程序的类型 测试包用预览版(2) 正式包用正式版(0)
        if (BuildConfig.IsTest) {
            miniProgramObj.miniprogramType = 2;
        } else {
            miniProgramObj.miniprogramType = 0;
        }
        miniProgramObj.webpageUrl = "http://www.share.example";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";   //小程序原始ID
        miniProgramObj.path = "/activeOtherPackage/pages/home/video/video?vid=" + videoId;//小程序页面路径
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        mediaMessage.title = title;
        mediaMessage.description = description;
        mediaMessage.setThumbImage(thum);
        // WXSceneSession sends the card to a single chat rather than to the moments feed. The
        // empty transaction string gives no id to match the response against.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = mediaMessage;
        // A new IWXAPI is created for each share, using the app id held by MyApplication.
        String appId = MyApplication.getInstance().getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);
    }

    // 授权监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mode == 1) {
                CommonUtils.showToast("分享成功!");
            } else {
                CommonUtils.showToast("分享成功!");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // getLocalizedMessage may return null, and string concatenation then renders it as the
            // text null.
            CommonUtils.showToast("分享失败!" + t.getLocalizedMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // STATE_EXPANDED opens the sheet at full height, instead of its peek height, each time the
        // dialog starts.
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public interface ShareVideoCallback {
        void onConfirm();

        void onCancel();
    }
}
