/*
 * Maps RouteCreateDBInfo objects to and from rows of the SQLite table `RouteCreateDBInfo` through
 * DBFlow's ModelAdapter. Each query string fixes the order of its placeholders, and the bind
 * methods fill them from `id`, `req`, `addTime` and `updataTime` in that order. loadFromCursor()
 * reads the same columns back by name. `id` is the auto-increment key that updateAutoIncrement()
 * sets after an insert. exists(), the update and the delete all locate the row by that id alone.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * RouteCreateDBInfo的数据库Adapter类。
 */
public final class RouteCreateDBInfoTable extends ModelAdapter<RouteCreateDBInfo> {

    /**
     * Typed column handles named as in the creation query, so reqProperty.eq("a") compares the
     * `req` column with "a".
     */
    public static final Property<Long> idProperty = new Property<>(RouteCreateDBInfo.class, "id");

    public static final Property<String> reqProperty = new Property<>(RouteCreateDBInfo.class, "req");

    public static final Property<String> addTimeProperty = new Property<>(RouteCreateDBInfo.class, "addTime");

    public static final Property<Long> updataTimeProperty = new Property<>(RouteCreateDBInfo.class, "updataTime");

    /**
     * The four columns in table order; getAllColumnProperties() passes out this very array.
     */
    public static final IProperty[] allProperties = new IProperty[]{idProperty, reqProperty, addTimeProperty,
            updataTimeProperty};

    public RouteCreateDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<RouteCreateDBInfo> createSingleModelSaver() {
        // Goes with the `id` AUTOINCREMENT column, read through getAutoIncrementingId() and
        // written through updateAutoIncrement().
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        // In backticks, the form every query string below uses for this table.
        return "`RouteCreateDBInfo`";
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        // Positions 1 to 4 match the SET list of the UPDATE string; bindStringOrNull turns a null
        // `req` or `addTime` into SQL NULL.
        wrapper.bindLong(1, model.id);
        wrapper.bindStringOrNull(2, model.req);
        wrapper.bindStringOrNull(3, model.addTime);
        wrapper.bindLong(4, model.updataTime);
        // The order follows the UPDATE from getUpdateStatementQuery(). Position 1 sets `id` and position 5 feeds the
        // WHERE clause, so both carry the same id and the row keeps its key.
        wrapper.bindLong(5, model.id);
    }

    @Override
    public final void bindToContentValues(ContentValues values, RouteCreateDBInfo model) {
        // Quoted like the other column keys, so `id` is the same column the SQL strings name.
        values.put("`id`", model.id);
        // The id is put before the shared columns. b(ContentValues) alone leaves `id` out, as the
        // column list of getInsertStatementQuery() does.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        // Position 1 is the `id` placeholder of getCompiledStatementQuery(). The offset of 1 puts
        // the remaining three columns at positions 2 to 4.
        wrapper.bindLong(1, model.id);
        bindToInsertStatement(wrapper, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RouteCreateDBInfo model) {
        // The non-key columns of getInsertStatementQuery(), in its order; without `id`, an insert
        // of these values alone lets SQLite choose the key.
        values.put("`req`", model.req);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement wrapper, RouteCreateDBInfo model, int start) {
        // A column's position is start plus its place in the insert list: start 0 gives 1 to 3 for
        // getInsertStatementQuery(), and start 1 gives 2 to 4 for getCompiledStatementQuery().
        wrapper.bindStringOrNull(start + 1, model.req);
        wrapper.bindStringOrNull(start + 2, model.addTime);
        wrapper.bindLong(start + 3, model.updataTime);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        // The one position matches the single placeholder of the DELETE from getDeleteStatementQuery().
        wrapper.bindLong(1, model.id);
    }

    @Override
    public final Number getAutoIncrementingId(RouteCreateDBInfo model) {
        // Getter half of the key pair whose setter is updateAutoIncrement().
        return model.id;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RouteCreateDBInfo model) {
        // One `id` = model.id condition, the same key test as in the update and delete WHERE
        // clauses.
        OperatorGroup where = OperatorGroup.clause();
        where.and(idProperty.eq(model.id));
        return where;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allProperties;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks where absent, so "req" and "`req`" both return reqProperty;
        // case is matched exactly.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return idProperty;
            }

            case "`req`": {
                return reqProperty;
            }

            case "`addTime`": {
                return addTimeProperty;
            }

            case "`updataTime`": {
                return updataTimeProperty;
            }

            // Every name other than the four columns lands here, "Req" included.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct " +
                        "table's column");
            }
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike getTableName(); it names the AUTOINCREMENT column of the creation
        // query.
        return "id";
    }

    @Override
    public final RouteCreateDBInfo newInstance() {
        // Empty model that loadFromCursor() then fills.
        return new RouteCreateDBInfo();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS does nothing when the table already exists, so changes to this column list
        // do not alter it. AUTOINCREMENT prevents reuse of ids from deleted rows.
        return "CREATE TABLE IF NOT EXISTS `RouteCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, " +
                "`addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RouteCreateDBInfo model) {
        // Values are fetched by column name, independent of the cursor's column order.
        model.id = cursor.getLongOrDefault("id");
        model.req = cursor.getStringOrDefault("req");
        model.addTime = cursor.getStringOrDefault("addTime");
        model.updataTime = cursor.getLongOrDefault("updataTime");
    }

    @Override
    public final void updateAutoIncrement(RouteCreateDBInfo model, Number id) {
        // Stores the assigned row id; longValue() makes any Number, such as an Integer 9, into 9L.
        model.id = id.longValue();
    }

    @Override
    public final boolean exists(RouteCreateDBInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from getPrimaryConditionClause().
        return model.id > 0 && SQLite.selectCountOf().from(RouteCreateDBInfo.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert with an explicit `id`, bound by bindToStatement(); four placeholders in
        // allProperties order.
        return "INSERT INTO `RouteCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // No `id` column, so SQLite assigns it; the three placeholders suit
        // bindToInsertStatement() at start 0.
        return "INSERT INTO `RouteCreateDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders, four in SET starting with `id` and one in WHERE, in the order
        // bindToUpdateStatement() binds.
        return "UPDATE `RouteCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single placeholder gets the model's id from bindToDeleteStatement().
        return "DELETE FROM `RouteCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final Class<RouteCreateDBInfo> getModelClass() {
        return RouteCreateDBInfo.class;
    }

}
