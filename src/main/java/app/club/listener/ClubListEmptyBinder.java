/*
 * Binds the club list's header row as an empty state: the row's UIEmptyView, with id empty_view,
 * shows a fixed no-data message.
 */
package app.club.listener;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class ClubListEmptyBinder extends CommonHeadViewbinder{
    public final ClubListActivity activity;

    public ClubListEmptyBinder(ClubListActivity activity, int type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewbinder.CommonHeadViewHolder holder, @NonNull HeadViewData item) {
        UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
        // The HeadViewData item is not read, so every bind shows the same text.
        emptyView.showNotData("这里空空如也");
    }
}
