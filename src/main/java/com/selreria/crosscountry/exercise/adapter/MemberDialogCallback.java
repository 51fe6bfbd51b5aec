package com.selreria.crosscountry.exercise.adapter;

import android.view.View;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.wiget.RemoveMemberDialog;

/**
 * Rejecting or removing a member after the reason is entered; approval (action 1) is the other
 * action of the row.
 */
public class MemberDialogCallback implements RemoveMemberDialog.DialogCallback {

    public final MemberManageAdapter adapter;
    public final MemberManageAdapter.ViewHolder holder;
    public final MemberManagerRes res;

    public MemberDialogCallback(MemberManageAdapter adapter, MemberManageAdapter.ViewHolder holder, MemberManagerRes res) {
        this.adapter = adapter;
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onConfirm(String reason) {
        holder.llMemberLayout.setVisibility(View.GONE);
        holder.ivMemberMore.setSelected(false);
        adapter.listener.onMemberAction(0, res.getUserID(), reason);
    }
}
