/*
 * Maps TravelsCreateDBInfo objects to rows of the `TravelsCreateDBInfo` SQLite table through
 * DBFlow's ModelAdapter. The table has eight columns: an autoincrement long id, req and addTime
 * text, updataTime as an integer, an int type, and three text fields string1 to string3. The
 * static Property handles and allColumns describe those columns for query building, and
 * getProperty() resolves a raw column name to one of them. Every SQL string below has a bind
 * method whose indexes must match its ? positions one for one. The bind-to-statement path reuses
 * the insert binder with an offset of 1 to make room for id.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class TravelsCreateTable extends ModelAdapter<TravelsCreateDBInfo> {
    /**
     * Typed column handles for building queries. Each name must equal a column in
     * getCreationQuery() and a key read in loadFromCursor(). updataTime is spelled the same way in
     * all of them, and any change has to be made everywhere at once.
     */
    public static final Property<Long> idColumn = new Property<>(TravelsCreateDBInfo.class, "id");
    public static final Property<String> reqColumn = new Property<>(TravelsCreateDBInfo.class, "req");
    public static final Property<String> addTimeColumn = new Property<>(TravelsCreateDBInfo.class, "addTime");
    public static final Property<Long> updataTimeColumn = new Property<>(TravelsCreateDBInfo.class, "updataTime");
    public static final Property<Integer> typeColumn = new Property<>(TravelsCreateDBInfo.class, "type");
    public static final Property<String> string1Column = new Property<>(TravelsCreateDBInfo.class, "string1");
    public static final Property<String> string2Column = new Property<>(TravelsCreateDBInfo.class, "string2");
    public static final Property<String> string3Column = new Property<>(TravelsCreateDBInfo.class, "string3");
    /**
     * Listed in the column order of getCreationQuery(). getProperty() numbers the columns in this
     * same order, from id as 0 to string3 as 7.
     */
    public static final IProperty[] allColumns = new IProperty[]{idColumn, reqColumn, addTimeColumn, updataTimeColumn, typeColumn, string1Column, string2Column, string3Column};

    public TravelsCreateTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final ModelSaver<TravelsCreateDBInfo> createSingleModelSaver() {
        // The autoincrement saver works with updateAutoIncrement() and getAutoIncrementingId(), so
        // an id SQLite assigns on insert can be copied back into the model.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    /**
     * Fills the nine ? of getUpdateStatementQuery(). id goes at 1 for SET `id`=?, the seven other fields at 2–8, and id
     * again at 9 for WHERE `id`=?. SQLite new column moves the trailing id index.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TravelsCreateDBInfo travelsCreateDBInfo) {
        databaseStatement.bindLong(1, travelsCreateDBInfo.id);
        databaseStatement.bindStringOrNull(2, travelsCreateDBInfo.req);
        databaseStatement.bindStringOrNull(3, travelsCreateDBInfo.addTime);
        databaseStatement.bindLong(4, travelsCreateDBInfo.updataTime);
        // type is an int widened by bindLong. The four string fields go through bindStringOrNull,
        // so a null field is stored as SQL NULL and does not fail the bind.
        databaseStatement.bindLong(5, travelsCreateDBInfo.type);
        databaseStatement.bindStringOrNull(6, travelsCreateDBInfo.string1);
        databaseStatement.bindStringOrNull(7, travelsCreateDBInfo.string2);
        databaseStatement.bindStringOrNull(8, travelsCreateDBInfo.string3);
        databaseStatement.bindLong(9, travelsCreateDBInfo.id);
    }

    @Override
    public final TravelsCreateDBInfo newInstance() {
        return new TravelsCreateDBInfo();
    }

    /**
     * Leaves out `id` so the keys match the id-less insert in getInsertStatementQuery() and AUTOINCREMENT can assign the
     * key. addTime is written as a string and updataTime as a long, matching their TEXT and
     * INTEGER column types.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, TravelsCreateDBInfo travelsCreateDBInfo) {
        contentValues.put("`req`", travelsCreateDBInfo.req);
        contentValues.put("`addTime`", travelsCreateDBInfo.addTime);
        contentValues.put("`updataTime`", Long.valueOf(travelsCreateDBInfo.updataTime));
        contentValues.put("`type`", Integer.valueOf(travelsCreateDBInfo.type));
        contentValues.put("`string1`", travelsCreateDBInfo.string1);
        contentValues.put("`string2`", travelsCreateDBInfo.string2);
        contentValues.put("`string3`", travelsCreateDBInfo.string3);
    }

    @Override
    public final Class<TravelsCreateDBInfo> getModelClass() {
        return TravelsCreateDBInfo.class;
    }

    // Looks up a column by name; the name is quoted before matching.
    @Override
    public final Property getProperty(String columnName) {
        // 65535 matches no case of the second switch, so it marks a name that was not found. For
        // example, "string2" becomes "`string2`", sets c to 6 and returns string2Column. A name
        // from another table, such as "keywords", stays 65535 and throws.
        char c = 65535;
        // Quoting before matching lets the bare and the backticked spelling of a name hit the same
        // case. The cases are in no particular order because only the string match matters.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`string3`":
                c = 7;
                break;
            case "`string2`":
                c = 6;
                break;
            case "`string1`":
                c = 5;
                break;
            case "`updataTime`":
                c = 3;
                break;
            case "`addTime`":
                c = 2;
                break;
            case "`type`":
                c = 4;
                break;
            case "`id`":
                c = 0;
                break;
            case "`req`":
                c = 1;
                break;
        }
        switch (c) {
            case 0:
                return idColumn;
            case 1:
                return reqColumn;
            case 2:
                return addTimeColumn;
            case 3:
                return updataTimeColumn;
            case 4:
                return typeColumn;
            case 5:
                return string1Column;
            case 6:
                return string2Column;
            case 7:
                return string3Column;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Puts id at 1, then passes start 1 so the remaining seven fields land at 2–8. Together they
     * fill the eight ? of getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, TravelsCreateDBInfo travelsCreateDBInfo) {
        databaseStatement.bindLong(1, travelsCreateDBInfo.id);
        bindToInsertStatement(databaseStatement, travelsCreateDBInfo, 1);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TravelsCreateDBInfo travelsCreateDBInfo) {
        OperatorGroup group = OperatorGroup.clause();
        // The only key condition is id. exists() wraps this clause in a count query, so two rows
        // with equal data but different ids count as different rows.
        group.and(idColumn.eq(Long.valueOf(travelsCreateDBInfo.id)));
        return group;
    }

    @Override
    public final void updateAutoIncrement(TravelsCreateDBInfo travelsCreateDBInfo, Number number) {
        // longValue() narrows whatever Number type the saver supplies into the long id field.
        travelsCreateDBInfo.id = number.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(TravelsCreateDBInfo travelsCreateDBInfo) {
        return Long.valueOf(travelsCreateDBInfo.id);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, TravelsCreateDBInfo travelsCreateDBInfo) {
        // Adds id ahead of the seven insert values, giving all eight columns. That suits an
        // operation that must name the key, whereas the id-less map suits a fresh insert.
        contentValues.put("`id`", Long.valueOf(travelsCreateDBInfo.id));
        bindToInsertValues(contentValues, travelsCreateDBInfo);
    }

    /**
     * Each index is start plus an offset. With start 0 they are 1–7, the seven ? of getInsertStatementQuery(). With
     * start 1 they are 2–8, after id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TravelsCreateDBInfo travelsCreateDBInfo, int start) {
        databaseStatement.bindStringOrNull(start + 1, travelsCreateDBInfo.req);
        databaseStatement.bindStringOrNull(start + 2, travelsCreateDBInfo.addTime);
        // Mixed binders follow the column types: updataTime and type are bound as longs, and the
        // text columns as strings or NULL. A wrong offset here would shift every later value into
        // the neighbouring column.
        databaseStatement.bindLong(start + 3, travelsCreateDBInfo.updataTime);
        databaseStatement.bindLong(start + 4, travelsCreateDBInfo.type);
        databaseStatement.bindStringOrNull(start + 5, travelsCreateDBInfo.string1);
        databaseStatement.bindStringOrNull(start + 6, travelsCreateDBInfo.string2);
        databaseStatement.bindStringOrNull(start + 7, travelsCreateDBInfo.string3);
    }

    /**
     * Binds only id at 1, matching the single ? in getDeleteStatementQuery().
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TravelsCreateDBInfo travelsCreateDBInfo) {
        databaseStatement.bindLong(1, travelsCreateDBInfo.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TravelsCreateDBInfo travelsCreateDBInfo) {
        // Fields are filled by column name, so a projection in any order works. A column that is
        // absent or NULL leaves 0 for the numeric fields and null for the strings.
        travelsCreateDBInfo.id = cursor.getLongOrDefault("id");
        travelsCreateDBInfo.req = cursor.getStringOrDefault("req");
        travelsCreateDBInfo.addTime = cursor.getStringOrDefault("addTime");
        travelsCreateDBInfo.updataTime = cursor.getLongOrDefault("updataTime");
        travelsCreateDBInfo.type = cursor.getIntOrDefault("type");
        travelsCreateDBInfo.string1 = cursor.getStringOrDefault("string1");
        travelsCreateDBInfo.string2 = cursor.getStringOrDefault("string2");
        travelsCreateDBInfo.string3 = cursor.getStringOrDefault("string3");
    }

    /**
     * An id of 0 or below returns false without running the query built from getPrimaryConditionClause().
     */
    @Override
    public final boolean exists(TravelsCreateDBInfo travelsCreateDBInfo, DatabaseWrapper databaseWrapper) {
        return travelsCreateDBInfo.id > 0 && SQLite.selectCountOf().from(TravelsCreateDBInfo.class).where(getPrimaryConditionClause(travelsCreateDBInfo)).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT means SQLite never hands
        // out an id that a deleted row once had.
        return "CREATE TABLE IF NOT EXISTS `TravelsCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, `addTime` TEXT, `updataTime` INTEGER, `type` INTEGER, `string1` TEXT, `string2` TEXT, `string3` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TravelsCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TravelsCreateDBInfo`(`req`,`addTime`,`updataTime`,`type`,`string1`,`string2`,`string3`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // `id` is both set and matched. bindToUpdateStatement() gives both places the same value,
        // so an update never moves a row to a new key.
        return "UPDATE `TravelsCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=?,`type`=?,`string1`=?,`string2`=?,`string3`=? WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Backticks stay in the returned name so it can be pasted into SQL as is, while
        // getAutoIncrementingColumnName() returns "id" bare.
        return "`TravelsCreateDBInfo`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The eight-placeholder insert that supplies id itself, filled by bindToStatement(). The
        // seven-placeholder getInsertStatementQuery() leaves id to SQLite.
        return "INSERT INTO `TravelsCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`,`type`,`string1`,`string2`,`string3`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
