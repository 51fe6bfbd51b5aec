// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.language.SQLOperator: one condition of a WHERE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {

    /** Appends this condition, its values as bound parameters. */
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
