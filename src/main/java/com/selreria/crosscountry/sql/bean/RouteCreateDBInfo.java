/*
 * Serializable DBFlow model keeping a req string with its id, a string add time and a numeric
 * update time.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class RouteCreateDBInfo extends BaseModel implements Serializable {
    public long id;
    public String addTime;
    public long updataTime;
    public String req;
}
