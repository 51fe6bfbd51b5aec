/*
 * Contract for a view that receives a toggle outcome and the requested state.
 */
package user.view;

import common.mvp.BaseView;

public interface ToggleResultView extends BaseView {
    void setToggleResult(boolean result, boolean toToggle);
}
