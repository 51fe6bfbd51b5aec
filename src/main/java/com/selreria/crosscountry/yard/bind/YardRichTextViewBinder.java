/*
 * Renders a ListBeanContainer as one rich-text row in a multitype RecyclerView list.
 * onCreateViewHolder inflates item_rich_text, and the holder binds tvRichText through ButterKnife.
 * onBindViewHolder then turns the container's InputTypeBean list into text with a shared
 * RichTextBuilder, and hides the view when there is nothing to show. A leading newline in the
 * first bean's title is removed before the text is built.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.yueyexia.app.R;

import app.comment.RichTextBuilder;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class YardRichTextViewBinder extends ItemViewBinder<ListBeanContainer, YardRichTextViewBinder.RichTextViewHolder> {
    /**
     * One builder instance serves every row that this binder binds.
     */
    public RichTextBuilder richTextBuilder = new RichTextBuilder();


    @Override
    public void onBindViewHolder(@NonNull RichTextViewHolder holder, @NonNull ListBeanContainer item) {
        // A null or empty list hides the row and returns early, so the later get(0) always has an
        // element to read.
        if (item.mList == null || item.mList.isEmpty()) {
            holder.tvRichText.setVisibility(View.GONE);
            return;
        }

        List<InputTypeBean> beans = null;
        try {
            beans = item.mList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (beans == null) {
            holder.tvRichText.setVisibility(View.GONE);
            return;
        }

        InputTypeBean beanFirst = beans.get(0);
        // Only the first bean's title is checked. It must be non-null here, or startsWith throws.
        if (beanFirst.title.startsWith("\n")) {
            if (beanFirst.title.length() > 1) {
                // Strips the single leading newline in place, so the bean itself changes. For
                // example, "\nHello" becomes "Hello", and a later bind of the same item finds no
                // newline.
                beanFirst.title = beanFirst.title.substring(1, beanFirst.title.length());
                holder.tvRichText.setText(richTextBuilder.buildRichText(beans, 0));
                holder.tvRichText.setVisibility(View.VISIBLE);
            } else {
                // The title here is exactly "\n". With one bean nothing is left to show, so the
                // row hides. Otherwise the beans from index 1 onward are built.
                if (beans.size() == 1) {
                    holder.tvRichText.setVisibility(View.GONE);
                } else {
                    holder.tvRichText.setText(richTextBuilder.buildRichText(beans.subList(1,beans.size()), 0));
                    holder.tvRichText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tvRichText.setText(richTextBuilder.buildRichText(beans, 0));
            holder.tvRichText.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RichTextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rich_text, parent, false);
        return new RichTextViewHolder(root);
    }

    class RichTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rich_text)
        public TextView tvRichText;

        public RichTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
