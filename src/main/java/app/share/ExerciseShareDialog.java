/*
 * Bottom-sheet share panel for an activity. shareExercise packs the activity into a serializable
 * map inside a Bundle, setShareData stores the share fields on inherited ShareDialog state and
 * builds the view, and show displays it. A click then picks a route from the tapped target and the
 * stored shareType: the in-app friend picker, a cover-image share through loadImage, or shareTo
 * for one SHARE_MEDIA platform. Types 199 and 200 get a coming-soon toast on every share target
 * except WeChat. shareType, targetId, imageUrl and extras must be set before any click.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.comment.ShareSettings;
import app.util.ApiEndpoints;
import app.util.AppUtils;

import java.util.HashMap;

public class ExerciseShareDialog extends ShareDialog implements View.OnClickListener {
    /**
     * Stores the context on the inherited field, which initView inflates with and onClick casts to
     * Activity for the login step.
     */
    public ExerciseShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TextView textView;

    /**
     * setShareData calls this after storing the fields. It inflates the panel, tints its
     * rounded-top background, and wires seven click targets to onClick.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_exercise_dialog, null);
        GradientDrawable drawable = (GradientDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.text_fafafa));
        view.setBackground(drawable);
        setContentView(view);
        // The sheet container is looked up through the window, so this must follow setContentView;
        // clearing its background lets the tinted rounded corners show through.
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
            // Logged-out users are sent to login only when the context is an Activity; with any
            // other context the checks continue and the picker opens.
            case R.id.ll_cross_share:
                dismiss();
                if (!MyApplication.getInstance().isLogin() && (context instanceof Activity)) {
                    LoginActivity.start(((Activity) context));
                    return;
                }
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                // extras is the Bundle given to setShareData; shareExercise puts its map under the
                // key shareInfo.
                SelectFriendActivity.startWithShareInfo(context, extras);
                break;
            // A logged-out user is sent to login; in both cases the dialog closes.
            case R.id.ll_complaint_share:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(((Activity) context));
                    dismiss();
                    return;
                }
                dismiss();
                break;
            // The dialog closes first. Without extras this is a plain WeChat share. For type 199,
            // an imageUrl equal to club_sign shares the bundled sign-in cover drawable instead of
            // a URL.
            case R.id.ll_wechat_share:
                dismiss();
                if (extras == null) {
                    shareTo(SHARE_MEDIA.WEIXIN);
                    return;
                }
                if (shareType == 199) {
                    if (imageUrl.equals("club_sign")) {
                        loadImage(targetId, R.drawable.img_club_sign_share_cover);
                    } else {
                        loadImage(targetId, imageUrl);
                    }
                    return;
                }

                // Type 200 keys the image by the raw targetId. The next branch, for types 198,
                // 203, 2 and 202, keeps only the text after the last "=", e.g. "share?id=57" gives
                // "57"; with no "=" lastIndexOf is -1 and the whole string is kept. Any other type
                // uses shareTo(WEIXIN).
                if (shareType == 200) {
                    loadImage(targetId, imageUrl);
                    return;
                }

                // 截取 "=" 后面的部分作为 id
                if (shareType == 198 || shareType == 203 || shareType == 2 || shareType == 202)
                    loadImage(targetId.substring(targetId.lastIndexOf("=") + 1, targetId.length()), imageUrl);
                else shareTo(SHARE_MEDIA.WEIXIN);
                break;
            // This target and the three below share without closing the dialog.
            case R.id.ll_friends_share:
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq_share:
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qq_space_share:
                if (shareType == 199) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                if (shareType == 200) {
                    AppUtils.showToast("敬请期待");
                    return;
                }
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_sina_space_share:
                // The install check runs before the type checks, so without the SINA app the
                // install toast shows even for types 199 and 200.
                if (ShareSettings.isSinaInstalled()) {
                    if (shareType == 199) {
                        AppUtils.showToast("敬请期待");
                        return;
                    }
                    if (shareType == 200) {
                        AppUtils.showToast("敬请期待");
                        return;
                    }
                    shareTo(SHARE_MEDIA.SINA);
                } else {
                    AppUtils.showToast("您还没有安装微博!");
                }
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

    /**
     * Builds the share payload from activity details and opens the panel; a null argument does
     * nothing. The map holds type 1101 with the exercise id, name, description and cover URL,
     * stored under the Bundle key shareInfo. TopicShareDialog looks for this same key and type.
     */
    public void shareExercise(ExerciseDetailsRes data) {
        if (data == null) return;
        // For 12 participants the first line is "12", the joined text, and a newline.
        String userCount = data.getUserCount() + "人已参加" + "\n";
        String activityName = data.getActivityName();
        String share_content = MyApplication.getInstance().getResources().getString(R.string.share_content);

        HashMap<String, Object> map = new HashMap<>();
        SerializableHashMap serializableHashMap = new SerializableHashMap();
        map.put("type", 1101);
        map.put("id", data.getExerciseId());
        map.put("activityName", activityName);
        // The activity's own description follows the count line; when it is empty, the default
        // share_content string is used. The same text goes into the map and becomes the panel
        // description.
        if (!TextUtils.isEmpty(data.getActivityDescripition()))
            share_content = userCount + data.getActivityDescripition();
        else share_content = userCount + share_content;
        map.put("activityDescripition", share_content);
        map.put("coverImgUrl", data.getCoverImgUrl());
        serializableHashMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", serializableHashMap);

        // Type 202, with targetId set to the share URL plus the exercise id, so the WeChat branch
        // recovers the id after the last "=". Copy and report are off.
        setShareData(202, ApiEndpoints.ActivityShareUrl + data.getExerciseId(),
                "活动分享-" + data.getActivityName(),
                share_content,
                data.getCoverImgUrl(),
                false, false, bundle);
        // setShareData has already built the view, so show displays it with the new fields.
        show();
    }

    /**
     * Stores every share field, then rebuilds the view so later clicks see the new values. Each
     * call re-inflates and replaces the content view. Returns this for chaining.
     */
    public ExerciseShareDialog setShareData(int shareType, String targetId, String title, String description, String imageUrl, boolean allowCopy, boolean allowReport, Bundle extras) {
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
