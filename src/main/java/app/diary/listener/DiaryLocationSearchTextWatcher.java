/*
 * Keeps the location search keyword in step with the input box and starts a POI search whenever
 * the trimmed text is not empty.
 */
package app.diary.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selreria.crosscountry.diary.ui.activity.DiaryLocationSearchActivity;

public class DiaryLocationSearchTextWatcher implements TextWatcher {
    public final DiaryLocationSearchActivity activity;

    public DiaryLocationSearchTextWatcher(DiaryLocationSearchActivity diaryLocationSearchActivity) {
        activity = diaryLocationSearchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The keyword is stored even when empty, so typing "  " stores "" and runs no search,
        // while "park " stores "park" and searches.
        DiaryLocationSearchActivity.setKeyword(activity, charSequence.toString().trim());
        if (!TextUtils.isEmpty(DiaryLocationSearchActivity.getKeyword(activity))) {
            activity.searchPois();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
