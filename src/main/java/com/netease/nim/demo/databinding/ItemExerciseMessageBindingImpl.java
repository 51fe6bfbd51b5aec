/*
 * Binds a SystemMessageInfo onto an exercise notification item: the sender's image, name and time,
 * the message content and a status line. The constructors find the six views by their binding tags
 * and request a full refresh. setMExerciseMessageInfo stores the message and sets bit 0x1.
 * executeBindings reads every message value through getters and writes all five bound views
 * whenever bit 0x1 or the full-refresh bit 0x2 is set. mDirtyFlags is read and written under a
 * lock on this.
 */
package com.netease.nim.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreria.crosscountry.bean.SystemMessageInfo;

public class ItemExerciseMessageBindingImpl extends ItemExerciseMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every view through its binding tag and there are no
        // included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemExerciseMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemExerciseMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 3 the message title, 5 the text view and 2 the title. Slots 0 and 4
        // stay in this class.
        super(bindingComponent, root, 0
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivExerciseNotificationIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMsgTitle.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Both executeBindings checks use mask 0x3, so it
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false.
        if (4 == variableId) {
            setMExerciseMessageInfo((SystemMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMExerciseMessageInfo(@Nullable SystemMessageInfo MExerciseMessageInfo) {
        this.mMExerciseMessageInfo = MExerciseMessageInfo;
        synchronized(this) {
            // ORed so that a pending full refresh is not cleared by a message update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps an update made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selreria.crosscountry.bean.SystemMessageInfo mExerciseMessageInfo = mMExerciseMessageInfo;
        java.lang.String mExerciseMessageInfoFromImgUrl = null;
        java.lang.String mExerciseMessageInfoContent = null;
        // The join status and master flag default to 0, so a null message still passes 0 and 0 to
        // setJoinStatus while every string stays null.
        int mExerciseMessageInfoJoinStatus = 0;
        java.lang.String mboundView4MExerciseMessageInfoAddTime = null;
        int mExerciseMessageInfoIsMaster = 0;
        java.lang.String mExerciseMessageInfoFromNickName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the message
        // values are read even if no message has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mExerciseMessageInfo != null) {
                    // read mExerciseMessageInfo.fromImgUrl
                    mExerciseMessageInfoFromImgUrl = mExerciseMessageInfo.getFromImgUrl();
                    // read mExerciseMessageInfo.addTime
                    mboundView4MExerciseMessageInfoAddTime = mExerciseMessageInfo.getAddTime();
                    // read mExerciseMessageInfo.joinStatus
                    mExerciseMessageInfoJoinStatus = mExerciseMessageInfo.getJoinStatus();
                    // read mExerciseMessageInfo.content
                    mExerciseMessageInfoContent = mExerciseMessageInfo.getContent();
                    // read mExerciseMessageInfo.fromNickName
                    mExerciseMessageInfoFromNickName = mExerciseMessageInfo.getFromNickName();
                    // read mExerciseMessageInfo.isMaster
                    mExerciseMessageInfoIsMaster = mExerciseMessageInfo.getIsMaster();
                }
        }
        // Same mask as the read block, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The sender image URL goes to the icon view, cast to ImageView for the loader.
            app.binding.BindingAdapters.loadImage((android.widget.ImageView) this.ivExerciseNotificationIcon, mExerciseMessageInfoFromImgUrl);
            app.binding.BindingAdapters.setTextValue(this.mboundView4, mboundView4MExerciseMessageInfoAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTitle, mExerciseMessageInfoContent);
            // tvText is filled from the join status and the master flag together rather than from
            // a single string.
            app.binding.BindingAdapters.setJoinStatus(this.tvText, mExerciseMessageInfoJoinStatus, mExerciseMessageInfoIsMaster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mExerciseMessageInfoFromNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mExerciseMessageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
