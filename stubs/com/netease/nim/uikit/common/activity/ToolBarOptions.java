// Stand-in for the NIM UIKit (com.netease.nim.uikit): how BaseActivity.setToolBar sets up the toolbar.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    /** title string resource, used when not 0 */
    public int titleId = 0;
    /** title text, used when titleId is 0 */
    public String titleString;
    /** navigation (back) icon */
    public int navigateId = 0;
    /** whether the navigation icon is set */
    public boolean isNeedNavigate = true;
}
