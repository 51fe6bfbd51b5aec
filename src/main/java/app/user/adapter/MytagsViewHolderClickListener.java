/*
 * Forwards clicks from a view bound through ButterKnife to the tags view holder.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick is reached.
 */
package app.user.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.adapter.MytagsViewBinder;
import com.selreria.crosscountry.user.adapter.MytagsViewBinder$ViewHolder_ViewBinding;

public class MytagsViewHolderClickListener extends DebouncingOnClickListener {
    public final MytagsViewBinder$ViewHolder_ViewBinding binding;
    public final MytagsViewBinder.ViewHolder holder;

    public MytagsViewHolderClickListener(MytagsViewBinder$ViewHolder_ViewBinding butterknifeBinding, MytagsViewBinder.ViewHolder holder) {
        this.binding = butterknifeBinding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the holder can tell apart the views it
        // listens to.
        this.holder.onClick(view);
    }
}
