/*
 * DBFlow model row with an id, a req string, and add and update times.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CollectionPositionDBInfo extends BaseModel {
    public long id;
    public String req;
    public long updataTime;
    public String addTime;
}
