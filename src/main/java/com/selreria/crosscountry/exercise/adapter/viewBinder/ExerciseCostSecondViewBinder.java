/*
 * Shows one member row of a cost list with an editable money amount and writes each edited amount
 * back into a shared member list. The binder inflates item_exercise_cost_second and hands each
 * MemberManagerRes to its ViewHolder. The holder fills in the avatar, the name, the adult and
 * child counts and the formatted amount. Each text change in the money field is trimmed to a valid
 * form, stored into the list entry at the holder's position and announced with a CostChangeEvent.
 * setMemberList must supply a list whose indexes match the adapter's items.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.module.ui.exercise.event.CostChangeEvent;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

public class ExerciseCostSecondViewBinder extends ItemViewBinder<MemberManagerRes, ExerciseCostSecondViewBinder.ViewHolder> {

    public Context context;
    /**
     * Edits are written into this list by adapter position. While it is null or empty, text
     * changes still post events but store nothing.
     */
    public List<MemberManagerRes> memberList;
    public ExerciseMemberRes member;

    public ExerciseCostSecondViewBinder(Context context, ExerciseMemberRes member) {
        this.context = context;
        this.member = member;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_exercise_cost_second, parent, false);
        return new ViewHolder(context, root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberManagerRes item) {
        ViewHolder.bindHolder(holder, item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_member)
        public TextView tvMember;
        @BindView(R.id.et_money)
        public EditText etMoney;

        public Context context;
        public MemberManagerRes member;

        public ViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        @OnTextChanged(R.id.et_money)
        public void onTextChange(CharSequence text) {
            filterMoneyInput(etMoney, text);
            // The field's current text is read after filtering, not the text argument, so a
            // trimmed value such as "12.34" is what gets stored. An empty field stores 0.0.
            if (TextUtils.isEmpty(etMoney.getText()) && getMemberList() != null && !getMemberList().isEmpty()) {
                getMemberList().get(getPosition()).setMoney(0.0);
            }
            if (!TextUtils.isEmpty(etMoney.getText()) && getMemberList() != null && !getMemberList().isEmpty()) {
                getMemberList().get(getPosition()).setMoney(Double.parseDouble(etMoney.getText().toString()));
            }
            // Posted on every change, whether or not anything was stored, always with true.
            EventBus.getDefault().post(new CostChangeEvent(true));
        }

        public static void bindHolder(ViewHolder holder, MemberManagerRes item) {
            holder.bind(item);
        }

        private void bind(MemberManagerRes item) {
            member = item;
            initView();
        }

        private void initView() {
            ivUserHead.loadAvatar(member.getImgUrl());
            tvUserName.setText(member.getNickName());
            tvMember.setText(String.format("大人:%s人 小孩:%s人", member.getUserCount(), member.getUserCountChild()));
            // A zero amount leaves the field empty instead of showing "0.00". Otherwise Locale.US
            // keeps a dot as the separator, so 12.5 becomes "12.50". Setting the text fires the
            // field's watchers, so binding alone writes the amount back into the list and posts an
            // event.
            if (member.getMoney() != 0) {
                etMoney.setText(String.format(Locale.US, "%.2f", member.getMoney()));
            } else {
                etMoney.setText("");
            }
        }

        // Limits the input to two decimals, prefixes a leading "." with "0" and drops leading zeros.
        private void filterMoneyInput(EditText editText, CharSequence source) {
            if (source.toString().contains(".")) {
                // Counts the digits after the dot. For "12.345" the result is 6 - 1 - 2 = 3, which
                // is more than 2, so the text is cut at indexOf + 3, giving "12.34".
                if (source.length() - 1 - source.toString().indexOf(".") > 2) {
                    source = source.toString().subSequence(0, source.toString().indexOf(".") + 3);
                    editText.setText(source);
                    editText.setSelection(source.length());
                }
            }
            // A lone "." becomes "0." with the cursor placed after it.
            if (source.toString().trim().substring(0).equals(".")) {
                source = "0" + source;
                editText.setText(source);
                editText.setSelection(2);
            }
            // A leading zero followed by anything other than a dot is cut back to "0". So "05"
            // becomes "0", while "0.5" is kept.
            if (source.toString().startsWith("0")
                    && source.toString().trim().length() > 1) {
                if (!source.toString().substring(1, 2).equals(".")) {
                    editText.setText(source.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }
        }
    }

    public List<MemberManagerRes> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberManagerRes> memberList) {
        this.memberList = memberList;
    }
}
