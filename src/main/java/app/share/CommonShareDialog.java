/*
 * A share dialog that one of several setters configures by filling inherited fields and then
 * rebuilding the view through initView. onClick dispatches each row by view id and shareType.
 * Image shares, placeholder toasts, login redirects, friend selection and complaints branch off
 * there. triggerShare feeds the same path with a bare View that carries a row id.
 * setCrossShareVisible and setComplaintVisible act on views that initView creates, so they only
 * take effect after a setter has run. For shareType 198, clicking any platform row also posts a
 * share record for the id parsed from targetId.
 */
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

public class CommonShareDialog extends ShareDialog implements View.OnClickListener {

    public CommonShareDialog(@NonNull Context context) {
        // context is an inherited field that initView and onClick use to inflate the layout and
        // start activities, so it is stored right after the base constructor.
        super(context);
        this.context = context;
    }

    /**
     * The URL is stored in description, and targetId keeps its previous value.
     */
    public CommonShareDialog setShareInfo(int shareType, String targetId, String title) {
        // Only type, title and description are set. targetId, imageUrl, extras and the copy/report
        // flags keep their previous values, so what initView shows depends on earlier calls.
        this.shareType = shareType;
        this.title = title;
        this.description = targetId;
        initView();
        return this;
    }

    /**
     * enabled2 is stored before initView, so a false value hides the cross-share row in the
     * freshly inflated layout.
     */
    public CommonShareDialog setShareInfoWithComplaint(int shareType, String targetId, String title, String description, String imageUrl, boolean enabled2) {
        this.shareType = shareType;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetId = targetId;
        this.enabled2 = enabled2;
        initView();
        return this;
    }

    /**
     * One flag, editable, drives both allowReport and allowCopy, so the edit and delete entries
     * appear together or not at all.
     */
    public CommonShareDialog setShareInfoWithExtra(int shareType, String targetId, String title, String description, String imageUrl, boolean editable, int selectedIndex, Bundle bundle) {
        this.shareType = shareType;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetId = targetId;
        this.allowReport = editable;
        this.allowCopy = editable;
        this.selectedIndex = selectedIndex;
        extras = bundle;
        initView();
        return this;
    }

    /**
     * Like setShareData, but it leaves allowCopy and allowReport as they were.
     */
    public CommonShareDialog setShareInfoWithBundle(int shareType, String targetId, String title, String description, String imageUrl, Bundle bundle) {
        this.shareType = shareType;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetId = targetId;
        extras = bundle;
        initView();
        return this;
    }

    /**
     * 是否显示跨小圈
     */
    public CommonShareDialog setCrossShareVisible(boolean isShow) {
        // This has an effect only after initView has created layoutThree. A later setter call
        // re-inflates the view and resets the row from enabled2.
        if (!isShow) {
            if (layoutThree != null) {
                layoutThree.setVisibility(View.GONE);
            }
        } else {
            if (layoutThree != null) {
                layoutThree.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Defaults to true, so the cross-share row is shown unless setShareInfoWithComplaint passes
     * false.
     */
    public boolean enabled2 = true;

    public void initView() {
        // Every setter re-inflates the layout, so visibilities set on the previous views are lost.
        // Call setCrossShareVisible or setComplaintVisible after the setter.
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_dialog, null, false);
        setContentView(contentView);
        initBehavior(contentView);

        layoutThree = contentView.findViewById(R.id.ll_cross_share);
        layoutOne = contentView.findViewById(R.id.ll_qq_share);
        layoutFour = contentView.findViewById(R.id.ll_wechat_share);
        layoutTwo = contentView.findViewById(R.id.ll_friends_share);
        layoutSeven = contentView.findViewById(R.id.ll_qq_space_share);
        layoutTop = contentView.findViewById(R.id.ll_sina_space_share);
        layoutMiddle = contentView.findViewById(R.id.ll_delete_and_edit);
        titleView = contentView.findViewById(R.id.share_exit);
        layoutFive = contentView.findViewById(R.id.ll_edit);
        layoutSix = contentView.findViewById(R.id.ll_delete);

        layoutBottom = contentView.findViewById(R.id.ll_complaint_share);
        layoutBottom.setOnClickListener(this);
        // When both flags are false, the middle row keeps its visibility from the layout, and edit
        // and delete get no click listener.
        if (allowCopy || allowReport) {
            layoutMiddle.setVisibility(View.VISIBLE);
            layoutFive.setVisibility(allowCopy ? View.VISIBLE : View.GONE);
            layoutSix.setVisibility(allowReport ? View.VISIBLE : View.GONE);
            layoutFive.setOnClickListener(this);
            layoutSix.setOnClickListener(this);
        }

        if (!enabled2) {
            layoutThree.setVisibility(View.GONE);
        } else {
            layoutThree.setVisibility(View.VISIBLE);
            layoutThree.setOnClickListener(this);
        }

        layoutOne.setOnClickListener(this);
        layoutFour.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutSeven.setOnClickListener(this);
        layoutTop.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For type 198, every platform row (anything except edit, delete, complaint and close)
        // first posts a share record. The id is the text after the last '=': a targetId of
        // "x?id=42" gives 42. Integer.valueOf throws if that text is not a number.
        if (shareType == 198) {
            if (v.getId() != R.id.ll_edit && v.getId() != R.id.ll_delete && v.getId() != R.id.ll_complaint_share && v.getId() != R.id.share_exit) {
                int lastIndexOf = targetId.lastIndexOf("=");
                int shareId = Integer.valueOf(targetId.substring(lastIndexOf + 1));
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
                // A null extras bundle means a plain link share. A bundle switches to image
                // sharing, chosen by shareType.
                if (extras == null) {//普通分享
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else {//图片分享
                    if (shareType == 199) {
                        // For type 199, imageUrl must not be null.
                        if (imageUrl.equals("club_sign")) {
                            // The literal "club_sign" selects the bundled cover drawable instead
                            // of loading imageUrl.
                            loadImage(targetId, R.drawable.img_club_sign_share_cover);
                        } else {
                            loadImage(targetId, imageUrl);
                        }
                    } else if (shareType == 200) {
                        loadImage(targetId, imageUrl);
                    } else if (shareType == 198 || shareType == 203 || shareType == 2 || shareType == 202) {
                        // Only the text after the last '=' is passed on. With no '=', lastIndexOf
                        // is -1, so the whole targetId is used.
                        int lastIndexOf = targetId.lastIndexOf("=");
                        loadImage(targetId.substring(lastIndexOf + 1, targetId.length()), imageUrl);
                    } else {//普通分享
                        shareTo(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
            }
            case R.id.ll_qq_share: {
                // Types 199 and 200 only get a placeholder toast on this row. Unlike the WeChat
                // row, the QQ, Moments, Qzone and Weibo rows leave the dialog open.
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
                // Logged-out users are sent to login only when context is an Activity. With any
                // other context, the flow continues to the share branches.
                if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                } else if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                } else {
                    // extras is whatever the last setter left; setShareInfo and
                    // setShareInfoWithComplaint do not set it.
                    SelectFriendActivity.startWithShareInfo(context, extras);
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
                // Weibo installation is checked before the type, so types 199 and 200 see the
                // not-installed toast when Weibo is absent.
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
                // Delete maps to the inherited callback's onCancel and edit to onEdit. There is no
                // null check, so callback must be set before these rows are clicked.
                callback.onCancel();
                break;
            case R.id.ll_edit:
                callback.onEdit();
                break;
            case R.id.ll_complaint_share:

                // This branch casts context to Activity without checking, so the complaint row
                // needs a dialog created with an Activity.
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start((Activity) context);
                    dismiss();
                    return;
                } else {
                    // travelsId is 0 unless setComplaintVisible stored a value while showing the
                    // entry.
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
        // The View is never attached; it only carries a row id into onClick, so the same type
        // rules apply. Action 1 is WeChat, 2 Moments, 3 QQ, 4 Qzone and 5 Weibo. Any other value
        // leaves View.NO_ID, which matches no case, though for type 198 it still posts the share
        // record.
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

    /**
     * This is the only setter that takes the copy and report flags separately.
     */
    public CommonShareDialog setShareData(int shareType, String targetId, String title, String description, String imageUrl, boolean allowCopy, boolean allowReport, Bundle bundle) {
        this.shareType = shareType;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetId = targetId;
        extras = bundle;
        this.allowCopy = allowCopy;
        this.allowReport = allowReport;
        initView();
        return this;
    }

    private void requestShare(int shareId) {
        TravelsDetailsReq travelsDetailsReq = new TravelsDetailsReq();
        travelsDetailsReq.setTravelsID(shareId);
        // The response goes to ShareDialogCallback, whose handlers are empty, so neither success
        // nor failure changes the dialog.
        HttpPost.postJson(context, String.format("%s/Travels/Share", "http://api.app.example/v17"), GsonUtils.toJson3(travelsDetailsReq), new ShareDialogCallback(this));
    }

    /**
     * The id sent to ComplaintActivity. Only setComplaintVisible writes it, and only when it shows
     * the complaint entry.
     */
    public int travelsId;

    public CommonShareDialog setComplaintVisible(boolean isShow, int travelsId) {
        // Before initView has run, layoutBottom is null, so nothing is shown and travelsId is
        // not stored. Showing the complaint entry also forces the delete/edit row visible.
        if (isShow && layoutBottom != null) {
            layoutBottom.setVisibility(View.VISIBLE);
            layoutMiddle.setVisibility(View.VISIBLE);
            this.travelsId = travelsId;
        } else {
            // Hiding the entry leaves travelsId and the middle row untouched.
            if (layoutBottom != null) {
                layoutBottom.setVisibility(View.GONE);
            }
        }
        return this;
    }
}
