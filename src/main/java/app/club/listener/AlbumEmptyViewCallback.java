/*
 * Sets the empty state of a CommonRecyclerFragment list in ClubAlbumDetailActivity to a
 * no-photos-uploaded-yet message with the img_empty_image picture; the stored activity is not
 * read.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.yueyexia.app.R;

public class AlbumEmptyViewCallback extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ClubAlbumDetailActivity activity;

    public AlbumEmptyViewCallback(ClubAlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initEmptyView(UIEmptyView emptyView) {
        emptyView
                .showNotData("还没有人上传照片呢～", R.drawable.img_empty_image);
    }

}
