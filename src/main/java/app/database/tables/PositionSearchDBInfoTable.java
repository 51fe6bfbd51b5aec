/*
 * Maps PositionSearchDBInfo objects to and from rows of the SQLite table `PositionSearchDBInfo`
 * through DBFlow's ModelAdapter. The query strings set the placeholder positions. The bind methods
 * fill them from the model's `id`, `text`, `addTime` and `updataTime` fields in that order, and
 * loadFromCursor() reads the columns back by name. `id` is the auto-increment key, and
 * updateAutoIncrement() copies a newly assigned id into the model. The existence check, the update
 * and the delete all select the row by that id alone.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.PositionSearchDBInfo;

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
 * PositionSearchDBInfo的数据库Adapter类。
 */
public final class PositionSearchDBInfoTable extends ModelAdapter<PositionSearchDBInfo> {

    /**
     * Typed column handles, each named as in the creation query, so textProperty.eq("x") compares
     * the `text` column with "x".
     */
    public static final Property<Long> idProperty = new Property<>(PositionSearchDBInfo.class, "id");

    public static final Property<String> textProperty = new Property<>(PositionSearchDBInfo.class, "text");

    public static final Property<String> addTimeProperty = new Property<>(PositionSearchDBInfo.class, "addTime");

    public static final Property<Long> updataTimeProperty = new Property<>(PositionSearchDBInfo.class, "updataTime");

    /**
     * Four entries in table column order; getAllColumnProperties() returns this array itself, not
     * a copy.
     */
    public static final IProperty[] allProperties = new IProperty[]{idProperty, textProperty, addTimeProperty,
            updataTimeProperty};

    public PositionSearchDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<PositionSearchDBInfo> createSingleModelSaver() {
        // Matches the `id` AUTOINCREMENT column, whose value getAutoIncrementingId() reads and
        // updateAutoIncrement() sets.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, as in every query string below.
        return "`PositionSearchDBInfo`";
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement wrapper, PositionSearchDBInfo model) {
        // Positions 1 to 4 follow the SET list of the UPDATE string; a null `text` or `addTime` is
        // bound as SQL NULL.
        wrapper.bindLong(1, model.id);
        wrapper.bindStringOrNull(2, model.text);
        wrapper.bindStringOrNull(3, model.addTime);
        wrapper.bindLong(4, model.updataTime);
        // The order follows the UPDATE from getUpdateStatementQuery(). Position 1 sets `id` and position 5 feeds the
        // WHERE clause, so both carry the same id and the row keeps its key.
        wrapper.bindLong(5, model.id);
    }

    @Override
    public final void bindToContentValues(ContentValues values, PositionSearchDBInfo model) {
        // The key is quoted with backticks like the other column keys, so it names the same `id`
        // column as the SQL strings.
        values.put("`id`", model.id);
        // The id is put before the shared columns. b(ContentValues) alone leaves `id` out, as the
        // column list of getInsertStatementQuery() does.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement wrapper, PositionSearchDBInfo model) {
        // `id` fills position 1 of getCompiledStatementQuery(). The offset of 1 shifts `text`,
        // `addTime` and `updataTime` to positions 2 to 4.
        wrapper.bindLong(1, model.id);
        bindToInsertStatement(wrapper, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PositionSearchDBInfo model) {
        // The three non-key columns of getInsertStatementQuery(); with no `id` among them, an
        // insert of these values alone has SQLite pick the id.
        values.put("`text`", model.text);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement wrapper, PositionSearchDBInfo model, int start) {
        // Each column binds at start plus its place in the insert list: start 0 gives 1 to 3 for
        // getInsertStatementQuery(), start 1 gives 2 to 4 for getCompiledStatementQuery().
        wrapper.bindStringOrNull(start + 1, model.text);
        wrapper.bindStringOrNull(start + 2, model.addTime);
        wrapper.bindLong(start + 3, model.updataTime);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement wrapper, PositionSearchDBInfo model) {
        // The one position matches the single placeholder of the DELETE from getDeleteStatementQuery().
        wrapper.bindLong(1, model.id);
    }

    @Override
    public final Number getAutoIncrementingId(PositionSearchDBInfo model) {
        // Read side of the key, paired with updateAutoIncrement().
        return model.id;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PositionSearchDBInfo model) {
        // Builds one `id` = model.id condition, the same test as the WHERE clauses of the update
        // and delete strings.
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
        // quoteIfNeeded adds missing backticks, so "text" and "`text`" both return textProperty;
        // letter case must still match exactly.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return idProperty;
            }

            case "`text`": {
                return textProperty;
            }

            case "`addTime`": {
                return addTimeProperty;
            }

            case "`updataTime`": {
                return updataTimeProperty;
            }

            // Any other name lands here, including "Text" with a capital T.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct " +
                        "table's column");
            }
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Plain name without backticks, unlike getTableName(); it is the column declared
        // AUTOINCREMENT in the creation query.
        return "id";
    }

    @Override
    public final PositionSearchDBInfo newInstance() {
        // Fresh model that loadFromCursor() fills in.
        return new PositionSearchDBInfo();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS skips creation when the table exists, so column edits here do not reach a
        // table already created. AUTOINCREMENT stops SQLite from reusing deleted ids.
        return "CREATE TABLE IF NOT EXISTS `PositionSearchDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT," +
                " `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PositionSearchDBInfo model) {
        // Lookups go by column name, so the cursor's column order is irrelevant.
        model.id = cursor.getLongOrDefault("id");
        model.text = cursor.getStringOrDefault("text");
        model.addTime = cursor.getStringOrDefault("addTime");
        model.updataTime = cursor.getLongOrDefault("updataTime");
    }

    @Override
    public final void updateAutoIncrement(PositionSearchDBInfo model, Number id) {
        // Writes back the id the database assigned; longValue() converts any Number, for example
        // an Integer 3, to 3L.
        model.id = id.longValue();
    }

    @Override
    public final boolean exists(PositionSearchDBInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from getPrimaryConditionClause().
        return model.id > 0 && SQLite.selectCountOf().from(PositionSearchDBInfo.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert that includes `id`, bound by bindToStatement(); four placeholders in
        // allProperties order.
        return "INSERT INTO `PositionSearchDBInfo`(`id`,`text`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits `id` so SQLite assigns it; its three placeholders match bindToInsertStatement()
        // with start 0.
        return "INSERT INTO `PositionSearchDBInfo`(`text`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders: four in SET, beginning with `id`, and one in WHERE, in the order
        // bindToUpdateStatement() uses.
        return "UPDATE `PositionSearchDBInfo` SET `id`=?,`text`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, bound to the model's id by bindToDeleteStatement().
        return "DELETE FROM `PositionSearchDBInfo` WHERE `id`=?";
    }

    @Override
    public final Class<PositionSearchDBInfo> getModelClass() {
        return PositionSearchDBInfo.class;
    }

}
