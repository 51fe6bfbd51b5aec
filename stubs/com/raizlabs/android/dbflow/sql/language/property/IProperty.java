// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.language.property.IProperty: a column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty<P extends IProperty> {

    /** The quoted column name. */
    String getQuery();

    Class<?> getTable();
}
