/*
 * Marker view for yard screens; adds no methods to BaseView.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardBaseView extends BaseView {
}
