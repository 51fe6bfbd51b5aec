/*
 * ButterKnife binding for NotifyMsgOpenActivity. The constructor finds each annotated view in the
 * source tree, stores it in the activity's public fields and attaches one click listener to each
 * of the three settings rows. unbind reverses this. The row views are also kept in this object's
 * own fields, so unbind can still reach them after the activity's references are cleared. A
 * binding can be unbound only once.
 */
package com.selreria.crosscountry.systemmsg.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.systemmsg.ui.listener.NotifyMsgOpenClickListener;
import app.systemmsg.ui.listener.NotifyMsgOpenClickListenerTwo;
import app.systemmsg.ui.listener.NotifyMsgOpenClickListenerThree;

public class NotifyMsgOpenActivity_ViewBinding implements Unbinder {
    public NotifyMsgOpenActivity target;

    public View view2131297695;
    public View view2131297694;
    public View view2131297699;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public NotifyMsgOpenActivity_ViewBinding(NotifyMsgOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifyMsgOpenActivity_ViewBinding(final NotifyMsgOpenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description names the field in that error, so the layout must contain every view.
        target.switchNewMsgNotify = Utils.findRequiredViewAsType(source, R.id.switch_new_msg_notify, "field 'switchNewMsgNotify'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.ll_new_msg_notify, "field 'llNewMsgNotify' and method 'onViewClicked'");
        target.llNewMsgNotify = Utils.castView(view, R.id.ll_new_msg_notify, "field 'llNewMsgNotify'", LinearLayout.class);
        view2131297695 = view;

        // Each row gets its own listener built from this binding and the activity. The description
        // above names onViewClicked as the method behind these rows.
        view.setOnClickListener(new NotifyMsgOpenClickListener(this, target));



        target.switchMsgNotifySound = Utils.findRequiredViewAsType(source, R.id.switch_msg_notify_sound, "field 'switchMsgNotifySound'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.ll_msg_notify_sound, "field 'llMsgNotifySound' and method 'onViewClicked'");
        target.llMsgNotifySound = Utils.castView(view, R.id.ll_msg_notify_sound, "field 'llMsgNotifySound'", LinearLayout.class);
        view2131297694 = view;

        view.setOnClickListener(new NotifyMsgOpenClickListenerTwo(this, target));


        target.switchMsgNotifyShake = Utils.findRequiredViewAsType(source, R.id.switch_msg_notify_shake, "field 'switchMsgNotifyShake'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.ll_msg_notify_shake, "field 'llMsgNotifyShake' and method 'onViewClicked'");
        target.llMsgNotifyShake = Utils.castView(view, R.id.ll_msg_notify_shake, "field 'llMsgNotifyShake'", LinearLayout.class);
        view2131297699 = view;

        view.setOnClickListener(new NotifyMsgOpenClickListenerThree(this, target));

        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind finds
        // null and throws.
        NotifyMsgOpenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.switchNewMsgNotify = null;

        target.llNewMsgNotify = null;



        target.switchMsgNotifySound = null;

        target.llMsgNotifySound = null;



        target.switchMsgNotifyShake = null;

        target.llMsgNotifyShake = null;

        target.tvOpen = null;



        // Listeners are detached through this object's own row references. This happens before
        // those references are dropped, because afterwards nothing here can reach the rows.
        view2131297695.setOnClickListener(null);

        view2131297695 = null;

        view2131297694.setOnClickListener(null);

        view2131297694 = null;

        view2131297699.setOnClickListener(null);

        view2131297699 = null;

    }
}
