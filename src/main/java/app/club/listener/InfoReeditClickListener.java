/*
 * Debounced click handler that routes each accepted click to ClubInfoReeditActivity.onViewClicked.
 * DebouncingOnClickListener calls doClick only while clicks are enabled, so a fast second tap is
 * dropped.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;
import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity_ViewBinding;

public class InfoReeditClickListener extends DebouncingOnClickListener {
    public final ClubInfoReeditActivity activity;

    public final ClubInfoReeditActivity_ViewBinding binding;

    public InfoReeditClickListener(ClubInfoReeditActivity_ViewBinding binding , ClubInfoReeditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
