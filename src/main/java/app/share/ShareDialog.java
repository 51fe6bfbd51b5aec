/*
 * Base bottom-sheet share dialog holding the share fields (type, title, description, image, target
 * id, extras) that subclasses fill before showing. Two outgoing routes use them. loadImage fetches
 * a 500×400 center-cropped bitmap through Glide, and BitmapLoadTarget passes it to
 * shareMiniProgram, which sends a WeChat mini-program card whose path depends on shareType.
 * shareTo sends an image or a web link through a UMeng ShareAction, and ShareResultListener
 * reports the result. onStart expands the sheet only when initBehavior has found the content
 * view's FrameLayout parent.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.comment.ShareSettings;
import app.util.AppUtils;

import java.io.File;

public class ShareDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    public TextView titleView;
    public LinearLayout layoutTop;
    public LinearLayout layoutMiddle;
    public LinearLayout layoutBottom;
    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public LinearLayout layoutThree;
    public LinearLayout layoutFour;
    public LinearLayout layoutFive;
    public LinearLayout layoutSix;
    public LinearLayout layoutSeven;
    public String title;
    public String description;
    public boolean enabled;
    public int shareType;
    public String imageUrl;
    public ShareCallback callback;
    public boolean hasFlag;
    public String targetId;
    public Context context;

    public int selectedIndex;
    public boolean allowReport;


    public Bundle extras;
    public boolean allowCopy;
    public final String signTag = "club_sign";

    /**
     * Every constructor sets the same defaults: shareType 1, which shareMiniProgram maps to the
     * travel detail path, enabled true and selectedIndex -1.
     */
    public ShareDialog(@NonNull Context context) {
        super(context);
        shareType = 1;
        enabled = true;
        selectedIndex = -1;
    }

    public void setCallback2(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior stays null until initBehavior runs after setContentView; while it is null, the
        // sheet state is left unchanged.
        if (this.behavior != null) {
            this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void initBehavior(View contentView) {
        try {
            // The parent is set only once setContentView has placed the view, so calling this
            // earlier leaves behavior null.
            ViewParent parent = contentView.getParent();
            if (parent instanceof FrameLayout) {
                behavior = BottomSheetBehavior.from(((FrameLayout) parent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        shareType = 1;
        enabled = true;
        selectedIndex = -1;
    }

    /**
     * imageKey passes through untouched and becomes the %s value in the mini-program path. object
     * can be any model Glide accepts, such as a URL string.
     */
    public void loadImage(String imageKey, Object object) {
        Glide.with(context).asBitmap().load(object)
                .apply(RequestOptions.centerCropTransform().override(500, 400))
                .into(new BitmapLoadTarget(this, imageKey));
    }


    public ShareDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        shareType = 1;
        enabled = true;
        selectedIndex = -1;
    }

    public void shareMiniProgram(String imageKey, Bitmap resource) {
        // Nothing is built or sent when WeChat is not installed; the user gets a toast asking them
        // to install it first.
        if(!ShareSettings.isWeChatInstalled()){
            AppUtils.showToast((CharSequence) "请先安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // In the WeChat SDK, type 0 is the release mini-program and type 2 the preview, so test
        // builds open the preview.
        if (BuildConfig.IsTest) {
            miniProgramObject.miniprogramType = 2;
        } else {
            miniProgramObject.miniprogramType = 0;
        }
        miniProgramObject.webpageUrl = "http://www.qq.com";
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";

        // shareType values not listed below keep this travel detail path. Every path has exactly
        // one %s, for the id.
        String appendPath = "/travelPackage/pages/detail/detail?id=%s";
        switch (shareType) {
            case 1:
                appendPath = "/travelPackage/pages/detail/detail?id=%s";
                break;
            case 2:
                // Doubling % stops String.format from reading the title as a format specifier: the
                // title "50% off" becomes "50%% off" and is formatted back to "50% off".
                // String.valueOf turns a null title into "null".
                appendPath = "/activeOtherPackage/pages/home/video/video?vid=%s&title=" + String.valueOf(title).replace("%", "%%");
                break;
            case 200:
                // The club id is appended from extras, so type 200 needs a non-null extras Bundle;
                // getInt returns 0 when "id" is absent.
                appendPath = "/albumPackage/pages/detail/detail?id=%s&clubId=" + extras.getInt("id");
                break;
            case 199:
                appendPath = "/clubPackage/pages/club/detail/detail?id=%s";
                break;
            case 201:
                appendPath = "/topicPackage/topicDetail/topicDetail?id=%s";
                break;
            case 202:
                appendPath = "/activePackage/pages/home/active/active?id=%s";
                break;
            case 203:
                appendPath = "/placePackage/pages/home/placeDetail/placeDetail?id=%s";
                break;
        }
        // For example, shareType 199 with key "42" gives
        // "/clubPackage/pages/club/detail/detail?id=42".
        miniProgramObject.path = String.format(appendPath, imageKey);

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title; // 小程序消息title
        msg.description = description; // 小程序消息desc
        msg.setThumbImage(resource); // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // WXSceneSession sends the card to a single chat rather than to moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;

        // A new API instance is created for every share, using the app id held by the application
        // object.
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyApplication.getInstance().getAppId());
        api.sendReq(req);
    }

    /**
     * Callers implement this to react to an edit request or a cancel; this class only stores the
     * instance set through setCallback2.
     */
    public interface ShareCallback {

        void onEdit();

        void onCancel();

    }

    /**
     * Built during field initialization, with this dialog as its owner.
     */
    public UMShareListener shareListener = new ShareResultListener(this);

    public void shareTo(SHARE_MEDIA platform) {
        UMImage image = null;

        // An empty description is replaced with the app's default share text, and that text then
        // stays on the dialog for later shares.
        if (TextUtils.isEmpty(description)) {
            description = context.getResources().getString(R.string.share_content);
        }
        // Sina Weibo gets text plus an image. Title, newline, description and targetId are
        // concatenated, so the link follows the description with no separator.
        if (platform == SHARE_MEDIA.SINA) {
            image = TextUtils.isEmpty(imageUrl)
                    ? new UMImage(context, R.drawable.ic_logo) :
                    new UMImage(context, AppUtils.cropImageUrl(imageUrl, 240, 240));
            // The cast requires context to be an Activity; any other Context type throws
            // ClassCastException.
            new ShareAction((Activity) context)
                    .withMedia(image).setPlatform(platform)
                    .withText(title + "\n" + description + targetId)
                    .setCallback(shareListener).share();
        } else {
            // shareType 0 treats imageUrl as a local file path and shares that file as an image,
            // compressed by scaling, with only the title as text.
            if (shareType == 0) {
                File dataFile = new File(imageUrl);
                UMImage umImage = new UMImage(context, dataFile);
                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction((Activity) context)
                        .withText(title)
                        .setPlatform(platform)
                        .withMedia(umImage)
                        .setCallback(shareListener)
                        .share();
            } else {
                // Every other type shares a web card: targetId is the link, and imageUrl is the
                // thumbnail, or the app logo when imageUrl is empty.
                image = TextUtils.isEmpty(imageUrl)
                        ? new UMImage(context, R.drawable.ic_logo) :
                        new UMImage(context, AppUtils.cropImageUrl(imageUrl, 240, 240));
                UMWeb web = new UMWeb(targetId);
                web.setTitle(title);
                web.setThumb(image);
                web.setDescription(description);
                new ShareAction((Activity) context)
                        .setPlatform(platform)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        }
        // The dialog closes as soon as share() has been called, before any result reaches
        // shareListener.
        dismiss();
    }

}
