/*
 * Single callback telling a yard view whether it is now followed.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardFollowView extends BaseView {
    void onFollowChanged(boolean follow);
}
