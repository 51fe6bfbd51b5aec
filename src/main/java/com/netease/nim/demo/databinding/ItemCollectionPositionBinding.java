/*
 * Declares the binding for a collection item layout that shows an image with latitude and
 * longitude texts, bound to a PositionDetailRes, a TextUtils and a UserPrefs variable. The getters
 * read the @Bindable fields directly, while the setters are abstract, so a subclass decides how a
 * change marks views for rebinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_collection_position,
 * using the default component when none is given.
 */
package com.netease.nim.demo.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.util.UserPrefs;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.netease.nim.demo.R;

public abstract class ItemCollectionPositionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvLatitude;
    @NonNull
    public final TextView tvLongitude;

    // variables
    @Bindable
    public PositionDetailRes mInfo;
    @Bindable
    public TextUtils mTextUtils;
    @Bindable
    public UserPrefs mUser;

    /**
     * Hands the component, root and observable-slot count to ViewDataBinding and keeps the three
     * views found by id.
     */
    public ItemCollectionPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg, TextView tvLatitude, TextView tvLongitude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }
    /**
     * getInfo returns mInfo as last stored, which is null until something assigns it.
     */
    public abstract void setInfo(@Nullable PositionDetailRes info);
    @Nullable
    public PositionDetailRes getInfo() {
        return mInfo;
    }
    public abstract void setTextUtils(@Nullable TextUtils textUtils);
    @Nullable
    public TextUtils getTextUtils() {
        return mTextUtils;
    }
    public abstract void setUser(@Nullable UserPrefs user);
    @Nullable
    public UserPrefs getUser() {
        return mUser;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the view is added to root.
     */
    @NonNull
    public static ItemCollectionPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemCollectionPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	
    @NonNull
    @Deprecated
    public static ItemCollectionPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no parent layout params are applied to the
        // inflated view.
        return (ItemCollectionPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_position
                , null
                , false, component);
    }
	
    @NonNull
    @Deprecated
    public static ItemCollectionPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCollectionPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_position, root, attachToRoot
        , component);
    }
    /**
     * Wraps a view already inflated from item_collection_position; the cast assumes the view comes
     * from this layout.
     */
    public static ItemCollectionPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectionPositionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectionPositionBinding)ViewDataBinding.bind(component, view, R.layout.item_collection_position);
    }
}
