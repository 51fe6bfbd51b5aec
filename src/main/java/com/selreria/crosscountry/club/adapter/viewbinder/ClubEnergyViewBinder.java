/*
 * Lists ClubEnergyInfo records, one row each, showing the entry's text, a formatted time and a
 * signed score. The binder inflates the row and creates a holder with its context. On each bind
 * the holder stores the item and writes the three text views. No view in the row gets a click
 * handler.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubEnergyViewBinder extends ItemViewBinder<ClubEnergyInfo, ClubEnergyViewBinder.ViewHolder> {

    public Context context;

    public ClubEnergyViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubEnergyInfo item) {
        holder.setItem(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_energy, parent, false);
        return new ViewHolder(context, root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.tv_energy)
        public TextView tvEnergy;

        public ClubEnergyInfo item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        private void setItem(ClubEnergyInfo item) {
            this.item = item;
            initView();
        }

        private void initView(){
            tvName.setText(item.content);
            // addTime is passed to TimeUtil.getTimeShowString with false as the second argument,
            // and the returned text is shown as is.
            tvTime.setText(TimeUtil.getTimeShowString(item.addTime, false));
            // Scores of zero or more get an explicit plus sign, and negative ones keep their own
            // minus. With integer scores, 15 shows as "+15", 0 as "+0" and -3 as "-3".
            tvEnergy.setText(item.score >= 0 ? String.format("+%s", item.score) : String.format("%s", item.score));
        }
    }
}
