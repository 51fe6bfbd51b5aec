package app.crosscountry.main.yard.view;

import common.mvp.BaseView;

/**
 * View of the yard keyword search.
 */
public interface YardSearchView extends BaseView {
}
