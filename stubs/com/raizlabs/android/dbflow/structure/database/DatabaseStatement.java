// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.structure.database.DatabaseStatement: a compiled
// statement with bound values.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {

    long executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    void close();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindStringOrNull(int index, String value);
}
