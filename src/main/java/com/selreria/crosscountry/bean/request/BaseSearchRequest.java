/*
 * Paged search request holding a keyword and optional province, city, region and user filters, all
 * kept as strings with plain getters and setters; it has no constructor, so every filter is null
 * until set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class BaseSearchRequest extends BasePagerRequest {
    /**
     * Free-text term, kept apart from the ID filters below.
     */
    public String keyword;
    /**
     * The IDs are strings here, so an unset filter is null rather than 0.
     */
    public String keywordsProvinceID;
    public String keywordsCityID;
    public String keywordsRegionID;
    public String keywordsUserID;

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordsCityID() {
        return keywordsCityID;
    }

    public String getKeywordsProvinceID() {
        return keywordsProvinceID;
    }

    public String getKeywordsRegionID() {
        return keywordsRegionID;
    }

    public String getKeywordsUserID() {
        return keywordsUserID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordsCityID(String keywordsCityID) {
        this.keywordsCityID = keywordsCityID;
    }

    public void setKeywordsProvinceID(String keywordsProvinceID) {
        this.keywordsProvinceID = keywordsProvinceID;
    }

    public void setKeywordsRegionID(String keywordsRegionID) {
        this.keywordsRegionID = keywordsRegionID;
    }

    public void setKeywordsUserID(String keywordsUserID) {
        this.keywordsUserID = keywordsUserID;
    }
}
