/*
 * Shows one member row of a cost breakdown in which the adult and child counts can be edited and
 * the row can be selected. The binder inflates item_exercise_cost and hands each MemberManagerRes
 * to its ViewHolder. The holder fills in the views, applies the binder's selectMode and writes
 * every count or selection change straight into the bound item. Each change is then announced with
 * a CostChangeEvent that carries the row's current selection state.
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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.module.ui.exercise.event.CostChangeEvent;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

/**
 * 费用明细
 */
public class ExerciseCostViewBinder extends ItemViewBinder<MemberManagerRes, ExerciseCostViewBinder.ViewHolder> {
    /**
     * Read at bind time: 1 marks every bound row as selected, 0 clears every bound row, and any
     * other value keeps each item's own isSelect. The value starts at 0.
     */
    public int selectMode;//0 全不选  1 全选
    public Context context;
    public ExerciseMemberRes member;

    public ExerciseCostViewBinder(Context context, ExerciseMemberRes member) {
        this.context = context;
        this.member = member;
        this.selectMode = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberManagerRes item) {
        ViewHolder.bindHolder(holder, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_exercise_cost, parent, false);
        return new ViewHolder(context, root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select)
        public TextView tvSelect;
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.et_num)
        public EditText etNum;
        @BindView(R.id.et_kid_num)
        public EditText etKidNum;

        public Context context;
        /**
         * This field hides the binder's ExerciseMemberRes member, so inside the holder, member
         * always means the bound row item.
         */
        public MemberManagerRes member;

        public ViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_select, R.id.iv_num_jia, R.id.iv_num_jian, R.id.iv_kid_num_jia, R.id.iv_kid_num_jian})
        public void onClick(View view) {

            String numStr = etNum.getText().toString();
            String kNumStr = etKidNum.getText().toString();
            // Counts are normalized before any button is handled. An empty or below-one adult
            // count becomes 1, an empty or negative child count becomes 0, and both are written
            // back to the fields, so every case below starts from valid numbers.
            int num = !TextUtils.isEmpty(numStr) ? Integer.parseInt(numStr) : 0;
            if (TextUtils.isEmpty(numStr) || num < 1) {
                num = 1;
                etNum.setText("1");
            }
            int kNum = !TextUtils.isEmpty(kNumStr) ? Integer.parseInt(kNumStr) : 0;
            if (TextUtils.isEmpty(kNumStr) || kNum < 0) {
                kNum = 0;
                etKidNum.setText("0");
            }

            switch (view.getId()) {
                case R.id.tv_select://选中
                    // Toggling the selection also copies both normalized counts into the item, so
                    // a selected row carries the counts shown on screen.
                    if (tvSelect.isSelected()) {
                        tvSelect.setSelected(false);
                    } else {
                        tvSelect.setSelected(true);
                    }
                    member.isSelect = tvSelect.isSelected();
                    member.setUserCount(num);
                    member.setUserCountChild(kNum);
                    EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                    break;
                case R.id.iv_num_jia://参加人数 加
                    // At exactly 99 a toast is shown, and the method returns without changing the
                    // item or posting an event.
                    if (num == 99) {
                        AppUtils.showToastText("人数不能超过99人");
                        return;
                    }
                    num++;
                    etNum.setText(String.valueOf(num));
                    member.setUserCount(num);
                    EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                    break;
                case R.id.iv_num_jian://参加人数 减
                    // At 1 the count stays at 1 and a toast is shown, but the count is still
                    // stored and an event is still posted.
                    if (num == 1) {
                        AppUtils.showToastText("参与人数最少为一人");
                    } else {
                        num--;
                        etNum.setText(String.valueOf(num));
                    }
                    member.setUserCount(num);
                    EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                    break;
                case R.id.iv_kid_num_jia://参加儿童人数 加
                    if (kNum == 99) {
                        AppUtils.showToastText("人数不能超过99人");
                        return;
                    }
                    kNum++;
                    etKidNum.setText(String.valueOf(kNum));
                    member.setUserCountChild(kNum);
                    EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                    break;
                case R.id.iv_kid_num_jian://参加儿童人 减
                    // At 0 nothing changes on screen, yet the count is stored and an event is
                    // posted as in the other cases.
                    if (kNum > 0) {
                        kNum--;
                        etKidNum.setText(String.valueOf(kNum));
                    }
                    member.setUserCountChild(kNum);
                    EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                    break;
            }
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
            // Setting etNum and etKidNum fires the watchers registered on these fields, so binding
            // stores the counts again and posts events before the selection is applied.
            etNum.setText(String.valueOf(member.getUserCount()));
            etKidNum.setText(String.valueOf(member.getUserCountChild()));
            if (selectMode == 1) {
                tvSelect.setSelected(true);
                member.isSelect = true;
            } else if (selectMode == 0) {
                tvSelect.setSelected(false);
                member.isSelect = false;
            } else {
                tvSelect.setSelected(member.isSelect);
            }
        }

        @OnTextChanged(R.id.et_num)
        public void onTextChange(CharSequence text) {
            // A typed 0 is replaced by 1 and stored as 1. The setText call fires the field's
            // watchers again, this time with "1".
            if ("0".equals(text.toString())) {
                etNum.setText("1");
                member.setUserCount(1);
                EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
                return;
            }
            // Empty text stores nothing, so the item keeps its last count until a digit is
            // entered.
            if (!TextUtils.isEmpty(text.toString())) {
                member.setUserCount(Integer.parseInt(text.toString()));
                EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
            }
        }

        /**
         * Bound to the TEXT_CHANGED callback with the full four-argument signature, which keeps
         * this overload apart from the adult-count handler above.
         */
        @OnTextChanged(value = R.id.et_kid_num, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onTextChange(CharSequence text, int start, int before, int count) {
            // The child count is parsed as a long. As with the adult field, empty text leaves the
            // stored count unchanged.
            if (!TextUtils.isEmpty(text.toString())) {
                member.setUserCountChild(Long.parseLong(text.toString()));
                EventBus.getDefault().post(new CostChangeEvent(tvSelect.isSelected()));
            }
        }
    }
}
