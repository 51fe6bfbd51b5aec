/*
 * Binds a RouteTag to a list-item layout of six views: a title, two coordinate lines, a remark and
 * an image list. setTag or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * later takes the dirty bits under the lock, clears them, and writes the tag's fields into the
 * views. Both dirty bits lead to the same full update, so every view is refreshed on any change.
 */
package com.netease.nim.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selreria.crosscountry.bean.RouteTag;
import com.netease.nim.demo.R;

public class ItemRouteTagBindingImpl extends ItemRouteTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemRouteTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the six views of the inflated layout and hands them over as an array indexed 0 to
        // 5. There are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRouteTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 1 and 2 go to the superclass constructor. Slots 0, 3, 4 and 5 are kept in
        // this class's fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRouteTagTitle.setTag(null);
        this.tvTagLat.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings fills every view even if no tag has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a new binding reports
            // pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to RouteTag, so another type under that
        // id throws ClassCastException. Other ids return false and change nothing.
        if (2 == variableId) {
            setTag((RouteTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable RouteTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // ORing keeps an earlier pending 0x2 bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the RouteTag object do not trigger a
        // rebind; only setTag does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setTag that arrives
            // during the rest of this method sets a bit again for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.common.info.VideoInfo> javaUtilListListMotionTagResource = null;
        double javaLangDoubleObjectLat = 0;
        double javaLangDoubleObjectLng = 0;
        java.lang.String mboundView3AndroidStringLngJavaLangDoubleObjectLat = null;
        com.selreria.crosscountry.bean.RouteTag tag = mTag;
        java.lang.String tagRemark = null;
        java.lang.String tvTagLatAndroidStringLatJavaLangDoubleObjectLng = null;
        java.lang.String tagTagName = null;
        double tagLat = 0;
        double tagLng = 0;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setTag give 0x1 & 0x3 = 1, so
        // the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tag, the list, remark and name stay null and both coordinates stay
                // 0. Each coordinate text then becomes its label followed by "0.0".
                if (tag != null) {
                    // read tag.listMotionTagResource
                    javaUtilListListMotionTagResource = tag.listMotionTagResource;
                    // read tag.lat
                    tagLat = tag.lat;
                    // read tag.remark
                    tagRemark = tag.remark;
                    // read tag.tagName
                    tagTagName = tag.tagName;
                    // read tag.lng
                    tagLng = tag.lng;
                }


                // read @{tag.lat}
                javaLangDoubleObjectLat = tagLat;

                mboundView3AndroidStringLngJavaLangDoubleObjectLat = mboundView3.getResources().getString(R.string.lng) + javaLangDoubleObjectLat;
                // read @{tag.lng}
                javaLangDoubleObjectLng = tagLng;

                tvTagLatAndroidStringLatJavaLangDoubleObjectLng = tvTagLat.getResources().getString(R.string.lat) + javaLangDoubleObjectLng;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringLngJavaLangDoubleObjectLat);
            // The image view receives the tag's resource list together with a drawable from the
            // app resources, which is passed as the third argument of setImageList.
            app.binding.ImageBindingAdapter.setImageList(this.mboundView4, javaUtilListListMotionTagResource, getDrawableFromResource(mboundView4, R.drawable.yard_more_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tagRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteTagTitle, tagTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLat, tvTagLatAndroidStringLatJavaLangDoubleObjectLng);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
