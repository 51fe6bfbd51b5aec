/*
 * DBFlow model storing a req string with two numeric kinds, exerciseType and type, plus an id and
 * two timestamps.
 */
package com.selreria.crosscountry.sql.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ExerciseCreateDBInfo extends BaseModel {
    public long id;
    public long exerciseType;
    public String addTime;
    public long updataTime;
    public String req;
    public long type;
}
