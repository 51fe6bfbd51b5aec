/*
 * Edits a list of guide entries for the yard creation flow. Each item shows name, contact, fee
 * choice, amount and summary fields tied directly to one YardGuideInfo. bindHolder first writes
 * the model into the views, replacing null strings in the model itself with empty ones. It then
 * attaches watchers and listeners that carry edits back into that same object. Each bind marks its
 * holder non-recyclable before adding the listeners, because they capture this position's model
 * object and index. Deleting an item removes it from the shared list and redraws everything.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardGuideInfo;
import com.yueyexia.app.R;

import java.math.BigDecimal;
import java.util.List;

public class YardCreateGuideAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    /**
     * Shared by reference with the caller of setGuides, so edits and removals made here appear in
     * the caller's list.
     */
    private List<YardGuideInfo> guides;

    private Context context;

    public YardCreateGuideAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
    }

    public void setGuides(List<YardGuideInfo> data) {
        guides = data;
        notifyDataSetChanged();
    }

    class GuideViewHolder extends RecyclerView.ViewHolder {

        //姓名
        private final EditText nameInput;
        //联系方式
        private final EditText contactInput;

        private final RadioButton feeYesButton;

        private final RadioButton feeNoButton;

        private final EditText moneyInput;

        private TextView moneyLabel;

        private final RadioGroup costGroup;

        private ImageView deleteIcon;
        TextView summaryCount;
        private EditText summaryInput;

        GuideViewHolder(View view) {
            super(view);

            nameInput = (EditText) view.findViewById(R.id.et_input_name);
            contactInput = (EditText) view.findViewById(R.id.et_input_contact);
            feeYesButton = (RadioButton) view.findViewById(R.id.rb_collect_fees);
            feeNoButton = (RadioButton) view.findViewById(R.id.rb_free_of_charge);
            moneyInput = (EditText) view.findViewById(R.id.et_input_money);
            moneyLabel = (TextView) view.findViewById(R.id.et_input_money_tv);
            costGroup = (RadioGroup) view.findViewById(R.id.rg_Is_cost);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_yard_route_delete);
            summaryCount = (TextView) view.findViewById(R.id.tv_yard_summary_num);
            summaryInput = (EditText) view.findViewById(R.id.et_yard_summary);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((GuideViewHolder) holder, position);
    }

    @NonNull
    public GuideViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_yard_step4_view, parent, false);
        return new GuideViewHolder(view);
    }

    public void bindHolder(@NonNull GuideViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        YardGuideInfo info = guides.get(position);
        // isCost 1 means charged and 0 means free. Any other value leaves both buttons unchecked
        // here, although the group check below still selects free.
        holder.feeYesButton.setChecked(info.isCost() == 1);
        holder.feeNoButton.setChecked(info.isCost() == 0);

        // The amount field and its label are only hidden with INVISIBLE, so they keep their space
        // and the row layout does not shift when the fee choice changes.
        if (info.isCost() == 1) {
            holder.moneyInput.setVisibility(View.VISIBLE);
            holder.moneyLabel.setVisibility(View.VISIBLE);
        } else {
            holder.moneyInput.setVisibility(View.INVISIBLE);
            holder.moneyLabel.setVisibility(View.INVISIBLE);
        }

        // Null name, mobile and summary are replaced in the model, not just in the view, so later
        // reads of info return empty strings.
        if (info.getGuideName() == null) {
            info.setGuideName("");
        }
        holder.nameInput.setText(info.getGuideName());

        if (info.getMobile() == null) {
            info.setMobile("");
        }

        if (info.getSummary() == null) {
            info.setSummary("");
        }
        holder.summaryInput.setText(info.getSummary());
        // The counter shows the trimmed length against 100; "  ab " shows 2/100. The limit itself
        // is not enforced here.
        holder.summaryCount.setText(String.format("%s/100", info.getSummary().trim().length()));

        holder.contactInput.setText(info.getMobile());

        // This watcher is added before the amount text is set below, so it also receives that
        // programmatic change.
        watchText(holder.moneyInput);
        BigDecimal costAmount = info.getCostAmount();

        // A null or zero amount shows an empty field instead of a number. compareTo is used so
        // that 0.00 also counts as zero, which BigDecimal.equals would not do.
        if (costAmount == null || costAmount.compareTo(new BigDecimal(0)) == 0) {
            holder.moneyInput.setText("");
        } else {
            // BigDecimal's string form keeps the scale, so an amount of 50.00 shows "50.00".
            holder.moneyInput.setText(String.valueOf(costAmount));
        }

        // The group is checked before its change listener is set below, so restoring the state
        // here does not pass through the listener.
        if (info.isCost() == 1) {
            holder.costGroup.check(R.id.rb_collect_fees);
        } else {
            holder.costGroup.check(R.id.rb_free_of_charge);
        }

        // The first entry has no delete button, so this button can never remove the last remaining
        // guide.
        holder.deleteIcon.setVisibility(position > 0 ? View.VISIBLE : View.GONE);

        holder.summaryInput.addTextChangedListener(new SummaryWatcher(this, info, holder));

        holder.costGroup.setOnCheckedChangeListener((group, checkedId) -> {
            checkedId = group.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_collect_fees) {
                info.setCost(1);
                holder.moneyInput.setVisibility(View.VISIBLE);
                holder.moneyLabel.setVisibility(View.VISIBLE);
            } else {
                info.setCost(0);
                // Switching to free also clears the amount text, which fires every watcher on the
                // amount field.
                holder.moneyInput.setText("");
                holder.moneyInput.setVisibility(View.INVISIBLE);
                holder.moneyLabel.setVisibility(View.INVISIBLE);
            }
        });

        holder.nameInput.addTextChangedListener(new NameWatcher(this, info));
        holder.contactInput.addTextChangedListener(new ContactWatcher(this, info));
        holder.moneyInput.addTextChangedListener(new MoneyWatcher(this, info));

        holder.deleteIcon.setOnClickListener(v -> {
            // The removal uses the position captured at bind. notifyDataSetChanged then rebinds
            // every item, so the remaining holders get fresh positions and listeners.
            guides.remove(position);
            notifyDataSetChanged();
        });
    }

    private void watchText(EditText input) {
        input.addTextChangedListener(new FieldTextWatcher(this, input));
    }

    @Override
    public int getItemCount() {
        return guides == null ? 0 : guides.size();
    }


}
