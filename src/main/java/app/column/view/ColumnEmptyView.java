package app.column.view;

import app.base.BaseView;

/**
 * Adds no methods to BaseView, for screens that need only the base callbacks.
 */
public interface ColumnEmptyView extends BaseView {
}
