/*
 * Base for share bottom sheets. Subclasses inflate their own layout, fill the protected title,
 * description, imageUrl, webUrl, shareKind, pageType and extras fields, and call the share methods
 * from their click handlers. shareTo sends a post to one platform through the UMeng share SDK.
 * shareMiniProgram builds a WeChat mini program card from an id and a cover bitmap, choosing the
 * page path by shareKind and pageType; loadCoverThenShare fetches that bitmap with Glide. The
 * context field is not set by these constructors, so a subclass must assign it before inflating or
 * sharing.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtil;
import com.selreria.crosscountry.utils.WeChatUtils;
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

import java.io.File;

public class ShareBaseDialog extends BottomSheetDialog {
    protected LinearLayout wechatShareLayout, posterLayout, sinaShareLayout, qzoneShareLayout, qqShareLayout,
            copyLinkLayout, editLayout, deleteLayout, saveLayout;
    protected BottomSheetBehavior<FrameLayout> sheetBehavior;
    protected TextView exitButton;
    /**
     * Used for inflation, Glide, resources and share actions; shareTo casts it to Activity, so it
     * must be an Activity there.
     */
    protected Context context;
    protected String title, description, imageUrl, webUrl;
    /**
     * Optional extra data; shareMiniProgram reads an int "id" from it when shareKind is 200, so it
     * must be non-null in that case.
     */
    public Bundle extras;
    protected boolean hasCover, canEdit, canDelete;
    protected ShareCallback listener;
    /**
     * Picks the share format and mini program page: 0 shares a local image file, 199, 200 and 201
     * select the club, album and topic paths, and 2 selects the video path.
     */
    protected int shareKind = 1;
    public final String shareTag = "club_sign";
    protected boolean enableShare = true;
    /**
     * -1 means unset; 0 or 1 sends the mini program card to the travel detail path whenever
     * shareKind is not 199, 200 or 201.
     */
    protected int pageType = -1;

    public ShareBaseDialog(@NonNull Context context) {
        super(context);
    }

    public ShareBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareBaseDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface ShareCallback {

        void onEdit();

        void onDelete();
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    protected void setupBehavior(View view) {
        try {
            ViewParent parent = view.getParent();
            if (parent instanceof FrameLayout) {
                sheetBehavior = BottomSheetBehavior.from((FrameLayout) parent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the cover as a bitmap and hands it on to the mini program share.
    protected void loadCoverThenShare(String id, Object iconUrl) {
        // Glide is asked for a 500x400 bitmap whatever the source size. iconUrl is an Object so it
        // can be either a URL string or a drawable resource id.
        Glide.with(context).asBitmap().load(iconUrl).apply(new RequestOptions().override(500, 400)).into(new CoverShareTarget(this, id));
    }

    protected void shareMiniProgram(String id, Bitmap resource) {
        // Without WeChat installed, the share stops after a toast asking the user to install it.
        if (WeChatUtils.isWeChatInstalled() == false) {
            ToastUtil.showText((CharSequence) "请先安装微信");
            return;
        } else {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

            // In the WeChat SDK, type 2 is the preview build of a mini program and 0 the release
            // build, so test builds open the preview.
            if (BuildConfig.IsTest) {
                miniProgramObj.miniprogramType = 2;
            } else {
                miniProgramObj.miniprogramType = 0;
            }
            miniProgramObj.webpageUrl = "http://www.qq.com";
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            String path;
            // The path is chosen by shareKind 199/200/201 first, then pageType 0 or 1, which takes
            // precedence over shareKind 2. For example, shareKind 200 with id "7" and extras id 3
            // gives /albumPackage/pages/detail/detail?id=7&clubId=3; the club id is appended to
            // the format string before formatting.
            if (shareKind == 199) {
                path = String.format("/clubPackage/pages/club/detail/detail?id=%s", id);
            } else if (shareKind == 200) {
                path = String.format("/albumPackage/pages/detail/detail?id=%s&clubId=" + extras.getInt("id"), id);
            } else if (shareKind == 201) {
                path = String.format("/topicPackage/topicDetail/topicDetail?id=%s", id);
            } else {
                if (pageType == 0 || pageType == 1) {
                    path = String.format("/travelPackage/pages/detail/detail?id=%s", id);
                } else if (shareKind == 2) {
                    path = String.format("/activeOtherPackage/pages/home/video/video?vid=%s", id);
                } else {
                    path = String.format("/activePackage/pages/home/active/active?id=%s", id);
                }
            }
            miniProgramObj.path = path;            //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;                    // 小程序消息title
            msg.description = description;               // 小程序消息desc
            //封面
            msg.setThumbImage(resource);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "";
            // WXSceneSession sends the card to a WeChat chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;

            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            String AppId = MyApplication.getInstance().getAppId();
            // The API instance is created for each share from the app id held by MyApplication.
            IWXAPI api = WXAPIFactory.createWXAPI(context, AppId);
            api.sendReq(req);

        }
    }


    /**
     * Passed to every ShareAction in shareTo to receive its result callbacks.
     */
    public UMShareListener shareListener = new ShareResultListener(this);

    @Override
    protected void onStart() {
        super.onStart();
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void shareTo(SHARE_MEDIA platform) {
        // An empty description falls back to the share_content string, and the field keeps that
        // value afterwards.
        if (TextUtils.isEmpty(description)) {
            description = context.getResources().getString(R.string.share_content);
        }

        // Sina gets a text post with an image. The text is the title, a line break, then the
        // description followed directly by webUrl with no separator.
        if (platform == SHARE_MEDIA.SINA) {
            UMImage image;
            if (TextUtils.isEmpty(imageUrl)) {
                image = new UMImage(context, R.drawable.ic_logo);
            } else {
                // A remote image goes through resizeImage at 240x240; an empty imageUrl uses the
                // app logo instead.
                image = new UMImage(context, ToastUtil.resizeImage(imageUrl, 240, 240));
            }
            new ShareAction((Activity) context)
                    .withMedia(image)
                    .setPlatform(platform)
                    .withText(title + "\n" + description + webUrl)
                    .setCallback(shareListener)
                    .share();
        } else if (shareKind == 0) {
            // For shareKind 0, imageUrl is read as a local file path, so it must be non-null;
            // SCALE compression shrinks an oversized image by scaling it.
            UMImage thumb = new UMImage(context, new File(imageUrl));
            thumb.compressStyle = UMImage.CompressStyle.SCALE;
            new ShareAction((Activity) context)
                    .withText(title)
                    .setPlatform(platform)
                    .withMedia(thumb)
                    .setCallback(shareListener)
                    .share();
        } else {
            UMImage image;
            if (TextUtils.isEmpty(imageUrl)) {
                image = new UMImage(context, R.drawable.ic_logo);
            } else {
                image = new UMImage(context, ToastUtil.resizeImage(imageUrl, 240, 240));
            }
            // Other platforms get a link card with webUrl as its target and the title, description
            // and thumbnail attached.
            UMWeb web = new UMWeb(webUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(description);
            new ShareAction((Activity) context).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        }
        // Closes the sheet after handing off the share, whichever branch ran.
        dismiss();
    }
}
