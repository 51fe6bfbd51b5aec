/*
 * Debounced click handler that sends each accepted click to ClubInfoReeditActivity.onViewClicked.
 * DebouncingOnClickListener runs doClick only while clicks are enabled, so repeat taps before
 * re-enabling are ignored.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;
import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity_ViewBinding;

public class InfoReeditSecondClickListener extends DebouncingOnClickListener {
    public final ClubInfoReeditActivity activity;

    public final ClubInfoReeditActivity_ViewBinding binding;

    public InfoReeditSecondClickListener(ClubInfoReeditActivity_ViewBinding binding, ClubInfoReeditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
