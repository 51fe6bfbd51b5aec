// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.language.Where: WHERE, ORDER BY and LIMIT of
// a query, and running it on the table's database (condition values bound as parameters).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final OperatorGroup operatorGroup = OperatorGroup.nonGroupingClause();
    private final List<OrderBy> orderBies = new ArrayList<>();
    private int limit = -1;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<T> andAll(SQLOperator... conditions) {
        if (conditions != null) {
            operatorGroup.andAll(conditions);
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBies.add(ascending ? OrderBy.fromProperty(property).ascending() : OrderBy.fromProperty(property).descending());
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBies.add(orderBy);
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    /** The whole statement; its values are in the builder's args. */
    private QueryBuilder build(String statement) {
        QueryBuilder builder = new QueryBuilder(statement).append(" FROM ")
                .append(FlowManager.getTableName(from.table));
        if (operatorGroup.size() > 0) {
            builder.append(" WHERE ");
            operatorGroup.appendConditionToQuery(builder);
        }
        for (int i = 0; i < orderBies.size(); i++) {
            builder.append(i == 0 ? " ORDER BY " : ",").append(orderBies.get(i).getQuery());
        }
        if (limit > -1) {
            builder.append(" LIMIT ").append(limit);
        }
        return builder;
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(from.table);
    }

    public List<T> queryList() {
        QueryBuilder query = build(from.statement);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(query.getQuery(), query.getStringArgs());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public T querySingle() {
        int oldLimit = limit;
        limit = 1;
        List<T> models = queryList();
        limit = oldLimit;
        return models.isEmpty() ? null : models.get(0);
    }

    public long count(DatabaseWrapper databaseWrapper) {
        if (!from.statement.startsWith("SELECT")) {
            // As DBFlow's longValue: a statement that yields no row (a DELETE) runs and counts 0.
            execute(databaseWrapper);
            return 0;
        }
        String statement = from.statement.startsWith("SELECT COUNT(") ? from.statement : "SELECT COUNT(*)";
        QueryBuilder query = build(statement);
        DatabaseStatement countStatement = databaseWrapper.compileStatement(query.getQuery());
        try {
            bind(countStatement, query.getArgs());
            return countStatement.simpleQueryForLong();
        } finally {
            countStatement.close();
        }
    }

    public long count() {
        return count(database());
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    /** Runs a DELETE or UPDATE and gives the number of rows it changed. */
    public long executeUpdateDelete() {
        QueryBuilder query = build(from.statement);
        DatabaseStatement statement = database().compileStatement(query.getQuery());
        try {
            bind(statement, query.getArgs());
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Runs a DELETE (or any statement without rows). */
    public void execute() {
        execute(database());
    }

    private void execute(DatabaseWrapper databaseWrapper) {
        QueryBuilder query = build(from.statement);
        DatabaseStatement statement = databaseWrapper.compileStatement(query.getQuery());
        try {
            bind(statement, query.getArgs());
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static void bind(DatabaseStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, String.valueOf(value));
            }
        }
    }
}
