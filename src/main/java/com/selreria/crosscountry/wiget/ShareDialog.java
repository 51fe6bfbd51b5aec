/*
 * Bottom share sheet that holds the content to share, builds its rows from the share_dialog layout
 * and routes each tap through onClick. Each setShareData overload writes the inherited fields and
 * then calls setupViews, so the content must be set before the views exist, and a later call
 * re-inflates the layout with the new values. onClick sends the content to WeChat, WeChat Moments,
 * QQ, Qzone or SINA via shareTo or loadCoverThenShare. It passes edit and delete taps to the
 * listener and opens friend selection for the in-app row after a login check. performShare runs
 * the same branches from code without a tap.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.utils.ShareUtils;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import java.io.Serializable;

public class ShareDialog extends ShareBaseDialog implements View.OnClickListener{

    private boolean enableSave = true;

    /**
     * The context is kept because setupViews inflates with it and onClick uses it to start
     * activities and check for an Activity.
     */
    public ShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Image form: only the kind, title and image are written. The web URL, description, extras and
     * flags keep their earlier values, so if extras is null a WeChat tap goes straight to shareTo.
     */
    public ShareDialog setShareData(int shareKind, String title, String imageUrl) {
        this.shareKind = shareKind;
        this.imageUrl = imageUrl;
        this.title = title;
        setupViews();
        return this;
    }

    /**
     * Sets the web content and extras but leaves canEdit, canDelete and enableShare as they were.
     */
    public ShareDialog setShareData(int shareKind, String webUrl, String title, String description, String imageUrl, Bundle bundle) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.webUrl = webUrl;
        this.extras = bundle;
        setupViews();
        return this;
    }

    /**
     * The only overload that sets canEdit and canDelete separately; setupViews shows the edit and
     * delete rows from these two flags.
     */
    public ShareDialog setShareData(int shareKind, String webUrl, String title, String description, String imageUrl, boolean canEdit, boolean canDelete, Bundle bundle) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.webUrl = webUrl;
        this.extras = bundle;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        setupViews();
        return this;
    }

    /**
     * enableShare decides in setupViews whether the in-app row ll_cross_share is shown and
     * clickable; extras is left unchanged.
     */
    public ShareDialog setShareData(int shareKind, String webUrl, String title, String description, String imageUrl, boolean enableShare) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.webUrl = webUrl;
        this.enableShare = enableShare;
        setupViews();
        return this;
    }

    /**
     * canEdit is copied from canDelete, so the edit and delete rows appear or hide together. A
     * pageType of 0 or 1 makes a WeChat tap take the room id from the end of webUrl.
     */
    public ShareDialog setShareData(int shareKind, String webUrl, String title, String description, String imageUrl, boolean canDelete, int pageType,Bundle bundle) {
            this.shareKind = shareKind;
            this.title = title;
            this.imageUrl = imageUrl;
            this.description = description;
            this.webUrl = webUrl;
            this.canDelete = canDelete;
            this.canEdit = canDelete;
            this.pageType = pageType;
            this.extras = bundle;
            setupViews();
            return this;
    }

    /**
     * This only changes the row that is inflated now. The next setShareData call inflates again
     * and resets the row from enableShare, so call this after the data is set.
     */
    public ShareDialog setCrossShareVisible(boolean visible) {
            if (!visible) {
                    if (saveLayout != null) {
                            saveLayout.setVisibility(View.GONE);
                    }
            } else {
                    if (saveLayout != null) {
                            saveLayout.setVisibility(View.VISIBLE);
                    }
            }
            return this;
    }

    /**
     * Every call inflates a fresh view and sets it as content, so visibility and listeners are
     * rebuilt from the current field values.
     */
    public void setupViews() {
            View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null, false);
            setContentView(view);
            setupBehavior(view);
        // Field names do not match the ids they hold; for example, sinaShareLayout holds
        // ll_qq_share. onClick switches on view ids, so the id alone decides which target a row
        // triggers.
        saveLayout = (LinearLayout) view.findViewById(R.id.ll_cross_share);
        sinaShareLayout = (LinearLayout) view.findViewById(R.id.ll_qq_share);
        wechatShareLayout = (LinearLayout) view.findViewById(R.id.ll_wechat_share);
        qqShareLayout = (LinearLayout) view.findViewById(R.id.ll_friends_share);
        qzoneShareLayout = (LinearLayout) view.findViewById(R.id.ll_qq_space_share);
        copyLinkLayout = (LinearLayout) view.findViewById(R.id.ll_sina_space_share);
        posterLayout = (LinearLayout) view.findViewById(R.id.ll_delete_and_edit);
        exitButton = (TextView) view.findViewById(R.id.share_exit);
        editLayout = (LinearLayout) view.findViewById(R.id.ll_edit);
        deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
        // When neither flag is set, the edit and delete rows keep the visibility the layout gives
        // them and get no listeners, so their taps do nothing.
        if (canEdit || canDelete) {
            posterLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            deleteLayout.setVisibility(canDelete ? View.VISIBLE : View.GONE);
            editLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }
            if (!enableShare) {
                saveLayout.setVisibility(View.GONE);
            } else {
                saveLayout.setVisibility(View.VISIBLE);
                saveLayout.setOnClickListener(this);
            }
        sinaShareLayout.setOnClickListener(this);
        wechatShareLayout.setOnClickListener(this);
        qqShareLayout.setOnClickListener(this);
        qzoneShareLayout.setOnClickListener(this);
        copyLinkLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Dispatch goes by id alone, which lets performShare pass a bare View that carries one of
        // these ids.
        switch (view.getId()) {
            case R.id.ll_edit:
                listener.onEdit();
                break;
            case R.id.ll_delete:
                listener.onDelete();
                break;
            case R.id.share_exit:
                dismiss();
                break;
            case R.id.ll_cross_share:
                dismiss();
                // The dialog closes first. A user who is not logged in, with an Activity context,
                // is sent to login and nothing is shared; with any other context the login check
                // is skipped.
                if(!MyApplication.getInstance().isLogin()&&context instanceof Activity){
                    LoginActivity.start((Activity) context);
                    return;
                }
                // Kinds 199 and 200 only show a toast; any other kind hands the extras bundle to
                // friend selection.
                if(shareKind == 199) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else if(shareKind == 200) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else {
                    SelectFriendActivity.startWithShareInfo(context, extras);
                }
                break;
            case R.id.ll_wechat_share:
                dismiss();
                // With no extras, WeChat uses the plain shareTo path whatever the kind or page
                // type.
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else {
                    if (shareKind == 199) {
                        // imageUrl must not be null here. The marker value club_sign swaps in a
                        // bundled drawable as the cover instead of a URL.
                        if (imageUrl.equals("club_sign")) {
                            loadCoverThenShare(webUrl, Integer.valueOf(R.drawable.img_club_sign_share_cover));
                        } else {
                            loadCoverThenShare(webUrl, imageUrl);
                        }
                    } else if (shareKind == 200){
                        loadCoverThenShare(webUrl, imageUrl);
                    } else if (pageType == 0 || pageType == 1) {
                        // the room id is the value after the last '=' of the web url
                        int index = webUrl.lastIndexOf("=");
                        // For a webUrl ending in "?roomId=88", lastIndexOf finds the final '=' and
                        // this yields "88". If there is no '=', the index is -1 and the whole URL
                        // becomes the id.
                        String roomId = webUrl.substring(index + 1, webUrl.length());
                        String coverUrl = imageUrl;
                        loadCoverThenShare(roomId, coverUrl);
                    } else {
                        // The shareInfo entry is read as a SerializableHashMap. Integer types 101
                        // and 105 pick their id and cover keys; any other integer type shares
                        // nothing beyond the dismiss above. A non-integer type, or a payload of
                        // any other class, falls back to shareTo.
                        Serializable s = extras.getSerializable("shareInfo");
                        Log.i(this.getClass().getSimpleName(),"shareInfo : " + s);
                        if(s instanceof SerializableHashMap) {
                            Object type = ((SerializableHashMap) s).getMap().get("type");
                            Log.i(this.getClass().getSimpleName(),"type : " + type);
                            if (type instanceof Integer) {
                                if ((int) type == 101) {
                                    Object coverImgUrl = ((SerializableHashMap) s).getMap().get("coverImgUrl");
                                    Object roomId = ((SerializableHashMap) s).getMap().get("id");
                                    // If the key is missing, String.valueOf turns the id into
                                    // "null". The cover value must be a String or null, or the
                                    // cast throws.
                                    loadCoverThenShare(String.valueOf(roomId), (String) coverImgUrl);
                                } else if ((int) type == 105) {
                                    Object videoId = ((SerializableHashMap) s).getMap().get("videoId");
                                    Object coverUrl = ((SerializableHashMap) s).getMap().get("coverUrl");
                                    loadCoverThenShare(String.valueOf(videoId), (String) coverUrl);
                                }
                            } else {
                                shareTo(SHARE_MEDIA.WEIXIN);
                            }
                        } else {
                            shareTo(SHARE_MEDIA.WEIXIN);
                        }
                    }
                }
                break;
            case R.id.ll_sina_space_share:
                // The install check runs before the kind check. Unlike the WeChat and in-app rows,
                // this row and the three below leave the dialog open.
                if (ShareUtils.isSinaInstalled()) {
                    if(shareKind == 199) {
                        ToastUtil.show((CharSequence) "敬请期待");
                    } else if(shareKind == 200) {
                        ToastUtil.show((CharSequence) "敬请期待");
                    } else {
                        shareTo(SHARE_MEDIA.SINA);
                    }
                } else {
                    ToastUtil.show((CharSequence) "您还没有安装微博!");
                }
                break;
            // The ll_friends_share id is the WeChat Moments target.
            case R.id.ll_friends_share:
                if(shareKind == 199) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else if(shareKind == 200) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.ll_qq_share:
                if(shareKind == 199) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else if(shareKind == 200) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.ll_qq_space_share:
                if(shareKind == 199) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else if(shareKind == 200) {
                    ToastUtil.show((CharSequence) "敬请期待");
                } else {
                    shareTo(SHARE_MEDIA.QZONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps 1 to WeChat, 2 to Moments, 3 to QQ, 4 to Qzone and 5 to SINA. Any other value leaves
     * the new View with View.NO_ID, so onClick reaches default and does nothing. The in-app, edit
     * and delete rows cannot be reached this way.
     */
    public void performShare(int type) {
            View view = new View(context);
            switch (type) {
                    case 1:
                            view.setId(R.id.ll_wechat_share);
                            break;
                    case 2:
                            view.setId(R.id.ll_friends_share);
                            break;
                    case 3:
                            // 分享到QQ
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
}
