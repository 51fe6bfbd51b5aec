/*
 * Binds a PositionDetailRes record and the current user's profile onto a collected-position list
 * item. The base class holds the image view and the two coordinate text views. The constructors
 * find every view, store it and mark the whole item dirty. setInfo stores a record and sets one
 * dirty bit, and executeBindings later copies the record's text and coordinates into the views.
 * One long, mDirtyFlags, guarded by synchronizing on this, records which parts need refreshing, so
 * views change only inside executeBindings. The avatar and nickname come from static UserPrefs
 * getters and are refreshed only on a full invalidation.
 */
package com.netease.nim.demo.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.UserPrefs;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.netease.nim.demo.R;

public class ItemCollectionPositionBindingImpl extends ItemCollectionPositionBinding {

    /**
     * Null here, so mapBindings looks for no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_img is the only view found by its id rather than by a binding tag, and it goes into
        // slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.HeadImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemCollectionPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots, indices 0 to 8, which the
        // next constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCollectionPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 4 and 3 go to the base class's views. Passing 0 local fields means no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 2 and 5 to 7 are kept only in this class. Each view's lookup tag is cleared
        // once the view is stored.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLatitude.setTag(null);
        this.tvLongitude.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x8 alone already enables both branches in
                // executeBindings, because the info branch tests mask 0x9, which contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5, 3 or 6, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setInfo((PositionDetailRes) variable);
        }
        else if (3 == variableId) {
            setUser((UserPrefs) variable);
        }
        else if (6 == variableId) {
            setTextUtils((TextUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable PositionDetailRes Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the five record-backed views and skips
            // the avatar and nickname, which need bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable routes to this method.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTextUtils(@Nullable TextUtils TextUtils) {
        this.mTextUtils = TextUtils;
    }
    @Override
    public void setUser(@Nullable UserPrefs User) {
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setInfo that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selreria.crosscountry.bean.PositionDetailRes info = mInfo;
        java.lang.String tvLatitudeInfoLatLatLangAddress = null;
        java.lang.String infoTagName = null;
        java.lang.String infoAddress = null;
        java.lang.String infoFullAddress = null;
        java.lang.String infoRemark = null;
        java.lang.String tvLongitudeInfoLngLangAddress = null;
        java.lang.String userNickName = null;
        java.lang.String userNameExtend = null;
        java.lang.String infoAddTime = null;

        // Example: after setInfo alone the flags are 0x1. Since 0x1 & 0x9 is nonzero this branch
        // runs, and since 0x1 & 0x8 is zero the user branch below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // Coordinates default to 0.0, so a null record still shows both coordinate labels
                // ending in "0.0", while the five text values stay null.
                double infoLat = 0.0;
                double infoLng = 0.0;

                // A null record leaves tagName, address, fullAddress, remark and addTime as null.
                // Each coordinate label is a fixed prefix plus the double's string form, for
                // example lat 31.5 gives the prefix followed by "31.5".
                if (info != null) {
                    // read info.tagName
                    infoTagName = info.tagName;
                    // read info.lat
                    infoLat = info.lat;
                    // read info.address
                    infoAddress = info.address;
                    // read info.fullAddress
                    infoFullAddress = info.fullAddress;
                    // read info.remark
                    infoRemark = info.remark;
                    // read info.addTime
                    infoAddTime = info.addTime;
                    // read info.lng
                    infoLng = info.lng;
                }

                // read ("纬度:") + (info.lat)
                tvLatitudeInfoLatLatLangAddress = ("纬度:") + (infoLat);

                // read ("经度:") + (info.lng)
                tvLongitudeInfoLngLangAddress = ("经度:") + (infoLng);
        }
        // The profile values come from static UserPrefs getters, not from the mUser field, and
        // they are read only when bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
                // read app.util.UserPrefs.getNickName()
                userNickName = app.util.UserPrefs.getNickName();
                // read app.util.UserPrefs.getUserNameExtend()
                userNameExtend = app.util.UserPrefs.getUserNameExtend();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Tag name and address share the first text view. Remark and full address share the
            // second.
            app.binding.BindingAdapters.setTextPair(this.mboundView1, infoTagName, infoAddress);
            app.binding.BindingAdapters.setTextPair(this.mboundView2, infoRemark, infoFullAddress);
            // The add time is written through the app's own adapter rather than a plain setText.
            app.binding.BindingAdapters.setTextValue(this.mboundView7, infoAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatitude, tvLatitudeInfoLatLatLangAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongitude, tvLongitudeInfoLngLangAddress);
        }
        // Runs only on a full refresh, so the avatar and nickname keep their first values until
        // invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            // The image loader receives the value from getUserNameExtend, not a field of the
            // position record.
            app.binding.BindingAdapters.loadImage(this.mboundView5, userNameExtend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 3 (0x8L): null
    flag mapping end*/
}
