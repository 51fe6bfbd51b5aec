// Stand-in for the banner library the app keeps as com.jalbeno (youth Banner's
// com.youth.banner.listener.OnBannerListener): told which page was tapped.
package com.jalbeno.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
