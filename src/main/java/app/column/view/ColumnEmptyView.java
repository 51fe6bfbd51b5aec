/*
 * Adds no methods to BaseView, so an implementing screen has only BaseView's contract.
 */
package app.column.view;

import common.mvp.BaseView;

public interface ColumnEmptyView extends BaseView {
}
