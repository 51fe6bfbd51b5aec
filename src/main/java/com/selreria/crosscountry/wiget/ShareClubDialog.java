/*
 * Club share sheet built on ShareBaseDialog, with a WeChat row, an exit row and optional edit and
 * delete rows. One of three show methods stores the share fields, putting the id argument into
 * webUrl, and init inflates the layout and wires the clicks; the caller then displays the dialog
 * with the inherited show(). When extras is null, the WeChat row posts a UMeng web share.
 * Otherwise it sends a WeChat mini program card whose cover comes from shareKind, from a random
 * sign-in card when the image is the club_sign tag, or from a union-team entry in extras. Edit and
 * delete only forward to the ShareCallback, which must be set before those rows are tapped.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ClubSignBean;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareClubDialog extends ShareBaseDialog implements View.OnClickListener {

    private boolean visible = true;
    /**
     * Three fixed sign-in share cards; one is picked at random when a club sign-in is shared.
     */
    List<ClubSignBean> signCards;
    public final String signTag = "club_sign";

    public ShareClubDialog(@NonNull Context context) {
        super(context);
        // The base constructors leave context unset, and init needs it for inflation.
        this.context = context;
        signCards = new ArrayList<>();
        signCards.add(new ClubSignBean("要想成为老司机,按时签到争第一", R.drawable.img_club_sign_share_cover_one));
        signCards.add(new ClubSignBean("每日签到不能少,终有一日成老炮", R.drawable.img_club_sign_share_cover_two));
        signCards.add(new ClubSignBean("越野豁车不能少,先来组织报个到", R.drawable.img_club_sign_share_cover_three));
    }

    public ShareClubDialog showWithPermissions(int shareKind, String id, String title, String description, String ImageUrl, boolean canEdit, boolean canDelete, Bundle extra) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = ImageUrl;
        this.description = description;
        // webUrl holds the id, which serves as the link in shareTo and as the page id of the mini
        // program card.
        webUrl = id;
        extras = extra;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        init();
        return this;
    }

    public ShareClubDialog showSimple(int shareKind, String id, String title, String description, String ImageUrl, boolean EnableShare) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = ImageUrl;
        this.description = description;
        webUrl = id;
        enableShare = EnableShare;
        init();
        // As in ShareDialog, the flag governs the in-app (车友) share row; WeChat sharing stays.
        if (!enableShare) {
            findViewById(R.id.ll_cross_share).setVisibility(View.GONE);
        }
        return this;
    }

    public ShareClubDialog showWithPageType(int shareKind, String id, String title, String description, String ImageUrl, boolean canDelete, int pageType, Bundle bundle) {
        this.shareKind = shareKind;
        this.title = title;
        this.imageUrl = ImageUrl;
        this.description = description;
        webUrl = id;
        this.canDelete = canDelete;
        // Edit permission follows canDelete here, so the two rows appear or hide together.
        this.canEdit = canDelete;
        this.pageType = pageType;
        extras = bundle;
        init();
        return this;
    }

    public void init() {
        View content = LayoutInflater.from(context).inflate(R.layout.share_club_dialog, null, false);
        setContentView(content);
        setupBehavior(content);
        wechatShareLayout = content.findViewById(R.id.ll_wechat_share);
        exitButton = content.findViewById(R.id.share_exit);
        editLayout = content.findViewById(R.id.ll_edit);
        deleteLayout = content.findViewById(R.id.ll_delete);
        // When neither right is granted, both rows keep their layout visibility and get no
        // listeners. INVISIBLE keeps a hidden row's space so the other row does not shift.
        if (canEdit || canDelete) {
            editLayout.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
            deleteLayout.setVisibility(canDelete ? View.VISIBLE : View.INVISIBLE);
            editLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        wechatShareLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit:
                // No dismiss here; the callback decides whether the sheet closes.
                listener.onEdit();
                break;

            case R.id.ll_wechat_share:
                dismiss();
                // Without extras, the share goes out as a web link card through shareTo.
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                } else {
                    if (shareKind == 199) {
                        // imageUrl must be non-null here; the club_sign tag swaps the cover for
                        // one of the sign-in cards.
                        if (imageUrl.equals(signTag)) {
                            int drawableIcon = R.drawable.img_club_sign_share_cover;
                            if (signCards != null && signCards.size() > 0) {
                                // Math.random() is in [0, 1), so with three cards the product
                                // stays below 3 and the cast yields 0, 1 or 2. The chosen card's
                                // title also replaces the share title.
                                int position = (int) (Math.random() * signCards.size());
                                ClubSignBean signBean = signCards.get(position);
                                if (signBean != null) {
                                    drawableIcon = signBean.getDrawableIcon();
                                    title = signBean.getTitle();
                                }
                            }
                            loadCoverThenShare(webUrl, drawableIcon);
                        } else {
                            // For kinds 199, 200 and 201, the mini program id is the stored
                            // webUrl.
                            loadCoverThenShare(webUrl, imageUrl);
                        }
                    } else if (shareKind == 200) {
                        loadCoverThenShare(webUrl, imageUrl);
                    } else if (shareKind == 201) {
                        loadCoverThenShare(webUrl, imageUrl);
                    } else {
                        // Other kinds look for a "shareInfo" map in extras; a type of 101 shares
                        // that map's own id and cover instead of webUrl and imageUrl.
                        Serializable shareInfo = extras.getSerializable("shareInfo");
                        Log.i(getClass().getSimpleName(), "shareInfo : " + shareInfo);
                        if (shareInfo instanceof SerializableHashMap) {
                            Object o = ((SerializableHashMap) shareInfo).getMap().get("type");
                            Log.i(getClass().getSimpleName(), "type : " + o);
                            // A type stored as any class other than Integer fails this check and
                            // falls through to shareTo.
                            if (o instanceof Integer) {
                                if ((int) o == 101) {
                                    String coverImgUrl = (String) ((SerializableHashMap) shareInfo).getMap().get("coverImgUrl");
                                    String unionTeamId = String.valueOf(((SerializableHashMap) shareInfo).getMap().get("id"));
                                    loadCoverThenShare(unionTeamId, coverImgUrl);
                                    // Returning skips the shareTo fallback below.
                                    return;
                                }
                            }
                        }
                        // Anything else, including a missing shareInfo or one that is not a
                        // SerializableHashMap, falls back to the web link share.
                        shareTo(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
            case R.id.ll_delete:
                listener.onDelete();
                break;


            case R.id.share_exit:
                dismiss();
                break;
            default:
                break;
        }
    }
}
