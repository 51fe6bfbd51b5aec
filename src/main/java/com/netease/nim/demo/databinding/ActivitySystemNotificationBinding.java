/*
 * Declares the binding type for the activity_system_notification layout. It holds four icon
 * ImageViews and four TextViews from that layout, plus two bindable variables: the owning
 * SystemNotificationActivity and the SystemNotification data shown. Callers get an instance from
 * inflate, which builds the views from the layout, or from bind, which wraps an already inflated
 * view, and then supply both variables through setActivity and setInfo. The setters are abstract,
 * so a concrete subclass decides how the values reach the views, while the getters only return the
 * fields.
 */
package com.netease.nim.demo.databinding;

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

import com.selreria.crosscountry.bean.SystemNotification;
import com.selreria.crosscountry.systemmsg.SystemNotificationActivity;
import com.netease.nim.demo.R;

public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommentNotificationIcon;
    @NonNull
    public final ImageView ivExerciseNotificationIcon;
    @NonNull
    public final ImageView ivMessageNotificationIcon;
    @NonNull
    public final ImageView ivSystemNotificationIcon;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvExerciseMessage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSysmessage;
    /**
     * Set through setActivity and returned by getActivity; it stays null until set.
     */
    @Bindable
    public SystemNotificationActivity mActivity;
    /**
     * Set through setInfo and returned by getInfo; it stays null until set.
     */
    @Bindable
    public SystemNotification mInfo;

    /**
     * The first three arguments go straight to ViewDataBinding, and each view reference is stored
     * once in a final field.
     */
    public ActivitySystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView ivCommentNotificationIcon, ImageView ivExerciseNotificationIcon,
                                                ImageView ivMessageNotificationIcon, ImageView ivSystemNotificationIcon,
                                                TextView tvComment, TextView tvExerciseMessage, TextView tvMessage,
                                                TextView tvSysmessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentNotificationIcon = ivCommentNotificationIcon;
        this.ivExerciseNotificationIcon = ivExerciseNotificationIcon;
        this.ivMessageNotificationIcon = ivMessageNotificationIcon;
        this.ivSystemNotificationIcon = ivSystemNotificationIcon;
        this.tvComment = tvComment;
        this.tvExerciseMessage = tvExerciseMessage;
        this.tvMessage = tvMessage;
        this.tvSysmessage = tvSysmessage;
    }

    /**
     * Abstract, so whether and when the views update is up to the implementing subclass.
     */
    public abstract void setActivity(@Nullable SystemNotificationActivity activity);

    public abstract void setInfo(@Nullable SystemNotification info);

    @Nullable
    public SystemNotificationActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public SystemNotification getInfo() {
        return mInfo;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, null, false, component);
    }

    /**
     * Every inflate overload ends here, passing this layout's id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivitySystemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding and casts it to this
        // type.
        return (ActivitySystemNotificationBinding)bind(component, view, R.layout.activity_system_notification);
    }
}
