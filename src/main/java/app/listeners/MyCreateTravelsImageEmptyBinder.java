/*
 * Binds the header slot on the creations screen so its empty view shows a no-images message with
 * the empty-image drawable each time it is bound.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.user.ui.activity.MyCreateTravelsActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class MyCreateTravelsImageEmptyBinder extends CommonHeadViewbinder {
    public final MyCreateTravelsActivity activity;

    public MyCreateTravelsImageEmptyBinder(MyCreateTravelsActivity activity, int data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewbinder.CommonHeadViewHolder holder, @NonNull HeadViewData s) {
        // Looks up R.id.empty_view in the holder's item view on every bind, so the layout needs a
        // UIEmptyView with that id.
        UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
        emptyView.showNotData("还没有发过图片呢～", R.drawable.img_empty_image);
    }
}
