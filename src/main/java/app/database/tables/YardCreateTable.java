/*
 * Maps YardCreateDBInfo objects to rows of the `YardCreateDBInfo` SQLite table through DBFlow's
 * ModelAdapter. The table has four columns: an autoincrement long id, req and addTime text, and
 * updataTime as an integer. The Property handles and allColumns name the columns for typed
 * queries, and getProperty() maps a raw column name back to a handle. Each of the delete, insert,
 * update and full-insert SQL strings has a bind method with matching ? indexes. bindToStatement()
 * builds on bindToInsertStatement() by shifting its indexes by 1.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;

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

public final class YardCreateTable extends ModelAdapter<YardCreateDBInfo> {
    /**
     * Typed column handles. Their names must stay identical to the columns in getCreationQuery()
     * and to the keys read in loadFromCursor().
     */
    public static final Property<Long> idColumn = new Property<>(YardCreateDBInfo.class, "id");
    public static final Property<String> reqColumn = new Property<>(YardCreateDBInfo.class, "req");
    public static final Property<String> addTimeColumn = new Property<>(YardCreateDBInfo.class, "addTime");
    public static final Property<Long> updataTimeColumn = new Property<>(YardCreateDBInfo.class, "updataTime");
    /**
     * Same order as the table's columns. getProperty() numbers them the same way, with id as 0,
     * req as 1, addTime as 2 and updataTime as 3.
     */
    public static final IProperty[] allColumns = new IProperty[]{idColumn, reqColumn, addTimeColumn, updataTimeColumn};

    public YardCreateTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final ModelSaver<YardCreateDBInfo> createSingleModelSaver() {
        // The autoincrement saver relies on updateAutoIncrement() and getAutoIncrementingId() to
        // carry a key SQLite assigns back into the model's id.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    /**
     * Fills the five ? of getUpdateStatementQuery(). id goes at 1 for SET `id`=?, req, addTime and updataTime at 2–4,
     * and id again at 5 for WHERE `id`=?.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.bindLong(1, yardCreateDBInfo.id);
        databaseStatement.bindStringOrNull(2, yardCreateDBInfo.req);
        databaseStatement.bindStringOrNull(3, yardCreateDBInfo.addTime);
        // req and addTime go through bindStringOrNull, so null fields are stored as SQL NULL.
        // updataTime is bound as a long for its INTEGER column.
        databaseStatement.bindLong(4, yardCreateDBInfo.updataTime);
        databaseStatement.bindLong(5, yardCreateDBInfo.id);
    }

    @Override
    public final YardCreateDBInfo newInstance() {
        return new YardCreateDBInfo();
    }

    /**
     * Leaves out `id` so the keys match the id-less insert in getInsertStatementQuery() and AUTOINCREMENT can assign the
     * key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, YardCreateDBInfo yardCreateDBInfo) {
        contentValues.put("`req`", yardCreateDBInfo.req);
        contentValues.put("`addTime`", yardCreateDBInfo.addTime);
        contentValues.put("`updataTime`", Long.valueOf(yardCreateDBInfo.updataTime));
    }

    @Override
    public final Class<YardCreateDBInfo> getModelClass() {
        return YardCreateDBInfo.class;
    }

    // Looks up a column by name; the name is quoted before matching.
    @Override
    public final Property getProperty(String columnName) {
        // 65535 is not a case of the second switch, so it marks an unmatched name. For example,
        // "req" quotes to "`req`", sets c to 1 and returns reqColumn. "type", which this table
        // lacks, stays 65535 and throws.
        char c = 65535;
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`updataTime`":
                c = 3;
                break;
            case "`addTime`":
                c = 2;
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
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Puts id at 1, then passes start 1 so the remaining three fields land at 2–4. Together they
     * fill the four ? of getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.bindLong(1, yardCreateDBInfo.id);
        bindToInsertStatement(databaseStatement, yardCreateDBInfo, 1);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(YardCreateDBInfo yardCreateDBInfo) {
        OperatorGroup group = OperatorGroup.clause();
        // The key condition is id alone, and exists() counts rows against it.
        group.and(idColumn.eq(Long.valueOf(yardCreateDBInfo.id)));
        return group;
    }

    @Override
    public final void updateAutoIncrement(YardCreateDBInfo yardCreateDBInfo, Number number) {
        // Any Number type the saver passes is narrowed to the long id field.
        yardCreateDBInfo.id = number.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(YardCreateDBInfo yardCreateDBInfo) {
        return Long.valueOf(yardCreateDBInfo.id);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, YardCreateDBInfo yardCreateDBInfo) {
        // Prepends id to the three insert values, so the map names all four columns.
        contentValues.put("`id`", Long.valueOf(yardCreateDBInfo.id));
        bindToInsertValues(contentValues, yardCreateDBInfo);
    }

    /**
     * Each index is start plus an offset. With start 0 they are 1–3, the three ? of getInsertStatementQuery(). With
     * start 1 they are 2–4, after id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo, int start) {
        databaseStatement.bindStringOrNull(start + 1, yardCreateDBInfo.req);
        databaseStatement.bindStringOrNull(start + 2, yardCreateDBInfo.addTime);
        databaseStatement.bindLong(start + 3, yardCreateDBInfo.updataTime);
    }

    /**
     * Binds only id at 1, matching the single ? in getDeleteStatementQuery().
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.bindLong(1, yardCreateDBInfo.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, YardCreateDBInfo yardCreateDBInfo) {
        // Reads by column name, so cursor column order is irrelevant. A missing or NULL column
        // gives 0 for id and updataTime and null for the strings.
        yardCreateDBInfo.id = cursor.getLongOrDefault("id");
        yardCreateDBInfo.req = cursor.getStringOrDefault("req");
        yardCreateDBInfo.addTime = cursor.getStringOrDefault("addTime");
        yardCreateDBInfo.updataTime = cursor.getLongOrDefault("updataTime");
    }

    /**
     * An id of 0 or below returns false without running the query built from getPrimaryConditionClause().
     */
    @Override
    public final boolean exists(YardCreateDBInfo yardCreateDBInfo, DatabaseWrapper databaseWrapper) {
        return yardCreateDBInfo.id > 0 && SQLite.selectCountOf().from(YardCreateDBInfo.class).where(getPrimaryConditionClause(yardCreateDBInfo)).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS allows this to run again without error. AUTOINCREMENT stops SQLite from
        // reusing ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `YardCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `YardCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `YardCreateDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // `id` appears in both SET and WHERE. bindToUpdateStatement() binds the same id to both,
        // so the key is left unchanged.
        return "UPDATE `YardCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`YardCreateDBInfo`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The insert that supplies id explicitly, bound by bindToStatement().
        // getInsertStatementQuery() omits id so SQLite can choose it.
        return "INSERT INTO `YardCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }
}
