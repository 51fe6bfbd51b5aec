/*
 * Bundles the home feed items and banner list into one Serializable object with public fields
 * holding the lists as passed; Java serialization succeeds only if those lists and elements are
 * serializable.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCacheBean  implements Serializable {
    public List<HomeItems> mHomeItems;
    public List<HomeInfo.BannerInfo> mBannerInfos;

    public HomeCacheBean(List<HomeItems> mHomeItems, List<HomeInfo.BannerInfo> mBannerInfos) {
        this.mHomeItems = mHomeItems;
        this.mBannerInfos = mBannerInfos;
    }
}
