/*
 * Connects an exercise detail screen's fields to views in a layout tree, sets up click handling,
 * and can later undo both. The constructor fills each target field by looking up its id under the
 * source view and checking its type. For eight clickable views it also stores the view in this
 * binding and gives it a numbered listener built from this binding and the target. unbind reverses
 * this: it clears the target's fields, then detaches the listeners through the stored views. It
 * may run only once per binding.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.CustomStarView;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.exercise.listener.ExerciseDetailClickListener;
import app.exercise.listener.ExerciseDetailClickListener2;
import app.exercise.listener.ExerciseDetailClickListener3;
import app.exercise.listener.ExerciseDetailClickListener4;
import app.exercise.listener.ExerciseDetailClickListener5;
import app.exercise.listener.ExerciseDetailClickListener6;
import app.exercise.listener.ExerciseDetailClickListener7;
import app.exercise.listener.ExerciseDetailClickListener8;

public class ExerciseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public ExerciseDetailActivity target;
    /**
     * Views with click listeners are kept here as plain View references, separate from the
     * target's typed fields. unbind nulls the target fields first and still needs these references
     * afterwards to detach each listener.
     */
    public View llHeadView;
    public View tvVenueView;
    public View tvAlreadySignUpAllView;
    public View tvWriteCommentView;
    public View tvMemberView;
    public View tvEditView;
    public View tvExerciseExpandView;
    public View ibtnAlbumAddImgView;

    /**
     * Convenience form for an activity: it binds against the window's decor view, so every id
     * below is searched for in the whole window content. The content view must already be set, or
     * the required lookups throw.
     */
    @UiThread
    public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source. findRequiredViewAsType throws IllegalStateException when the
     * id is missing or the view is not of the given class, and puts the quoted field description
     * in the message. A layout lacking any of these views therefore fails here, not later with a
     * null field.
     */
    @UiThread
    public ExerciseDetailActivity_ViewBinding(final ExerciseDetailActivity target, View source) {
        this.target = target;

        // Reused for every clickable view. It holds the found view only until that view is cast
        // into the target field, copied into its own binding field and given its listener.
        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.exerciseRootView = Utils.findRequiredViewAsType(source, R.id.exercise_detail_view, "field 'exerciseRootView'", CoordinatorLayout.class);
        target.exerciseDetailsBottom = Utils.findRequiredViewAsType(source, R.id.ll_exercise_details_bottom, "field 'exerciseDetailsBottom'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
        target.bannerCover = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'bannerCover'", Banner.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
        target.flSignUp = Utils.findRequiredViewAsType(source, R.id.fl_sign_up, "field 'flSignUp'", FrameLayout.class);
        target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tvExerciseName'", TextView.class);
        target.ivExerciseCreatorHead = Utils.findRequiredViewAsType(source, R.id.iv_exercise_creator_head, "field 'ivExerciseCreatorHead'", HeadImageView.class);
        target.tvExerciseCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_creator_name, "field 'tvExerciseCreatorName'", TextView.class);
        target.tvExerciseCreatorSign = Utils.findRequiredViewAsType(source, R.id.tv_exercise_creator_sign, "field 'tvExerciseCreatorSign'", TextView.class);
        // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType so
        // the uncast View can be kept for unbind. The description names both the field and the
        // method, so an error about a missing id mentions both.
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
        target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        llHeadView = view;
        // Each listener receives this binding and the target. The head row, venue, sign-up list,
        // comment, member, edit, expand and add-image views each get a distinct listener class,
        // numbered 1 to 8 in that order.
        view.setOnClickListener(new ExerciseDetailClickListener(this, target));
        target.llExerciseLeadInfo = Utils.findRequiredViewAsType(source, R.id.ll_exercise_lead_info, "field 'llExerciseLeadInfo'", LinearLayout.class);
        target.llExerciseCollaspandContent = Utils.findRequiredViewAsType(source, R.id.ll_exercise_collaspand_content, "field 'llExerciseCollaspandContent'", LinearLayout.class);
        target.llExerciseCollaspandText = Utils.findRequiredViewAsType(source, R.id.ll_exercise_collaspand_text, "field 'llExerciseCollaspandText'", LinearLayout.class);
        target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
        target.tvExerciseSignEndTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_sign_end_time, "field 'tvExerciseSignEndTime'", TextView.class);
        target.tvExerciseActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_active_time, "field 'tvExerciseActiveTime'", TextView.class);
        target.llExerciseActiveTime = Utils.findRequiredViewAsType(source, R.id.ll_exercise_active_time, "field 'llExerciseActiveTime'", FrameLayout.class);
        // Same pattern as the head row: the view is cast into the target field, saved in
        // tvVenueView for unbind, then given listener 2.
        view = Utils.findRequiredView(source, R.id.tv_venue, "field 'tvVenue' and method 'onClick'");
        target.tvVenue = Utils.castView(view, R.id.tv_venue, "field 'tvVenue'", TextView.class);
        tvVenueView = view;
        view.setOnClickListener(new ExerciseDetailClickListener2(this, target));
        target.tvCreateAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_address, "field 'tvCreateAddress'", TextView.class);
        target.tvExerciseCost = Utils.findRequiredViewAsType(source, R.id.tv_exercise_cost, "field 'tvExerciseCost'", TextView.class);
        target.flowExerciseYard = Utils.findRequiredViewAsType(source, R.id.flow_exercise_yard, "field 'flowExerciseYard'", TagFlowLayout.class);
        target.flExerciseYard = Utils.findRequiredViewAsType(source, R.id.fl_exercise_yard, "field 'flExerciseYard'", FrameLayout.class);
        target.flowExerciseClub = Utils.findRequiredViewAsType(source, R.id.flow_exercise_club, "field 'flowExerciseClub'", TagFlowLayout.class);
        target.flExerciseClub = Utils.findRequiredViewAsType(source, R.id.fl_exercise_club, "field 'flExerciseClub'", FrameLayout.class);
        target.tvSignUpNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_num, "field 'tvSignUpNum'", TextView.class);
        // This view opens the third listener; its uncast reference goes to tvAlreadySignUpAllView
        // so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_already_sign_up_all, "field 'tvAlreadySignUpAll' and method 'onClick'");
        target.tvAlreadySignUpAll = Utils.castView(view, R.id.tv_already_sign_up_all, "field 'tvAlreadySignUpAll'", TextView.class);
        tvAlreadySignUpAllView = view;
        view.setOnClickListener(new ExerciseDetailClickListener3(this, target));
        // Plain lookups like this one get no listener and no binding field, so unbind only nulls
        // them in the target.
        target.rvExerciseMember = Utils.findRequiredViewAsType(source, R.id.rv_exercise_member, "field 'rvExerciseMember'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'tvWriteComment' and method 'onClick'");
        target.tvWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
        tvWriteCommentView = view;
        view.setOnClickListener(new ExerciseDetailClickListener4(this, target));
        // The layout id, the target field and the binding field use three different names for this
        // one view. Renaming any of them means changing the lookup, the cast, the saved reference
        // and the matching unbind lines together.
        view = Utils.findRequiredView(source, R.id.tv_memeber, "field 'tvExerciseMember' and method 'onClick'");
        target.tvExerciseMember = Utils.castView(view, R.id.tv_memeber, "field 'tvExerciseMember'", TextView.class);
        tvMemberView = view;
        view.setOnClickListener(new ExerciseDetailClickListener5(this, target));
        // Edit view, paired with listener 6 and saved in tvEditView.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvExerciseEdit' and method 'onClick'");
        target.tvExerciseEdit = Utils.castView(view, R.id.tv_edit, "field 'tvExerciseEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new ExerciseDetailClickListener6(this, target));
        // The tab view, pager, star views and their containers are all looked up with a type check
        // only. Their behaviour is set up elsewhere on the target, not here.
        target.tabExercise = Utils.findRequiredViewAsType(source, R.id.tab_exercise, "field 'tabExercise'", HomeTabView.class);
        target.vpExerciseDetail = Utils.findRequiredViewAsType(source, R.id.vp_exercise_detail, "field 'vpExerciseDetail'", ViewPager.class);
        target.svExerciseDifficultyScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_difficulty_score, "field 'svExerciseDifficultyScore'", CustomStarView.class);
        target.llDifficultyLayout = Utils.findRequiredViewAsType(source, R.id.ll_difficulty_layout, "field 'llDifficultyLayout'", LinearLayout.class);
        target.svExerciseShotScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_shot_score, "field 'svExerciseShotScore'", CustomStarView.class);
        target.llShotLayout = Utils.findRequiredViewAsType(source, R.id.ll_shot_layout, "field 'llShotLayout'", LinearLayout.class);
        target.svExerciseFunnyScore = Utils.findRequiredViewAsType(source, R.id.sv_exercise_funny_score, "field 'svExerciseFunnyScore'", CustomStarView.class);
        target.llFunnyLayout = Utils.findRequiredViewAsType(source, R.id.ll_funny_layout, "field 'llFunnyLayout'", LinearLayout.class);
        target.llExerciseAdvantageScoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_exercise_advantage_score_container, "field 'llExerciseAdvantageScoreContainer'", LinearLayout.class);
        target.tvExerciseInterphoneRating = Utils.findRequiredViewAsType(source, R.id.tv_exercise_interphone_rating, "field 'tvExerciseInterphoneRating'", TextView.class);
        target.llExerciseInterphoneRating = Utils.findRequiredViewAsType(source, R.id.ll_exercise_interphone_rating, "field 'llExerciseInterphoneRating'", LinearLayout.class);
        target.tvExerciseEquipmentRequirement = Utils.findRequiredViewAsType(source, R.id.tv_exercise_equipment_requirement, "field 'tvExerciseEquipmentRequirement'", TextView.class);
        target.llExerciseEquipmentRequirement = Utils.findRequiredViewAsType(source, R.id.ll_exercise_equipment_requirement, "field 'llExerciseEquipmentRequirement'", LinearLayout.class);
        target.llExerciseIntroduceContent = Utils.findRequiredViewAsType(source, R.id.ll_exercise_introduce_content, "field 'llExerciseIntroduceContent'", LinearLayout.class);
        target.tvExerciseDescription = Utils.findRequiredViewAsType(source, R.id.tv_exercise_description, "field 'tvExerciseDescription'", TextView.class);
        // The expand view is the only clickable view among the description rows. It gets listener
        // 7 and is stored in tvExerciseExpandView.
        view = Utils.findRequiredView(source, R.id.tv_exercise_expand, "field 'tvExerciseExpand' and method 'onClick'");
        target.tvExerciseExpand = Utils.castView(view, R.id.tv_exercise_expand, "field 'tvExerciseExpand'", TextView.class);
        tvExerciseExpandView = view;
        view.setOnClickListener(new ExerciseDetailClickListener7(this, target));
        target.tvExerciseCarCheck = Utils.findRequiredViewAsType(source, R.id.tv_exercise_car_check, "field 'tvExerciseCarCheck'", TextView.class);
        target.tvExerciseRichText = Utils.findRequiredViewAsType(source, R.id.tv_rich_text, "field 'tvExerciseRichText'", TextView.class);
        target.tvExerciseStatus = Utils.findRequiredViewAsType(source, R.id.tv_exercise_status, "field 'tvExerciseStatus'", TextView.class);
        // The add-image view is checked as an ImageView, not a TextView like the other clickable
        // views. It gets the eighth and last listener.
        view = Utils.findRequiredView(source, R.id.ibtn_album_add_img, "field 'ibtnExerciseAddImg' and method 'onClick'");
        target.ibtnExerciseAddImg = Utils.castView(view, R.id.ibtn_album_add_img, "field 'ibtnExerciseAddImg'", ImageView.class);
        ibtnAlbumAddImgView = view;
        view.setOnClickListener(new ExerciseDetailClickListener8(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other step, so any later call hits the guard above.
        this.target = null;

        // Every target field set in the constructor is reset here. A field added to the
        // constructor needs a matching line here, or the activity keeps a reference to a view from
        // the old layout.
        target.smartRefreshLayout = null;
        target.exerciseRootView = null;
        target.exerciseDetailsBottom = null;
        target.appBarLayout = null;
        target.mToolbarLayout = null;
        target.tvTitle = null;
        target.bannerCover = null;
        target.emptyView = null;
        target.tvSignUp = null;
        target.flSignUp = null;
        target.tvExerciseName = null;
        target.ivExerciseCreatorHead = null;
        target.tvExerciseCreatorName = null;
        target.tvExerciseCreatorSign = null;
        target.llHead = null;
        target.llExerciseLeadInfo = null;
        target.llExerciseCollaspandContent = null;
        target.llExerciseCollaspandText = null;
        target.tvExerciseTime = null;
        target.tvExerciseSignEndTime = null;
        target.tvExerciseActiveTime = null;
        target.llExerciseActiveTime = null;
        target.tvVenue = null;
        target.tvCreateAddress = null;
        target.tvExerciseCost = null;
        target.flowExerciseYard = null;
        target.flExerciseYard = null;
        target.flowExerciseClub = null;
        target.flExerciseClub = null;
        target.tvSignUpNum = null;
        target.tvAlreadySignUpAll = null;
        target.rvExerciseMember = null;
        target.tvWriteComment = null;
        target.tvExerciseMember = null;
        target.tvExerciseEdit = null;
        target.tabExercise = null;
        target.vpExerciseDetail = null;
        target.svExerciseDifficultyScore = null;
        target.llDifficultyLayout = null;
        target.svExerciseShotScore = null;
        target.llShotLayout = null;
        target.svExerciseFunnyScore = null;
        target.llFunnyLayout = null;
        target.llExerciseAdvantageScoreContainer = null;
        target.tvExerciseInterphoneRating = null;
        target.llExerciseInterphoneRating = null;
        target.tvExerciseEquipmentRequirement = null;
        target.llExerciseEquipmentRequirement = null;
        target.llExerciseIntroduceContent = null;
        target.tvExerciseDescription = null;
        target.tvExerciseExpand = null;
        target.tvExerciseCarCheck = null;
        target.tvExerciseRichText = null;
        target.tvExerciseStatus = null;
        target.ibtnExerciseAddImg = null;

        // Listeners come off through the binding's own references, since the target fields are
        // already null by now. Each reference is then dropped so the binding no longer holds the
        // view.
        llHeadView.setOnClickListener(null);
        llHeadView = null;
        tvVenueView.setOnClickListener(null);
        tvVenueView = null;
        tvAlreadySignUpAllView.setOnClickListener(null);
        tvAlreadySignUpAllView = null;
        tvWriteCommentView.setOnClickListener(null);
        tvWriteCommentView = null;
        tvMemberView.setOnClickListener(null);
        tvMemberView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvExerciseExpandView.setOnClickListener(null);
        tvExerciseExpandView = null;
        // The add-image view is the last of the eight clickable views stored by the constructor,
        // so after this line no binding field references a view.
        ibtnAlbumAddImgView.setOnClickListener(null);
        ibtnAlbumAddImgView = null;
    }
}
