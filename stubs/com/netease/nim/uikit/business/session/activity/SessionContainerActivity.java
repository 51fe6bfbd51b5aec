// Stand-in for the NIM UIKit: session screen whose only view is the container of the message fragment (made in
// code).
package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.FrameLayout;

public abstract class SessionContainerActivity extends BaseMessageActivity {
    public final int containerId = View.generateViewId();

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
    }

    @Override
    public void initToolBar() {
    }

}
