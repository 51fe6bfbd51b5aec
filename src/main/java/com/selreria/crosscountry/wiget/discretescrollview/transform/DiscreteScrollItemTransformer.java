package com.selreria.crosscountry.wiget.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item by its place relative to the centre: 0 at the centre, -1 and 1 one item away.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
