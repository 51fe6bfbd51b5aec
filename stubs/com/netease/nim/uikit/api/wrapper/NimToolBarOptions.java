// Stand-in for the NIM UIKit: toolbar options with the app's dark back icon as navigation icon.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.activity.ToolBarOptions;

public class NimToolBarOptions extends ToolBarOptions {

    public NimToolBarOptions() {
        navigateId = R.drawable.actionbar_dark_back_icon;
        isNeedNavigate = true;
    }

    public NimToolBarOptions(String title) {
        this();
        titleString = title;
    }

    public NimToolBarOptions(int titleId) {
        this();
        this.titleId = titleId;
    }

    /** A navigateId of 0 shows no navigation icon. */
    public NimToolBarOptions(String title, int navigateId) {
        this(title);
        this.navigateId = navigateId;
        isNeedNavigate = navigateId != 0;
    }
}
