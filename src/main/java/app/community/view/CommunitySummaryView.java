/*
 * View contract for a community summary screen: follow and like states, the summary data, content
 * and loading display, and a follow-related message.
 */
package app.community.view;

import com.selreria.crosscountry.bean.CommunitySummaryRes;

import common.mvp.BaseView;

public interface CommunitySummaryView extends BaseView {
    void setFollowed(boolean followed);
    void setLiked(boolean liked);

    void showSummary(CommunitySummaryRes res);

    void showContent();

    void showMessage(boolean followed, String message);

    void setLoading(boolean loading);
}
