/*
 * A paged topic search request carrying a topic ID and a keyword, extending BasePagerRequest.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

public class SearchTopicListRequest extends BasePagerRequest implements Serializable {

    public int topicID;
    public String keyword;
}
