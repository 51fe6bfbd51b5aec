package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.comment.ShareSettings;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

/**
 * Share sheet whose behaviour depends on shareType. Type 198 reports every share to the server.
 * Types 199 and 200 allow only WeChat image sharing and show a placeholder toast for every other
 * target.
 */
public class ShareDialog2 extends ShareDialog implements View.OnClickListener {

    public ShareDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The URL is stored in shareContent, and shareUrl keeps its previous value.
     */
    public ShareDialog2 setShareInfo(int shareType, String shareUrl, String shareTitle) {
        this.shareType = shareType;
        this.shareTitle = shareTitle;
        this.shareContent = shareUrl;
        initView();
        return this;
    }

    public ShareDialog2 setShareInfoWithComplaint(int shareType, String shareUrl, String shareContent, String shareImage, String shareTitle, boolean showCrossShare) {
        this.shareType = shareType;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
        this.showCrossShare = showCrossShare;
        initView();
        return this;
    }

    public ShareDialog2 setShareInfoWithExtra(int shareType, String shareUrl, String shareContent, String shareImage, String shareTitle, boolean editable, int shareExtra, Bundle bundle) {
        this.shareType = shareType;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
        this.canDelete = editable;
        this.canEdit = editable;
        this.shareExtra = shareExtra;
        shareBundle = bundle;
        initView();
        return this;
    }

    public ShareDialog2 setShareInfoWithBundle(int shareType, String shareUrl, String shareContent, String shareImage, String shareTitle, Bundle bundle) {
        this.shareType = shareType;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
        shareBundle = bundle;
        initView();
        return this;
    }

    /**
     * 是否显示跨小圈
     */
    public ShareDialog2 setCrossShareVisible(boolean isShow) {
        if (!isShow) {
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

    public boolean enabled2 = true;

    /**
     * Every setter calls this method, which inflates a fresh layout and rebinds it. Call
     * setCrossShareVisible and setComplaintVisible afterwards, or their changes are lost.
     */
    public void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_dialog, null, false);
        setContentView(contentView);
        initBehavior(contentView);

        crossShareLayout = contentView.findViewById(R.id.ll_cross_share);
        qqShareLayout = contentView.findViewById(R.id.ll_qq_share);
        wechatShareLayout = contentView.findViewById(R.id.ll_wechat_share);
        friendsShareLayout = contentView.findViewById(R.id.ll_friends_share);
        qqZoneShareLayout = contentView.findViewById(R.id.ll_qq_space_share);
        sinaShareLayout = contentView.findViewById(R.id.ll_sina_space_share);
        deleteEditLayout = contentView.findViewById(R.id.ll_delete_and_edit);
        exitView = contentView.findViewById(R.id.share_exit);
        editLayout = contentView.findViewById(R.id.ll_edit);
        deleteLayout = contentView.findViewById(R.id.ll_delete);

        complaintLayout = contentView.findViewById(R.id.ll_complaint_share);
        complaintLayout.setOnClickListener(this);
        // Without edit or delete rights, these views keep the layout's own visibility and get no
        // click handler.
        if (canEdit || canDelete) {
            deleteEditLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            deleteLayout.setVisibility(canDelete ? View.VISIBLE : View.GONE);
            editLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        if (!showCrossShare) {
            crossShareLayout.setVisibility(View.GONE);
        } else {
            crossShareLayout.setVisibility(View.VISIBLE);
            crossShareLayout.setOnClickListener(this);
        }

        qqShareLayout.setOnClickListener(this);
        wechatShareLayout.setOnClickListener(this);
        friendsShareLayout.setOnClickListener(this);
        qqZoneShareLayout.setOnClickListener(this);
        sinaShareLayout.setOnClickListener(this);
        exitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (shareType == 198) {
            // For type 198, every share target, including cross share, is reported first, even
            // when the click then leads to the login screen. The id is the text after the last
            // '=': "...?id=42" gives 42. Without an '=', the whole URL is parsed, and any
            // non-numeric text throws NumberFormatException.
            if (v.getId() != R.id.ll_edit && v.getId() != R.id.ll_delete && v.getId() != R.id.ll_complaint_share && v.getId() != R.id.share_exit) {
                int lastIndexOf = shareUrl.lastIndexOf("=");
                int shareId = Integer.valueOf(shareUrl.substring(lastIndexOf + 1));
                requestShare(shareId);
            }
        }

        switch (v.getId()) {
            case R.id.share_exit: {
                dismiss();
                break;
            }
            case R.id.ll_wechat_share: {
                dismiss();
                // Among the share targets, only WeChat and cross share dismiss the sheet before
                // acting.
                if (shareBundle == null) {//普通分享
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else {//图片分享
                    if (shareType == 199) {
                        // For type 199, shareTitle must not be null.
                        if (shareTitle.equals("club_sign")) {
                            loadImage(shareUrl, R.drawable.img_club_sign_share_cover);
                        } else {
                            loadImage(shareUrl, shareTitle);
                        }
                    } else if (shareType == 200) {
                        loadImage(shareUrl, shareTitle);
                    } else if (shareType == 198 || shareType == 203 || shareType == 2 || shareType == 202) {
                        // Uses the same id extraction as above and passes the id to loadImage in
                        // place of the URL.
                        int lastIndexOf = shareUrl.lastIndexOf("=");
                        loadImage(shareUrl.substring(lastIndexOf + 1, shareUrl.length()), shareTitle);
                    } else {//普通分享
                        shareTo(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
            }
            case R.id.ll_qq_share: {
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                } else if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.QQ);
                }
                break;
            }
            case R.id.ll_friends_share: {
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                } else if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case R.id.ll_cross_share: {
                dismiss();
                // Login is enforced only when context is an Activity. Otherwise the share goes
                // ahead.
                if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                } else if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                } else {
                    SelectFriendActivity.startWithShareInfo(context, shareBundle);
                }
                break;
            }
            case R.id.ll_qq_space_share:
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                } else if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.QZONE);
                }
                break;
            case R.id.ll_sina_space_share:
                if (ShareSettings.isWeiboInstalled()) {
                    if (shareType == 199) {
                        AppUtils.showToast("敬请期待");
                    } else if (shareType == 200) {
                        AppUtils.showToast("敬请期待");
                    } else {
                        shareTo(SHARE_MEDIA.SINA);
                    }
                } else {
                    AppUtils.showToast("您还没有安装微博!");
                }
                break;
            case R.id.ll_delete:
                operationListener.onDelete();
                break;
            case R.id.ll_edit:
                operationListener.onEdit();
                break;
            case R.id.ll_complaint_share:

                if (!MyApplication.getInstance().isLogin()) {
                    // context must be an Activity here, because the cast is not checked.
                    LoginActivity.start((Activity) context);
                    dismiss();
                    return;
                } else {
                    ComplaintActivity.start((Activity) context, travelsId);
                    dismiss();
                }
                break;
        }
    }

    /**
     * 发送分享动作
     */

    public void triggerShare(int action) {
        // Builds a dummy view whose id routes onClick to a target: 1 WeChat, 2 WeChat circle, 3
        // QQ, 4 QZone, 5 Sina. Any other value leaves View.NO_ID, which matches no case, but for
        // type 198 the share is still reported.
        View view = new View(context);
        switch (action) {
            case 1:
                view.setId(R.id.ll_wechat_share);
                break;
            case 2:
                view.setId(R.id.ll_friends_share);
                break;
            case 3:
                view.setId(R.id.ll_qq_share);
                break;
            case 4:
                view.setId(R.id.ll_qq_space_share);
                break;
            case 5:
                view.setId(R.id.ll_sina_space_share);
                break;
            default:
                break;
        }
        onClick(view);
    }

    public ShareDialog2 setShareData(int shareType, String shareUrl, String shareContent, String shareImage, String shareTitle, boolean canEdit, boolean canDelete, Bundle bundle) {
        this.shareType = shareType;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
        shareBundle = bundle;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        initView();
        return this;
    }

    private void requestShare(int shareId) {
        TravelsDetailsReq travelsDetailsReq = new TravelsDetailsReq();
        travelsDetailsReq.setTravelsID(shareId);
        // The response goes to ShareDialogCallback, which ignores both success and error.
        HttpPost.postJson(context, String.format("%s/Travels/Share", "http://api.app.example/v17"), GsonUtils.toJson3(travelsDetailsReq), new ShareDialogCallback(this));
    }

    public int travelsId;

    public ShareDialog2 setComplaintVisible(boolean isShow, int travelsId) {
        // Before initView has run, complaintLayout is null, so nothing is shown and travelsId is
        // not stored. Showing the complaint entry also forces the delete/edit row visible.
        if (isShow && complaintLayout != null) {
            complaintLayout.setVisibility(View.VISIBLE);
            deleteEditLayout.setVisibility(View.VISIBLE);
            this.travelsId = travelsId;
        } else {
            if (complaintLayout != null) {
                complaintLayout.setVisibility(View.GONE);
            }
        }
        return this;
    }
}
