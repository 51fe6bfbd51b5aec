/*
 * Receives a VideoPlayerAuther parsed from a JSON response, or an error code, message and
 * throwable, through the JsonCallback base, and holds the diary list adapter it was created with.
 */
package app.diary.callback;

import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.diary.adapter.DiaryListAdapter;

import app.http.JsonCallback;

/**
 * 获取作者信息回调
 */
public class DiaryAutherCallback extends JsonCallback<VideoPlayerAuther> {

    public final DiaryListAdapter adapter;

    public DiaryAutherCallback(DiaryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(VideoPlayerAuther videoPlayerAuther) {
    }

    @Override
    public void onError(int errCode, String msg, Throwable t) {
    }
}
