/*
 * Supplies the empty state for the album detail list: the empty view passed in by the recycler
 * fragment shows a no-photos message together with the empty-image drawable.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.yueyexia.app.R;

/**
 * 相册详情页没有人上传照片的回调监听器
 */
public class ClubAlbumEmptyViewCallback extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubAlbumDetailActivity activity;

    public ClubAlbumEmptyViewCallback(ClubAlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initEmptyView(UIEmptyView uiEmptyView) {
        uiEmptyView.showNotData("还没有人上传照片呢～", R.drawable.img_empty_image);
    }
}
