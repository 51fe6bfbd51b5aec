/*
 * Connects two views of an exercise-list item to the target's onViewClicked, so that taps on the
 * club head image and on the club name both go to one handler, which can tell them apart by the
 * view passed in. The constructor looks up both views and keeps them. unbind must then be called
 * once to detach the listeners and drop the references.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseNearItemViewbinder_ViewBinding implements Unbinder {

    private ExerciseNearItemViewbinder target;
    private View viewClubHeadImg;
    private View viewClubName;

    @UiThread
    public ExerciseNearItemViewbinder_ViewBinding(final ExerciseNearItemViewbinder target, View source) {
        this.target = target;


        // findRequiredView throws if the id is not found under source; the string only names this
        // binding in that error.
        View view = Utils.findRequiredView(source, R.id.iv_club_head_img, "method 'onViewClicked'");
        this.viewClubHeadImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_exercise_club_name, "method 'onViewClicked'");
        this.viewClubName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first call has already cleared target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.viewClubHeadImg.setOnClickListener(null);
            this.viewClubHeadImg = null;
            this.viewClubName.setOnClickListener(null);
            this.viewClubName = null;
        }
    }
}
