/*
 * One-method contract through which a presenter turns a loading indicator on or off.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface LoadingView extends BaseView {

    void setLoading(boolean loading);
}
