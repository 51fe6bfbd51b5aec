package com.selreria.crosscountry.wiget.discretescrollview;

/**
 * Takes a scroll offset on the axis the orientation helper chose.
 */
public interface ScrollController {

    void scrollHorizontally(int offset);

    void scrollVertically(int offset);
}
