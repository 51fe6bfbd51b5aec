/*
 * Binds a notification screen with four rows to two variables. A SystemNotificationActivity
 * supplies four ObservableInt counters and four click handlers, and a SystemNotification supplies
 * the content and time strings for the rows. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the groups whose bits are set, and writes text, time, visibility and
 * listeners onto the views. Each counter becomes a badge that is hidden at zero or below and shows
 * "99+" above 99, and the constructor ends with invalidateAll so the first pass fills every view.
 */
package com.netease.nim.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import e.e.TimeBindingAdapter;

import com.selreria.crosscountry.bean.SystemNotification;
import com.selreria.crosscountry.systemmsg.SystemNotificationActivity;
import com.netease.nim.demo.R;

public class ActivitySystemNotificationBindingImpl extends ActivitySystemNotificationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 17 to 24 hold the icon ImageViews and
     * title TextViews passed to the parent constructor, while slots 0 to 16 are read into the
     * mboundView fields below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_exercise_notification_icon, 17);
        sViewsWithIds.put(R.id.tv_exercise_message, 18);
        sViewsWithIds.put(R.id.iv_system_notification_icon, 19);
        sViewsWithIds.put(R.id.tv_sysmessage, 20);
        sViewsWithIds.put(R.id.iv_message_notification_icon, 21);
        sViewsWithIds.put(R.id.tv_message, 22);
        sViewsWithIds.put(R.id.iv_comment_notification_icon, 23);
        sViewsWithIds.put(R.id.tv_comment, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose click runs onExerciseClick on the activity.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Shows info.sosNotifyContent; mboundView11 beside it shows info.sosNotifyTime through
     * TimeBindingAdapter.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Badge for activity.sosCount.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Row container whose click runs onPushClick on the activity.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    /**
     * Shows info.messageNotifyContent; mboundView15 shows info.messageNotifyTime.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Badge for activity.pushCount.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shows info.activityNotifyContent; mboundView3 shows info.activityNotifyTime.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Badge for activity.exerciseCount.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Row container whose click runs onSystemMessageClick on the activity.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    /**
     * Shows info.applyNotifyContent; mboundView7 shows info.applyNotifyTime.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Badge for activity.systemMessageCount.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Row container whose click runs onSosClick on the activity.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    // listeners
    public com.netease.nim.demo.databinding.ActivitySystemNotificationBindingImpl.OnClickListenerImpl2 mActivityOnExerciseMessageClickAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on its first bind and afterwards only re-pointed at the
     * current activity by setValue, so rebinding does not allocate new listeners.
     */
    public com.netease.nim.demo.databinding.ActivitySystemNotificationBindingImpl.OnClickListenerImpl mActivityOnSystemMessageClickAndroidViewViewOnClickListener;
    public com.netease.nim.demo.databinding.ActivitySystemNotificationBindingImpl.OnClickListenerImpl1 mActivityOnMessagerClickAndroidViewViewOnClickListener;
    public com.netease.nim.demo.databinding.ActivitySystemNotificationBindingImpl.OnClickListenerImpl3 mActivityOnCommentClickAndroidViewViewOnClickListener;

    /**
     * Collects the 25 views (slots 0 to 24) under root and hands them to the main constructor.
     */
    public ActivitySystemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySystemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observable slots, matching the four ObservableInt counters
        // registered in executeBindings, plus the id-mapped views from slots 17 to 24.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x40 alone matches every group mask
                // in executeBindings (0x50, 0x51, 0x52, 0x54, 0x58, 0x60 and 0x5f), so every view
                // is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 1 goes to setActivity and 5 to setInfo. The cast is unchecked, so a
     * value of the wrong type throws ClassCastException, and any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.selreria.crosscountry.systemmsg.SystemNotificationActivity) variable);
        }
        else if (5 == variableId) {
            setInfo((com.selreria.crosscountry.bean.SystemNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.selreria.crosscountry.systemmsg.SystemNotificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x50 to 0x5f, so a new activity refreshes all four
            // listeners, all four counters and their registrations.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about variable id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.selreria.crosscountry.bean.SystemNotification Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 group, so a new info rewrites the eight content and
            // time views without touching counters or listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings (0 pushCount, 1 sosCount, 2 systemMessageCount, 3
     * exerciseCount), and returning true makes the base class schedule a rebind; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMActivityCommentCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityMActivityMessageCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeActivityMSysNotifyCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeActivityMActivityNotifyCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and through mask 0x51 this redoes just the pushCount badge text
     * and visibility.
     */
    private boolean onChangeActivityMActivityCommentCount(ObservableInt ActivityMActivityCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x52, which redoes only the sosCount badge on mboundView12.
     */
    private boolean onChangeActivityMActivityMessageCount(ObservableInt ActivityMActivityMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x54, which redoes only the systemMessageCount badge on mboundView8.
     */
    private boolean onChangeActivityMSysNotifyCount(ObservableInt ActivityMSysNotifyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x58, which redoes only the exerciseCount badge on mboundView4.
     */
    private boolean onChangeActivityMActivityNotifyCount(ObservableInt ActivityMActivityNotifyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        SystemNotificationActivity activity = mActivity;
        SystemNotification info = mInfo;
        android.view.View.OnClickListener activityOnSystemMessageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnMessagerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnExerciseMessageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnCommentClickAndroidViewViewOnClickListener = null;
        ObservableInt activityCommentCount = null;
        ObservableInt activityMessageCount = null;
        ObservableInt activitySysNotifyCount = null;
        ObservableInt activityNotifyCount = null;
        // Defaults used when the activity or its counter is null: a value of 0 yields text "0" and
        // GONE visibility.
        int commentCountValue = 0;
        int messageCountValue = 0;
        int sysCountValue = 0;
        int notifyCountValue = 0;
        boolean commentCountGT99 = false;
        boolean messageCountGT99 = false;
        boolean sysCountGT99 = false;
        boolean notifyCountGT99 = false;
        boolean commentCountGT0 = false;
        boolean messageCountGT0 = false;
        boolean sysCountGT0 = false;
        boolean notifyCountGT0 = false;
        int commentCountVisibility = 0;
        int messageCountVisibility = 0;
        int sysCountVisibility = 0;
        int notifyCountVisibility = 0;
        java.lang.String commentCountText = null;
        java.lang.String messageCountText = null;
        java.lang.String sysCountText = null;
        java.lang.String notifyCountText = null;
        java.lang.String infoSosNotifyContent = null;
        java.lang.String infoSosNotifyTime = null;
        java.lang.String infoMessageNotifyContent = null;
        java.lang.String infoMessageNotifyTime = null;
        java.lang.String infoActivityNotifyContent = null;
        java.lang.String infoActivityNotifyTime = null;
        java.lang.String infoApplyNotifyContent = null;
        java.lang.String infoApplyNotifyTime = null;

        // Outer gate: 0x5f covers every counter bit, the activity bit and the full-invalidate bit,
        // so only a change to info alone (0x20) skips it.
        if ((dirtyFlags & 0x5fL) != 0) {
            // pushCount group, entered for bits 0x1, 0x10 or 0x40.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (activity != null) {
                        // read activity.pushCount
                        activityCommentCount = activity.pushCount;
                    }
                    // Re-registers slot 0 on the current counter so later changes reach
                    // onFieldChange case 0; with a null activity the slot is given null.
                    updateRegistration(0, activityCommentCount);


                    if (activityCommentCount != null) {
                        // read activity.pushCount.get()
                        commentCountValue = activityCommentCount.get();
                    }


                    // read activity.pushCount.get() > 99
                    commentCountGT99 = (commentCountValue) > (99);
                    // read activity.pushCount.get() > 0
                    commentCountGT0 = (commentCountValue) > (0);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(commentCountGT99) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(commentCountGT0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read activity.pushCount.get() > 0 ? View.VISIBLE : View.GONE
                    commentCountVisibility = ((commentCountGT0) ? (View.VISIBLE) : (View.GONE));
            }
            // Listener group, entered only when the activity changes or everything is invalidated;
            // counter bits alone never touch listeners. With a null activity every local stays
            // null and the four rows lose their listeners.
            if ((dirtyFlags & 0x50L) != 0) {

                    // Creates the holder on first use, then setValue points it at the current
                    // activity and returns it.
                    if (activity != null) {
                        // read activity.onSystemMessageClick
                        activityOnSystemMessageClickAndroidViewViewOnClickListener = (((mActivityOnSystemMessageClickAndroidViewViewOnClickListener == null) ? (mActivityOnSystemMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSystemMessageClickAndroidViewViewOnClickListener)).setValue(activity);
                    }

                    if (activity != null) {
                        // read activity.onSosClick
                        activityOnMessagerClickAndroidViewViewOnClickListener = (((mActivityOnMessagerClickAndroidViewViewOnClickListener == null) ? (mActivityOnMessagerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnMessagerClickAndroidViewViewOnClickListener)).setValue(activity);
                    }

                    if (activity != null) {
                        // read activity.onExerciseClick
                        activityOnExerciseMessageClickAndroidViewViewOnClickListener = (((mActivityOnExerciseMessageClickAndroidViewViewOnClickListener == null) ? (mActivityOnExerciseMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnExerciseMessageClickAndroidViewViewOnClickListener)).setValue(activity);
                    }

                    if (activity != null) {
                        // read activity.onPushClick
                        activityOnCommentClickAndroidViewViewOnClickListener = (((mActivityOnCommentClickAndroidViewViewOnClickListener == null) ? (mActivityOnCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnCommentClickAndroidViewViewOnClickListener)).setValue(activity);
                    }
            }
            // sosCount group, entered for bits 0x2, 0x10 or 0x40.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (activity != null) {
                        // read activity.sosCount
                        activityMessageCount = activity.sosCount;
                    }
                    // Registers slot 1 so sosCount changes reach onFieldChange case 1.
                    updateRegistration(1, activityMessageCount);


                    if (activityMessageCount != null) {
                        // read activity.sosCount.get()
                        messageCountValue = activityMessageCount.get();
                    }


                    // read activity.sosCount.get() > 99
                    messageCountGT99 = (messageCountValue) > (99);
                    // read activity.sosCount.get() > 0
                    messageCountGT0 = (messageCountValue) > (0);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(messageCountGT99) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(messageCountGT0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read activity.sosCount.get() > 0 ? View.VISIBLE : View.GONE
                    messageCountVisibility = ((messageCountGT0) ? (View.VISIBLE) : (View.GONE));
            }
            // systemMessageCount group, entered for bits 0x4, 0x10 or 0x40.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (activity != null) {
                        // read activity.systemMessageCount
                        activitySysNotifyCount = activity.systemMessageCount;
                    }
                    // Registers slot 2 for systemMessageCount changes.
                    updateRegistration(2, activitySysNotifyCount);


                    if (activitySysNotifyCount != null) {
                        // read activity.systemMessageCount.get()
                        sysCountValue = activitySysNotifyCount.get();
                    }


                    // read activity.systemMessageCount.get() > 99
                    sysCountGT99 = (sysCountValue) > (99);
                    // read activity.systemMessageCount.get() > 0
                    sysCountGT0 = (sysCountValue) > (0);
                    if((dirtyFlags & 0x54L) != 0) {
                        if(sysCountGT99) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x54L) != 0) {
                        if(sysCountGT0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read activity.systemMessageCount.get() > 0 ? View.VISIBLE : View.GONE
                    sysCountVisibility = ((sysCountGT0) ? (View.VISIBLE) : (View.GONE));
            }
            // exerciseCount group, entered for bits 0x8, 0x10 or 0x40.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (activity != null) {
                        // read activity.exerciseCount
                        activityNotifyCount = activity.exerciseCount;
                    }
                    // Registers slot 3 for exerciseCount changes.
                    updateRegistration(3, activityNotifyCount);


                    if (activityNotifyCount != null) {
                        // read activity.exerciseCount.get()
                        notifyCountValue = activityNotifyCount.get();
                    }


                    // read activity.exerciseCount.get() > 99
                    notifyCountGT99 = (notifyCountValue) > (99);
                    // read activity.exerciseCount.get() > 0
                    notifyCountGT0 = (notifyCountValue) > (0);
                    if((dirtyFlags & 0x58L) != 0) {
                        if(notifyCountGT99) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(notifyCountGT0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read activity.exerciseCount.get() > 0 ? View.VISIBLE : View.GONE
                    notifyCountVisibility = ((notifyCountGT0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Info group, entered for bit 0x20 or a full invalidate. A null info leaves all eight
        // strings null, and null is then passed to every text and time adapter.
        if ((dirtyFlags & 0x60L) != 0) {

                if (info != null) {
                    // read the notification texts and times of info
                    infoSosNotifyContent = info.sosNotifyContent;
                    infoMessageNotifyContent = info.messageNotifyContent;
                    infoActivityNotifyTime = info.activityNotifyTime;
                    infoApplyNotifyTime = info.applyNotifyTime;
                    infoActivityNotifyContent = info.activityNotifyContent;
                    infoApplyNotifyContent = info.applyNotifyContent;
                    infoMessageNotifyTime = info.messageNotifyTime;
                    infoSosNotifyTime = info.sosNotifyTime;
                }
        }
        // String.valueOf gets either "99+" or the boxed int, so 100 becomes "99+" and 99 stays
        // "99".
        if ((dirtyFlags & 0x52L) != 0) {
                // read activity.sosCount.get() > 99 ? "99+" : activity.sosCount.get()
                messageCountText = java.lang.String.valueOf((messageCountGT99) ? ("99+") : (messageCountValue));
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // read activity.systemMessageCount.get() > 99 ? "99+" : activity.systemMessageCount.get()
                sysCountText = java.lang.String.valueOf((sysCountGT99) ? ("99+") : (sysCountValue));
        }
        // Traced for pushCount: 150 gives "99+", 42 gives "42", and 0 gives "0", which stays
        // hidden because its visibility is GONE.
        if ((dirtyFlags & 0x51L) != 0) {
                // read activity.pushCount.get() > 99 ? "99+" : activity.pushCount.get()
                commentCountText = java.lang.String.valueOf((commentCountGT99) ? ("99+") : (commentCountValue));
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // read activity.exerciseCount.get() > 99 ? "99+" : activity.exerciseCount.get()
                notifyCountText = java.lang.String.valueOf((notifyCountGT99) ? ("99+") : (notifyCountValue));
        }

        // Wires each row to its handler: mboundView1 to onExerciseClick, mboundView13 to
        // onPushClick, mboundView5 to onSystemMessageClick and mboundView9 to onSosClick.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setOnClickListener(activityOnExerciseMessageClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(activityOnCommentClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnSystemMessageClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnMessagerClickAndroidViewViewOnClickListener);
        }
        // Content strings go through TextViewBindingAdapter.setText and time strings through
        // TimeBindingAdapter.setTime.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, infoSosNotifyContent);
            TimeBindingAdapter.setTime(this.mboundView11, infoSosNotifyTime);
            TextViewBindingAdapter.setText(this.mboundView14, infoMessageNotifyContent);
            TimeBindingAdapter.setTime(this.mboundView15, infoMessageNotifyTime);
            TextViewBindingAdapter.setText(this.mboundView2, infoActivityNotifyContent);
            TimeBindingAdapter.setTime(this.mboundView3, infoActivityNotifyTime);
            TextViewBindingAdapter.setText(this.mboundView6, infoApplyNotifyContent);
            TimeBindingAdapter.setTime(this.mboundView7, infoApplyNotifyTime);
        }
        // Text and visibility of the sosCount badge are written together, so a hidden badge still
        // holds its last text.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, messageCountText);
            this.mboundView12.setVisibility(messageCountVisibility);
        }
        // For the pushCount badge, a value of -5 gives text "-5" but GONE, because only values
        // above 0 are shown.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, commentCountText);
            this.mboundView16.setVisibility(commentCountVisibility);
        }
        // exerciseCount badge on mboundView4.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, notifyCountText);
            this.mboundView4.setVisibility(notifyCountVisibility);
        }
        // systemMessageCount badge on mboundView8.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, sysCountText);
            this.mboundView8.setVisibility(sysCountVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to; executeBindings only ever passes it a non-null
         * activity.
         */
        public SystemNotificationActivity value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onSystemMessageClick(view); 
        }

        /**
         * Stores the activity and returns this, or null when given null, so the result can go
         * straight to setOnClickListener and a missing activity leaves no listener.
         */
        public OnClickListenerImpl setValue(SystemNotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onSosClick and is attached to
     * mboundView9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public SystemNotificationActivity value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onSosClick(view); 
        }

        public OnClickListenerImpl1 setValue(SystemNotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onPushClick and is attached to mboundView13.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public SystemNotificationActivity value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onPushClick(view); 
        }

        public OnClickListenerImpl3 setValue(SystemNotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onExerciseClick and is attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public SystemNotificationActivity value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onExerciseClick(view); 
        }

        public OnClickListenerImpl2 setValue(SystemNotificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
