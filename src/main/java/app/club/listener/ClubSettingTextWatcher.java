/*
 * Forwards every text edit on the club add-setting page to the activity's onTextChange with the
 * current text. Only onTextChanged does any work; the before and after hooks are left empty.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubAddSettingActivity;
import com.selreria.crosscountry.club.activity.ClubAddSettingActivity_ViewBinding;

/**
 * 俱乐部设置页面文本输入框内容变化监听器
 * 用于监听输入框内容变化
 */
public class ClubSettingTextWatcher implements TextWatcher {
    public final ClubAddSettingActivity_ViewBinding binding;
    public final ClubAddSettingActivity activity;

    public ClubSettingTextWatcher(ClubAddSettingActivity_ViewBinding binding, ClubAddSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole field content after the edit, not just the characters that were
        // inserted.
        activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
