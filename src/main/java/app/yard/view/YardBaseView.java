package app.yard.view;

import mvp.base.BaseView;

/**
 * Declares nothing beyond BaseView.
 */
public interface YardBaseView extends BaseView {
}
