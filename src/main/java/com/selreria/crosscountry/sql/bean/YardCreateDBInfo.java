/*
 * DBFlow model keeping a req string with its id and both timestamps.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class YardCreateDBInfo extends BaseModel {
    public long id;
    public String addTime;
    public long updataTime;
    public String req;
}
