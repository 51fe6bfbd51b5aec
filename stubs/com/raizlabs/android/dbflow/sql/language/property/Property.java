// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.language.property.Property: a typed column of
// a table, making the conditions of queries.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty<Property<T>> {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return Operator.op(getQuery(), "=", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
