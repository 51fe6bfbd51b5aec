/*
 * Binds a PositionDetailRes record and the current user's profile onto a draft-position list item,
 * which also has a delete button. The constructors find the ten views, store them, clear their
 * lookup tags and request a full refresh. setInfo stores the record and sets bit 0x1.
 * invalidateAll sets bit 0x8. executeBindings takes a snapshot of mDirtyFlags, clears it under the
 * lock, and writes only the views whose bits are set. The delete button and image view are only
 * handed to the base class and are never written by this binding.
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

public class ItemDraftPositionBindingImpl extends ItemDraftPositionBinding {

    /**
     * Null, so this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_delete and iv_img are found by their ids and take slots 8 and 9, above the tag-based
        // slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.iv_img, 9);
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

    public ItemDraftPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index assigned is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDraftPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base-class order this gives btnDelete slot 8, ivImg slot 9, tvLatitude slot 4 and
        // tvLongitude slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view is stored and then has its lookup tag cleared. btnDelete and ivImg are not
        // cleared because they are found by id.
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
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Requests the first pass with every view dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed: both executeBindings masks, 0x9 and 0x8, include it, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means some view still waits for its update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5, 3 and 6 map to info, user and TextUtils. Any other id returns false so the caller
        // knows this layout does not declare it.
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
            // ORed in so that a pending full refresh, bit 0x8, is kept rather than replaced.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, the id that setVariable routes to this setter.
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
        // With zero local fields nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot under the lock means a concurrent setInfo either lands before
            // the snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selreria.crosscountry.bean.PositionDetailRes info = mInfo;
        java.lang.String infoTagName = null;
        java.lang.String infoAddress = null;
        java.lang.String tvLatitudeInfoLatLatLangAddress = null;
        java.lang.String infoFullAddress = null;
        java.lang.String infoRemark = null;
        java.lang.String tvLongitudeInfoLngLangAddress = null;
        java.lang.String userNickName = null;
        java.lang.String userNameExtend = null;
        java.lang.String infoAddTime = null;

        // Example: after invalidateAll the flags are 0x8. Since 0x8 & 0x9 is nonzero the
        // record-backed views refresh, and the user branch also runs.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null record leaves both coordinates at 0.0, so both labels still show a fixed
                // prefix followed by "0.0".
                double infoLat = 0.0;
                double infoLng = 0.0;

                // Without a record, every text value stays null and is passed on to the adapters
                // as null.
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
        // User data is read from static UserPrefs getters only on a full refresh. The mUser field
        // is not consulted here.
        if ((dirtyFlags & 0x8L) != 0) {
                // read app.util.UserPrefs.getNickName()
                userNickName = app.util.UserPrefs.getNickName();
                // read app.util.UserPrefs.getUserNameExtend()
                userNameExtend = app.util.UserPrefs.getUserNameExtend();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each of the two text views receives a pair of values, so the adapter decides how the
            // two strings are combined.
            app.binding.BindingAdapters.setTextPair(this.mboundView1, infoTagName, infoAddress);
            app.binding.BindingAdapters.setTextPair(this.mboundView2, infoRemark, infoFullAddress);
            app.binding.BindingAdapters.setTextValue(this.mboundView7, infoAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatitude, tvLatitudeInfoLatLatLangAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongitude, tvLongitudeInfoLngLangAddress);
        }
        // Avatar and nickname are rewritten only when bit 0x8 was set, not after setInfo alone.
        if ((dirtyFlags & 0x8L) != 0) {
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
