/*
 * A presenter for a ColumnEmptyView that adds no requests or state of its own.
 */
package com.selreria.crosscountry.column.presenter;

import common.mvp.BasePresenter;
import app.column.view.ColumnEmptyView;

public class ColumnSelectorPresenter extends BasePresenter<ColumnEmptyView> {

    public ColumnSelectorPresenter() {

    }
}
