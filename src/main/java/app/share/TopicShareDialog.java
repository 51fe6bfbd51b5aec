/*
 * Share panel for topics and club sign-ins whose visible entries depend on the stored settings.
 * Edit and delete appear when copy or report is allowed, and the in-app share entry only for types
 * 199 and 201. The constructor preloads three sign-in slogans with cover drawables, and a WeChat
 * share of a club sign-in picks one at random for the title and cover. Other WeChat shares use a
 * cover image when the type, or a 1101 payload in extras, calls for one; otherwise they use
 * shareTo.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ClubSignBean;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicShareDialog extends ShareDialog implements View.OnClickListener {

    public TopicShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Three fixed entries, each pairing a slogan title with a bundled cover drawable, used by
        // the random pick in onClick.
        clubSignBeans = new ArrayList<>();
        clubSignBeans.add(new ClubSignBean("要想成为老司机,按时签到争第一", R.drawable.img_club_sign_share_cover_one));
        clubSignBeans.add(new ClubSignBean("每日签到不能少,终有一日成老炮", R.drawable.img_club_sign_share_cover_two));
        clubSignBeans.add(new ClubSignBean("越野豁车不能少,先来组织报个到", R.drawable.img_club_sign_share_cover_three));
    }

    /**
     * initView reads allowCopy, allowReport and shareType, so all fields are stored before it
     * runs. Returns this for chaining.
     */
    public TopicShareDialog setShareData(int shareType, String targetId, String title,
                                         String description, String imageUrl, boolean allowCopy,
                                         boolean allowReport, Bundle extras) {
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

    /**
     * An imageUrl equal to this value selects the random sign-in cover instead of a URL.
     */
    public final String clubSignKey = "club_sign";
    public boolean enabled3 = true;
    public List<ClubSignBean> clubSignBeans;

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_topic_dialog, null);
        setContentView(view);
        initBehavior(view);
        layoutThree = view.findViewById(R.id.ll_cross_share);
        layoutFour = view.findViewById(R.id.ll_wechat_share);
        titleView = view.findViewById(R.id.share_exit);
        layoutFive = view.findViewById(R.id.ll_edit);
        layoutSix = view.findViewById(R.id.ll_delete);
        // When at least one is allowed, both get listeners and the disallowed one is made
        // INVISIBLE, so it keeps its space; e.g. copy only shows edit and hides delete. With
        // neither allowed, both keep their layout state and get no listener here.
        if (allowCopy || allowReport) {
            layoutFive.setVisibility(allowCopy ? View.VISIBLE : View.INVISIBLE);
            layoutSix.setVisibility(allowReport ? View.VISIBLE : View.INVISIBLE);
            layoutFive.setOnClickListener(this);
            layoutSix.setOnClickListener(this);
        }
        // Only types 199 and 201 make the in-app entry visible and clickable; other types get no
        // listener here.
        if (shareType == 199 || shareType == 201) {
            layoutThree.setVisibility(View.VISIBLE);
            layoutThree.setOnClickListener(this);
        }
        layoutFour.setOnClickListener(this);
        titleView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Uses the same login step as the other panels; type 200 gets a coming-soon toast
            // instead of the friend picker.
            case R.id.ll_cross_share:
                dismiss();
                if (!MyApplication.getInstance().isLogin() && (context instanceof Activity)) {
                    LoginActivity.start(((Activity) context));
                    return;
                }
                if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                SelectFriendActivity.startWithShareInfo(context, extras);
                break;
            case R.id.ll_wechat_share:
                dismiss();
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                    return;
                }
                // The cover starts as the generic drawable, then a random entry replaces it.
                // Math.random() * 3 truncates to 0, 1 or 2, e.g. 0.7 * 3 = 2.1 picks index 2.
                if (shareType == 199) {
                    if (imageUrl.equals(clubSignKey)) {
                        int cover = R.drawable.img_club_sign_share_cover;
                        if (clubSignBeans != null && clubSignBeans.size() > 0) {

                            int nanaSecond = (int) (Math.random() * clubSignBeans.size());
                            ClubSignBean clubSignBean = clubSignBeans.get(nanaSecond);

                            if (clubSignBean != null) {
                                cover = clubSignBean.getDrawableIcon();
                                // This overwrites the stored title, so the picked slogan stays for
                                // later shares from this dialog.
                                title = clubSignBean.getTitle();
                            }
                        }
                        loadImage(targetId, cover);
                    } else {
                        loadImage(targetId, imageUrl);
                    }
                    return;
                }

                if (shareType == 200) {
                    loadImage(targetId, imageUrl);
                    return;
                }

                // Types 200 and 201 share imageUrl keyed by the raw targetId.
                if (shareType == 201) {
                    loadImage(targetId, imageUrl);
                    return;
                }

                // For other types, a SerializableHashMap payload whose type is the Integer 1101,
                // as built by shareExercise, shares its cover keyed by its id, e.g. id 57 becomes
                // "57". The local imageUrl shadows the field, leaving it unchanged. A missing or
                // non-Integer type falls through to shareTo(WEIXIN).
                Serializable shareInfo = extras.getSerializable("shareInfo");
                Log.i(TopicShareDialog.class.getSimpleName(), "shareInfo : " + shareInfo);
                if (shareInfo instanceof SerializableHashMap) {
                    SerializableHashMap shareMap = (SerializableHashMap) shareInfo;
                    Object type = shareMap.getMap().get("type");
                    Log.i(TopicShareDialog.class.getSimpleName(), "type : " + type);
                    if (type instanceof Integer && (Integer) type == 1101) {
                        String imageUrl = (String) shareMap.getMap().get("coverImgUrl");
                        Object id = shareMap.getMap().get("id");
                        loadImage(String.valueOf(id), imageUrl);
                        return;
                    }
                }
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            // ll_delete calls onCancel and ll_edit calls onEdit on the inherited callback, which
            // must be set before either is clicked.
            case R.id.ll_delete:
                callback.onCancel();
                break;
            case R.id.ll_edit:
                callback.onEdit();
                break;
            case R.id.share_exit:
                dismiss();
                break;
        }
    }
}
