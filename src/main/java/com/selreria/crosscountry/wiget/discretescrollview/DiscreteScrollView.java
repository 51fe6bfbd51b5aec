package com.selreria.crosscountry.wiget.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.wiget.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * Horizontal carousel: a fling or drag settles with one item in the centre, and the item
 * transformer shapes the items around it.
 */
public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollLayoutManager layoutManager;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new DiscreteScrollLayoutManager(context, DSVOrientation.HORIZONTAL);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public DiscreteScrollLayoutManager getLayoutManager() {
        return (DiscreteScrollLayoutManager) super.getLayoutManager();
    }

    public void setOffscreenItems(int items) {
        layoutManager.setOffscreenItems(items);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        layoutManager.setItemTransformer(transformer);
    }
}
