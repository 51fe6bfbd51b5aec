/*
 * Forwards clicks from a view bound through ButterKnife to the garage adapter's view holder.
 * DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs.
 */
package app.user.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.adapter.MyGarageAdapter;
import com.selreria.crosscountry.user.adapter.MyGarageAdapter$ViewHolder_ViewBinding;

public class MyGarageViewHolderClickListener extends DebouncingOnClickListener {
    public final MyGarageAdapter$ViewHolder_ViewBinding binding;
    public final MyGarageAdapter.ViewHolder holder;

    public MyGarageViewHolderClickListener(MyGarageAdapter$ViewHolder_ViewBinding butterknifeBinding, MyGarageAdapter.ViewHolder holder) {
        this.binding = butterknifeBinding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder receives the clicked view itself, so it can branch on which view was tapped.
        this.holder.onClick(view);
    }
}
