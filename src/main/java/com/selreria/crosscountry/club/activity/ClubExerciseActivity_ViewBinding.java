/*
 * Connects ClubExerciseActivity's annotated view fields and its click method to views in its
 * layout, and undoes this in unbind. The two-argument constructor looks up each required view by
 * id, casts it, and stores it in the activity. It also sends clicks on the add button through a
 * debounced listener to onViewClicked. The one-argument form searches the window's decor view.
 */
package com.selreria.crosscountry.club.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubExerciseActivity_ViewBinding implements Unbinder {
    private ClubExerciseActivity target;

    /**
     * Kept so that unbind can remove the click listener from the add button.
     */
    private View addExerciseView;
    @UiThread
    public ClubExerciseActivity_ViewBinding(ClubExerciseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubExerciseActivity_ViewBinding(final ClubExerciseActivity target, View source) {
        this.target = target;

        View view;
        target.rlvYardComment = Utils.findRequiredViewAsType(source, R.id.rlv_yard_comment, "field 'rlvYardComment'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        // One lookup fills both the ImageButton field and the click target. The description names
        // both, so a missing view reports both in its error.
        view = Utils.findRequiredView(source, R.id.ib_club_add_exercise, "field 'ibClubAddExercise' and method 'onViewClicked'");
        target.ibClubAddExercise = Utils.castView(view, R.id.ib_club_add_exercise, "field 'ibClubAddExercise'", ImageButton.class);
        addExerciseView = view;
        // A debouncing listener drops a second tap that arrives before the first has been handled,
        // so a double tap starts the creation dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubExerciseActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvYardComment = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.ibClubAddExercise = null;
        target.tvEmptyText = null;

        // The listener is removed so the button no longer holds a reference back to the activity.
        addExerciseView.setOnClickListener(null);
        addExerciseView = null;
    }
}
