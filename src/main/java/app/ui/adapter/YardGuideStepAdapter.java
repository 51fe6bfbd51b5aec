/*
 * RecyclerView adapter for an editable list of guide entries, where each row works on one
 * YardGuideInfo in place. onBindViewHolder first copies the entry's name, contact, summary, paid
 * flag and amount into the row's views. It then hands that same object to text watchers and to a
 * radio-group listener that sets its cost flag. Rows after the first also get a delete button that
 * removes their entry from the list given to setData.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardGuideInfo;
import com.yueyexia.app.R;

import java.math.BigDecimal;
import java.util.List;

public class YardGuideStepAdapter extends RecyclerView.Adapter<YardGuideStepAdapter.YardGuideViewHolder> {


    public final LayoutInflater inflater;
    public Context context;
    public List<YardGuideInfo> guideList;

    public YardGuideStepAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final YardGuideViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not put it back in the shared
        // pool and rebind it to another entry while it still carries the watchers added below.
        holder.setIsRecyclable(false);  // 禁用重用
        final YardGuideInfo guideInfo = guideList.get(position);
        //是否是付费
        YardGuideViewHolder.getCollectFeesButton(holder).setChecked(guideInfo.isCost() == 1);
        YardGuideViewHolder.getFreeButton(holder).setChecked(guideInfo.isCost() == 0);
        if (guideInfo.isCost() == 1) {
            YardGuideViewHolder.getMoneyInput(holder).setVisibility(View.VISIBLE);
            YardGuideViewHolder.getMoneyTextView(holder).setVisibility(View.VISIBLE);
        } else {
            YardGuideViewHolder.getMoneyInput(holder).setVisibility(View.INVISIBLE);
            YardGuideViewHolder.getMoneyTextView(holder).setVisibility(View.INVISIBLE);
        }

        //设置向导姓名
        if (guideInfo.getGuideName() == null) {
            // Null name, mobile and summary values are replaced with empty strings on the entry
            // itself, so the summary trim and length below never see null.
            guideInfo.setGuideName("");
        }
        YardGuideViewHolder.getNameInput(holder).setText(guideInfo.getGuideName());

        //设置向导联系方式
        if (guideInfo.getMobile() == null) {
            guideInfo.setMobile("");
        }


        //向导简介
        if (guideInfo.getSummary() == null) {
            guideInfo.setSummary("");
        }

        YardGuideViewHolder.getSummaryInput(holder).setText(guideInfo.getSummary());
        // The counter shows the trimmed length against 100; a summary of "  hi " displays 2/100.
        YardGuideViewHolder.getSummaryNumView(holder).setText(String.format("%s/100", guideInfo.getSummary().trim().length()));

        YardGuideViewHolder.getContactInput(holder).setText(guideInfo.getMobile());

        // The decimal watcher is attached before the stored amount is written into the field
        // below, so it also sees that text. The cost watcher is attached after the text is set.
        addInputWatcher(YardGuideViewHolder.getMoneyInput(holder));


        //设置费用
        BigDecimal costAmount = guideInfo.getCostAmount();
        // Uses compareTo rather than equals, so zero at any scale, such as 0.00, also leaves the
        // field empty instead of showing a zero amount.
        if (costAmount == null || costAmount.compareTo(new BigDecimal(0)) == 0) {
            YardGuideViewHolder.getMoneyInput(holder).setText("");
        } else {
            YardGuideViewHolder.getMoneyInput(holder).setText(String.valueOf(costAmount));
        }

        //是否收费
        if (guideInfo.isCost() == 1) {
            // The selection is set before this bind installs its change listener, so on a fresh
            // holder it does not run the listener below.
            YardGuideViewHolder.getCostGroup(holder).check(R.id.rb_collect_fees);
        } else {
            YardGuideViewHolder.getCostGroup(holder).check(R.id.rb_free_of_charge);
        }
        //删除按钮逻辑

        YardGuideViewHolder.getDeleteButton(holder).setVisibility(position > 0 ? View.VISIBLE : View.GONE);

        YardGuideViewHolder.getSummaryInput(holder).addTextChangedListener(new SummaryTextWatcher(this, guideInfo, holder));

        //设置是否有收费单选按钮
        YardGuideViewHolder.getCostGroup(holder).setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the group's checked id. Paid sets the flag to 1 and shows the amount field.
            // Free sets it to 0 and clears the amount text, which also fires the amount field's
            // watchers with empty text, then hides the field.
            if (group.getCheckedRadioButtonId() == R.id.rb_collect_fees) {
                guideInfo.setCost(1);  //收费
                YardGuideViewHolder.getMoneyInput(holder).setVisibility(View.VISIBLE);
                YardGuideViewHolder.getMoneyTextView(holder).setVisibility(View.VISIBLE);
            } else {
                guideInfo.setCost(0);  //免费
                YardGuideViewHolder.getMoneyInput(holder).setText("");
                YardGuideViewHolder.getMoneyInput(holder).setVisibility(View.INVISIBLE);
                YardGuideViewHolder.getMoneyTextView(holder).setVisibility(View.INVISIBLE);

            }
        });

        //设置向导姓名
        YardGuideViewHolder.getNameInput(holder).addTextChangedListener(new GuideNameTextWatcher(this, guideInfo));

        //向导联系方式
        YardGuideViewHolder.getContactInput(holder).addTextChangedListener(new MobileTextWatcher(this, guideInfo));

        //费用
        YardGuideViewHolder.getMoneyInput(holder).addTextChangedListener(new CostTextWatcher(this, guideInfo));

        //删除按钮逻辑
        YardGuideViewHolder.getDeleteButton(holder).setOnClickListener(v -> {
            // Only rows after the first show this button (it is GONE at position 0), so the first
            // entry cannot be removed here. Removal edits the list given to setData and rebinds
            // every row.
            guideList.remove(position);
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return guideList == null ? 0 : guideList.size();
    }

    public void setData(List<YardGuideInfo> infos) {
        // Keeps the caller's list itself, not a copy, so deletions made through the rows show up
        // in that list.
        this.guideList = infos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public YardGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_yard_step4_view, parent, false);
        return new YardGuideViewHolder(view);
    }


    /**
     * Adds a DecimalInputWatcher bound to this adapter; onBindViewHolder calls it each time a row
     * is bound.
     */
    private void addInputWatcher(EditText editText) {
        editText.addTextChangedListener(new DecimalInputWatcher(this, editText));
    }


    /**
     * Looks up the row's views once per holder; the static getters below return these fields
     * unchanged.
     */
    class YardGuideViewHolder extends RecyclerView.ViewHolder {

        public final EditText nameInput;  // 向导姓名
        public final EditText contactInput;  // 向导联系方式
        public final RadioButton collectFeesButton;  // 收费单选按钮
        public final RadioButton freeButton;  // 免费单选按钮
        public final EditText moneyInput;  // 费用输入框
        public TextView moneyTextView;
        public final RadioGroup costGroup;
        public ImageView deleteIcon;
        public TextView summaryNumView;
        public EditText summaryInput;

        public YardGuideViewHolder(View itemView) {
            super(itemView);
            nameInput = itemView.findViewById(R.id.et_input_name);
            contactInput = itemView.findViewById(R.id.et_input_contact);
            collectFeesButton = itemView.findViewById(R.id.rb_collect_fees);
            freeButton = itemView.findViewById(R.id.rb_free_of_charge);
            moneyInput = itemView.findViewById(R.id.et_input_money);
            moneyTextView = itemView.findViewById(R.id.et_input_money_tv);
            costGroup = itemView.findViewById(R.id.rg_Is_cost);
            deleteIcon = itemView.findViewById(R.id.iv_yard_route_delete);
            summaryNumView = itemView.findViewById(R.id.tv_yard_summary_num);
            summaryInput = itemView.findViewById(R.id.et_yard_summary);
        }

        public static RadioButton getCollectFeesButton(YardGuideViewHolder holder) {
            return holder.collectFeesButton;
        }

        public static RadioButton getFreeButton(YardGuideViewHolder holder) {
            return holder.freeButton;
        }

        public static EditText getMoneyInput(YardGuideViewHolder holder) {
            return holder.moneyInput;
        }

        public static TextView getMoneyTextView(YardGuideViewHolder holder) {
            return holder.moneyTextView;
        }

        public static EditText getNameInput(YardGuideViewHolder holder) {
            return holder.nameInput;
        }

        public static EditText getSummaryInput(YardGuideViewHolder holder) {
            return holder.summaryInput;
        }

        public static TextView getSummaryNumView(YardGuideViewHolder holder) {
            return holder.summaryNumView;
        }

        public static EditText getContactInput(YardGuideViewHolder holder) {
            return holder.contactInput;
        }

        public static RadioGroup getCostGroup(YardGuideViewHolder holder) {
            return holder.costGroup;
        }

        public static ImageView getDeleteButton(YardGuideViewHolder holder) {
            return holder.deleteIcon;
        }

    }
}
