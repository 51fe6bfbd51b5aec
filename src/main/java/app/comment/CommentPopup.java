/*
 * Builds a comment input popup around an ArrowPopup with a text box, a horizontal media strip, and
 * buttons for photo, video, a full-screen editor and submit. The constructor wires everything
 * through initView and registers a MediaSelectorPresenter, so onDestroy must be called to
 * unregister it. show dims the activity and anchors the popup to the text box, and dismissing
 * restores full brightness. Submitted text goes to submitListener, while the enlarge button hands
 * text and videos to ExerciseCommentCreatedActivity instead.
 */
package app.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCommentCreatedActivity;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.yueyexia.app.R;

import app.popup.menu.ArrowPopup;
import app.media.upload.MediaSelectorPresenter;
import app.util.AppUtils;
import app.yard.holder.VideoListHolder;
import app.keyboard.KeyboardUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentPopup {

    public ArrowPopup popupWindow;

    public Activity activity;
    public ScrollEditText editText;
    public CommentSubmitListener submitListener;
    /**
     * Passed to ExerciseCommentCreatedActivity by the enlarge button; stays 0 until setYardId is
     * called.
     */
    public int yardId;
    public MediaSelectorPresenter mediaSelector;

    public CommentPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public void show() {
        popupWindow.dimBackground(activity, 0.6f);
        popupWindow.setAnchorView(editText);
        editText.requestFocus();
    }

    public void initView() {

        // Image-only selector whose item limit comes from the config's comment image count; its
        // adapter backs the horizontal strip below.
        mediaSelector = new MediaSelectorPresenter(activity, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.EXERCISE_COMMENT, true);
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());
        mediaSelector.register();

        popupWindow = new ArrowPopup(activity);
        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE lets the keyboard open with the popup
        // and resize it rather than cover the text box.
        popupWindow.getPopupWindow().setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_comment_layout, null);
        editText = view.findViewById(R.id.et_yard_comment_content);
        ImageView tv_comment_image = view.findViewById(R.id.near_comment_image);
        ImageView near_comment_video = view.findViewById(R.id.near_comment_video);
        ImageView tv_comment_magnify = view.findViewById(R.id.tv_comment_magnify);

        final TextView tv_yard_comment_content_num = view.findViewById(R.id.et_yard_comment_content_num);
        TextView tv_comment_submit = view.findViewById(R.id.tv_comment_submit);

        RecyclerView rl_video = view.findViewById(R.id.rl_video);
        rl_video.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rl_video.setAdapter(mediaSelector.getAdapter());

        tv_comment_image.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(editText);
            // Both media buttons hide the keyboard and post a MediaSelectorEvent on the default
            // EventBus, with 0 as the last argument for photo and 1 for video.
            EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "拍照", 0));
        });

        near_comment_video.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(editText);
            EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "视频", 1));
        });

        editText.addTextChangedListener(new CommentTextWatcher(this, tv_yard_comment_content_num, tv_comment_submit));

        popupWindow.attachContentView(view);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dimBackground(activity, 1f);
        });

        tv_comment_magnify.setOnClickListener(v -> {
            // Posted sticky so the activity launched next still receives the videos and trimmed
            // text once it subscribes; the popup is then dismissed.
            EventBus.getDefault().postSticky(new VideoListHolder(mediaSelector.getAllVideos(), editText.getText().toString().trim()));
            ExerciseCommentCreatedActivity.launch(activity, yardId);
            popupWindow.dismiss();
        });

        tv_comment_submit.setOnClickListener(v -> {

            // Submitting requires every selected media item to be uploaded and the trimmed text to
            // be non-empty. After calling the listener it clears the text and media list, so the
            // content is dropped even when no listener is set.
            if (mediaSelector.isAllUploaded()) {
                String trim = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    popupWindow.dismiss();
                    if (submitListener != null) {
                        submitListener.onSubmit(trim);
                    }

                    editText.setText("");
                    mediaSelector.setItems((List) null);
                } else {
                    AppUtils.showToast("请输入评论内容");
                }
            } else {
                AppUtils.showToast("请稍等，还有资源未上传");
            }


        });

    }

    public void onDestroy() {
        mediaSelector.unregister();
    }

    public interface CommentSubmitListener {
        void onSubmit(String content);
    }

}
