/*
 * Serializable DBFlow model keeping a req string, three extra strings and an int type, together
 * with an id, an add time and an update time.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class TravelsCreateDBInfo extends BaseModel implements Serializable {
    public String addTime;
    public long id;
    public String req;
    public String string1;
    public String string2;
    public String string3;
    public int type;
    public long updataTime;
}
