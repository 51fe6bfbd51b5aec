/*
 * DBFlow model for a keywords string with a count, a type, a user id and an update time.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchKeyword extends BaseModel {
    public int count;
    public long id;
    public String keywords;
    public int type;
    public long updateTime;
    public int userId;
}
