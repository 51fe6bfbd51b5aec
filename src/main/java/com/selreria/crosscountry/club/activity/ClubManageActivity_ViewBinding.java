/*
 * Binds ClubManageActivity's eight display fields and eleven clickable views to its layout, and
 * releases them in unbind. Each clickable view is found by id and kept in its own field so unbind
 * can detach it. Each one gets a debounced listener that forwards to the single onViewClicked,
 * which then chooses what to do by view id. The constructor that takes a source view does all the
 * lookups, and the one-argument form passes the window's decor view. unbind throws if it is called
 * twice, then sets the activity fields to null and clears every listener.
 */
package com.selreria.crosscountry.club.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubManageActivity_ViewBinding implements Unbinder {
    private ClubManageActivity target;

    private View backView;
    private View memberNumView;
    private View travelNumView;
    private View exerciseNumView;
    private View importantNumView;
    private View manageMemberView;
    private View manageTitleView;
    private View manageAnnouncementView;
    private View manageInfoView;
    private View manageJoinView;
    private View manageMessageView;

    @UiThread
    public ClubManageActivity_ViewBinding(ClubManageActivity target) {
        // Uses the decor view so that the lookups search the whole window content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubManageActivity_ViewBinding(final ClubManageActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is missing or the view has the wrong
        // class. The quoted text names the field in that error.
        target.icClubLogo = Utils.findRequiredViewAsType(source, R.id.ic_club_logo, "field 'icClubLogo'", ImageView.class);
        target.tvClubMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_member_num, "field 'tvClubMemberNum'", TextView.class);
        target.tvClubTravelNum = Utils.findRequiredViewAsType(source, R.id.tv_club_travel_num, "field 'tvClubTravelNum'", TextView.class);
        target.tvClubExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_club_exercise_num, "field 'tvClubExerciseNum'", TextView.class);
        target.tvClubImportantNum = Utils.findRequiredViewAsType(source, R.id.tv_club_important_num, "field 'tvClubImportantNum'", TextView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvClubCity = Utils.findRequiredViewAsType(source, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
        target.ivCoverBg = Utils.findRequiredViewAsType(source, R.id.iv_club_cover_bg, "field 'ivCoverBg'", ImageView.class);
        // The back arrow has no field of its own in the activity. It is looked up only to attach
        // the click forwarder.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Debouncing drops a tap that arrives before the previous one is handled, so a quick
        // double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The member, travel, activity and affair counters are clickable rows bound in the same
        // way, and onViewClicked tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.ll_club_member_num, "method 'onViewClicked'");
        memberNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_club_travel_num, "method 'onViewClicked'");
        travelNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_club_exercise_num, "method 'onViewClicked'");
        exerciseNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_club_important_num, "method 'onViewClicked'");
        importantNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six management rows from here on follow the same pattern: a required lookup, a
        // stored reference, and a debounced forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.fl_club_manage_member, "method 'onViewClicked'");
        manageMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_club_manage_title, "method 'onViewClicked'");
        manageTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The stored field spelling differs from the layout id, but both refer to the same
        // announcement row.
        view = Utils.findRequiredView(source, R.id.fl_club_manage_announcation, "method 'onViewClicked'");
        manageAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_club_manage_info, "method 'onViewClicked'");
        manageInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_club_manage_join, "method 'onViewClicked'");
        manageJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last clickable view. After it, all eleven ids in the activity's @OnClick
        // list have a listener.
        view = Utils.findRequiredView(source, R.id.fl_club_manage_message, "method 'onViewClicked'");
        manageMessageView = view;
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
        ClubManageActivity target = this.target;
        // Clearing target before the rest makes a second call fail at once and not run on views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets the eight display fields to null so the activity does not hold views after
        // unbinding.
        target.icClubLogo = null;
        target.tvClubMemberNum = null;
        target.tvClubTravelNum = null;
        target.tvClubExerciseNum = null;
        target.tvClubImportantNum = null;
        target.tvClubName = null;
        target.tvClubCity = null;
        target.ivCoverBg = null;

        // Each clickable view loses its listener before its reference is dropped, so none of them
        // keeps the activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        memberNumView.setOnClickListener(null);
        memberNumView = null;
        travelNumView.setOnClickListener(null);
        travelNumView = null;
        exerciseNumView.setOnClickListener(null);
        exerciseNumView = null;
        importantNumView.setOnClickListener(null);
        importantNumView = null;
        manageMemberView.setOnClickListener(null);
        manageMemberView = null;
        manageTitleView.setOnClickListener(null);
        manageTitleView = null;
        manageAnnouncementView.setOnClickListener(null);
        manageAnnouncementView = null;
        manageInfoView.setOnClickListener(null);
        manageInfoView = null;
        manageJoinView.setOnClickListener(null);
        manageJoinView = null;
        manageMessageView.setOnClickListener(null);
        manageMessageView = null;
    }
}
