/*
 * Contract for a view that receives a boolean outcome along with a list flag.
 */
package user.view;

import common.mvp.BaseView;

public interface BooleanResultView extends BaseView {
    void setBooleanResult(boolean result, boolean list);
}
