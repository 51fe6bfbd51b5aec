// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.language.SQLite: entry point of the query
// language (select, count, delete).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE", table);
    }
}
