/*
 * Sets the empty state of a CommonRecyclerFragment list in ClubDetailActivity to a message that no
 * club member has created an album yet; the stored activity is not read.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

public class ClubAlbumEmptyViewCallback2 extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubDetailActivity activity;

    public ClubAlbumEmptyViewCallback2(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initEmptyView(UIEmptyView emptyView) {
        emptyView
                .showNotData("还没有车友创建相册呢～");
    }

}
