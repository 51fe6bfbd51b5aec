/*
 * Supplies the cells of an emoji image grid or list in which the first cell always shows an add
 * icon, and every other cell loads its picture from the entry's fileName through Glide. setData
 * inserts an extra entry at index 0 so that list positions line up with that icon cell, then
 * refreshes the view. setSelect switches the non-first cells into a mode that shows a select or
 * unselect badge taken from each entry's isSelect flag. Clicks reach the ItemClickListener with
 * the raw position, so 0 is the add cell and n is list entry n, counting the inserted one.
 */
package com.selreria.crosscountry.emoji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.common.info.base.EmojiListRes;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    public Context mContext;

    public List<EmojiListRes> emojiListRes;

    public ItemClickListener listener;

    public boolean isSelect;

    public ImageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count includes the entry inserted by setData, so 5 emojis give 6 cells. Only setData
        // sets emojiListRes, so it must be called before the adapter is attached.
        return emojiListRes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry; callers that need the data read
        // emojiListRes.get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A cell is inflated only when there is no recycled view, and the ViewHolder kept in its
        // tag avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pick_image, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView =  convertView.findViewById(R.id.iv_emoji);
            viewHolder.selectButton =  convertView.findViewById(R.id.ib_emoji_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (emojiListRes != null && !emojiListRes.isEmpty()) {
            if (position == 0) {
                // Clearing Glide first cancels any pending load on a recycled cell, so it cannot
                // later overwrite the add icon.
                Glide.with(mContext).clear(viewHolder.imageView);
                viewHolder.imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mContext, R.drawable.icon_enjoy_add));
            } else {
                Glide.with(mContext).load(emojiListRes.get(position).fileName)
                        .apply(new RequestOptions().placeholder(R.drawable.nim_default_img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()).into(viewHolder.imageView);
                // In select mode the badge shows this entry's isSelect; otherwise it is hidden, so
                // recycled cells do not keep an old badge.
                if (isSelect) {
                    viewHolder.selectButton.setVisibility(View.VISIBLE);
                    if (emojiListRes.get(position).isSelect) {
                        viewHolder.selectButton.setBackgroundResource(R.drawable.ic_emoji_select);
                    } else {
                        viewHolder.selectButton.setBackgroundResource(R.drawable.ic_emoji_unselect);
                    }
                } else {
                    viewHolder.selectButton.setVisibility(View.GONE);
                }
            }
        }
        // The listener is set again on each bind, so the captured position is the cell's current
        // one and not the one it was first inflated for.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return convertView;
    }

    /**
     * Modifies and keeps the caller's own list: the new entry goes in at index 0 and every real
     * emoji moves up by one, so [a, b] becomes [new, a, b]. Calling it twice with the same list
     * adds a second leading entry.
     */
    public void setData(List<EmojiListRes> list) {
        EmojiListRes data = new EmojiListRes();
        data.md5 = "1111111111111";
        list.add(0, data);
        this.emojiListRes = list;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public ImageView imageView;
        public ImageButton selectButton;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Only stores the flag, and cells change on their next getView, so callers must refresh the
     * adapter to see the change.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
