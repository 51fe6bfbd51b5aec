/*
 * Binds a HeadViewData row in ClubTabPagerAdapter's pages as an empty-state view with a fixed
 * not-joined-a-club message; neither the item nor the stored pager is read while binding.
 */
package app.club.adapter;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class NotJoinedEmptyBinder extends CommonHeadViewbinder {

    public final ClubTabPagerAdapter pager;

    public NotJoinedEmptyBinder(ClubTabPagerAdapter pager, int layoutId) {
        super(layoutId);
        this.pager = pager;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData item) {
        // The layout given to the constructor has to contain R.id.empty_view for this lookup to
        // find the view.
        UIEmptyView emptyview = holder.itemView.findViewById(R.id.empty_view);
        emptyview.showNotData("还没有加入俱乐部");
    }

}
