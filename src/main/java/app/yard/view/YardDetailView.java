/*
 * Callbacks a presenter uses to report yard detail, sharing, comments, count changes, an integer
 * flag, and tags with services.
 */
package app.yard.view;

import app.model.feed.CommentEntry;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;

import java.util.List;

import common.mvp.BaseView;

public interface YardDetailView extends BaseView {
    /**
     * Every callback here starts with a success flag telling the view which outcome the remaining
     * arguments belong to.
     */
    void onDetailLoaded(boolean success, YardNearDetailInfo bean);

    void onShareResult(boolean success,String msg,CommentEntry objectInfo);

    void onCommentsLoaded(boolean success, List<CommentInfo> infoList);

    void onDetailCountChanged(boolean success, int bitFlag);

    void onDetailIntFlag(boolean success,int intValue);

    void onTagAndServiceLoaded(boolean success, YardNearTagAndServiceInfo tagInfo);
}
