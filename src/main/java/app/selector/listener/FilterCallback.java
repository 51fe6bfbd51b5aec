/*
 * View callbacks for keyword changes, reset, cancel and applying integer-valued filter parameters.
 */
package app.selector.listener;

import java.util.Map;

import common.mvp.BaseView;

public interface FilterCallback extends BaseView {
    void onKeywordChanged(String keyword);

    void reset();

    void onCancel();

    void applyParams(Map<String, Integer> params);
}
