/*
 * Lists the guides available at a yard, one row each with price, name, phone, an optional summary
 * and a contact button. setData replaces the list and redraws. onBindViewHolder fills a row from
 * the guide at its position and wires the button. The button sends signed-out users to login and
 * others into a chat with the guide's extended user name.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardGuideInfo;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 引导师适配器
 */
public class YardGuideAdapter extends RecyclerView.Adapter<YardGuideAdapter.HolderView> {
    public List<YardGuideInfo> guides;
    public Context context;
    public LayoutInflater inflater;

    public YardGuideAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        YardGuideInfo guide = guides.get(position);
        // Paid guides show their amount in red, and anything else shows the free label. compareTo
        // ignores scale, so an isCost of 1 with 0.00 shows free, while 150.5 shows 150.5元.
        if (guide.isCost() == 1 && guide.getCostAmount().compareTo(new BigDecimal(0)) != 0) {
            holder.price.setText(String.format("%s元", guide.getCostAmount()));
            holder.price.setTextColor(context.getResources().getColor(R.color.red_color_ef4f3e));
        } else {
            holder.price.setText(context.getResources().getString(R.string.wizard_free));
            // The free colour comes from the kit library's resources rather than this app's.
            holder.price.setTextColor(context.getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        }
        holder.name.setText(guide.getGuideName());
        holder.phone.setText(guide.getMobile());
        // An empty or null summary hides its whole container, so no blank block remains in the
        // row.
        if (TextUtils.isEmpty(guide.getSummary())) {
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
            holder.summary.setText(guide.getSummary());
        }
        // The listener is rebuilt on each bind and captures this row's guide.
        holder.callPhone.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin()) {
                // The cast requires the adapter to be built with an Activity context.
                LoginActivity.start((Activity) context);
                return;
            }
            // The tap opens a chat with the guide's extended user name, and without one it only
            // shows a not-found toast.
            if (!TextUtils.isEmpty(guide.getUserNameExtend())){
                ConversationActivity.startChat(context, guide.getUserNameExtend());
            } else {
                AppUtils.showToastText("用户不存在");
            }
        });
    }

    @Override
    public int getItemCount() {
        return guides == null ? 0 : guides.size();
    }

    public void setData(List<YardGuideInfo> guides) {
        this.guides = guides;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent, which is left to
        // RecyclerView.
        View view = inflater.inflate(R.layout.yard_wizard_item, parent, false);
        return new HolderView(view);
    }

    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.wizard_cost)
        public TextView price;
        @BindView(R.id.wizard_name)
        public TextView name;
        @BindView(R.id.wizard_phone)
        public TextView phone;
        @BindView(R.id.wizard_summary)
        public TextView summary;
        @BindView(R.id.call_phone)
        public TextView callPhone;
        @BindView(R.id.tv_hide)
        public TextView hide;
        @BindView(R.id.ll_layout)
        public LinearLayout layout;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
