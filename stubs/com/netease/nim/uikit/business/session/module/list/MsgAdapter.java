// Stand-in for the NIM UIKit: adapter of the message list; each message is shown by the view holder registered
// for its attachment class (NimUIKit.registerMsgItemViewHolder), else by MsgViewHolderText.
package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    private Class<? extends MsgViewHolderBase> holderClassOf(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        Class<? extends MsgViewHolderBase> holder = attachment == null ? null : NimUIKitImpl.getMsgItemViewHolder(attachment.getClass());
        return holder != null ? holder : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = holderClassOf(data.get(position));
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make message view holder", e);
        }
        BaseViewHolder viewHolder = new BaseViewHolder(holder.createView(parent));
        viewHolder.itemView.setTag(holder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).bind(data.get(position));
    }
}
