/*
 * Contract for a view that receives a name-related outcome and its text.
 */
package user.view;

import common.mvp.BaseView;

public interface NameResultView extends BaseView {
    void setNameResult(boolean result, String text);
}
