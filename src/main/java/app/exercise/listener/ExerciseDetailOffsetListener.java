/*
 * Fades in the exercise detail toolbar as the app bar scrolls, and switches it between a
 * white-on-image look and a dark-on-white look once the banner has been scrolled past. It also
 * records whether the app bar is fully collapsed, a flag that ExerciseDetailPageListener reads
 * before scrolling a page to the top.
 */
package app.exercise.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;

public class ExerciseDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ExerciseDetailActivity activity;

    public ExerciseDetailOffsetListener(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.activity.toolbar == null) {
            return;
        }
        // mutate() gives this toolbar its own drawable state, so the alpha changes do not reach
        // other views that share the same background.
        Drawable background = this.activity.toolbar.getBackground().mutate();
        // verticalOffset is zero or negative as the content scrolls up, so the absolute value is
        // used throughout.
        int abs = Math.abs(verticalOffset);
        // Scroll distance over which the title bar background fades in
        int measuredHeight = this.activity.bannerCover.getMeasuredHeight() - this.activity.toolbar.getMeasuredHeight();
        // The darkToolbar flag makes each style switch happen once per crossing instead of on
        // every offset callback.
        if (abs > measuredHeight) {
            if (!this.activity.darkToolbar) {
                background.setAlpha(255);
                StatusBarUtils.setLightStatusBar(this.activity);
                this.activity.toolbar.setNavigationIcon(R.drawable.actionbar_dark_back_icon);
                ExerciseDetailActivity exerciseDetailActivity = this.activity;
                exerciseDetailActivity.tvTitle.setTextColor(exerciseDetailActivity.getResources().getColor(R.color.color_black_222222));
                this.activity.darkToolbar = true;
                this.activity.invalidateOptionsMenu();
            }
        } else {
            // Alpha scales linearly with scroll. For example, a 400px threshold with a 100px
            // offset gives 100*255/400 = 63.
            background.setAlpha((abs * 255) / measuredHeight);
            if (this.activity.darkToolbar) {
                StatusBarUtils.clearLightStatusBar(this.activity);
                this.activity.toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
                this.activity.tvTitle.setTextColor(Color.WHITE);
                this.activity.darkToolbar = false;
            }
            this.activity.invalidateOptionsMenu();
        }
        // Counts as collapsed only once the scroll reaches the whole total scroll range.
        this.activity.appBarCollapsed = abs >= appBarLayout.getTotalScrollRange();
    }
}
