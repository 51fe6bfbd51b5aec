package core.app.module.diary.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;

/**
 * Writes what is typed into a diary row's field back to that row's VideoInfo description.
 */
public class RemarksTextWatcher implements TextWatcher {
    public final DiaryCreateListAdapter adapter;
    public final EditText editText;
    public final VideoInfo videoInfo;

    public RemarksTextWatcher(DiaryCreateListAdapter adapter, EditText editText, VideoInfo videoInfo) {
        this.adapter = adapter;
        this.editText = editText;
        this.videoInfo = videoInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        videoInfo.setDescription(s.toString());
    }
}
