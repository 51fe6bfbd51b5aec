/*
 * Forwards each text change in a watched field to the album-creation screen's onTextChanged,
 * passing the whole current text. Only onTextChanged does work; the before and after callbacks are
 * empty.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Utils;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class AlbumTextWatcher implements TextWatcher {
    public final ClubCreateAlbumActivity_ViewBinding viewBinding;
    public final ClubCreateAlbumActivity activity;

    public AlbumTextWatcher(ClubCreateAlbumActivity_ViewBinding viewBinding, ClubCreateAlbumActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence p, int start, int before, int count) {
        // ButterKnife's castParam casts the text to Editable; if it is not one, the call fails
        // with an error naming the method and argument position.
        activity.onTextChanged(Utils.castParam(p,"onTextChanged",0,"onTextChanged",0,Editable.class));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
