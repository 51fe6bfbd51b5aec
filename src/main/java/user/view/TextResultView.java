/*
 * Contract for a view that receives text outcomes, shown text and phone results.
 */
package user.view;

import common.mvp.BaseView;

public interface TextResultView extends BaseView {
    void setTextResult(boolean result, String text);

    void showText(String result);

    void setPhoneResult(boolean result, String text);
}
