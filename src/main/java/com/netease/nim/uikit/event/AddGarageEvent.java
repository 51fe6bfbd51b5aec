/*
 * Event object carrying one Activity, passed to its constructor.
 */
package com.netease.nim.uikit.event;

import android.app.Activity;

public class AddGarageEvent {

    public AddGarageEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity activity;

}
