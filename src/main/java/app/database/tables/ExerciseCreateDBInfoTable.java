/*
 * Maps ExerciseCreateDBInfo objects to and from rows of the SQLite table `ExerciseCreateDBInfo`
 * through DBFlow's ModelAdapter, using six columns: the `id` key, two text columns and three
 * integer columns. The query strings fix each placeholder's position. The bind methods write the
 * model's fields into those positions in the same order, and loadFromCursor() reads them back by
 * column name. After an insert, updateAutoIncrement() puts the database-assigned id into the
 * model. From then on exists(), the update and the delete locate the row by that id alone.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;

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
 * ExerciseCreateDBInfo的数据库Adapter类。
 */
public final class ExerciseCreateDBInfoTable extends ModelAdapter<ExerciseCreateDBInfo> {

    /**
     * Column handles for typed queries; each carries the column name exactly as the creation query
     * spells it.
     */
    public static final Property<Long> idProperty = new Property<>(ExerciseCreateDBInfo.class, "id");

    public static final Property<String> reqProperty = new Property<>(ExerciseCreateDBInfo.class, "req");

    public static final Property<String> addTimeProperty = new Property<>(ExerciseCreateDBInfo.class, "addTime");

    public static final Property<Long> updataTimeProperty = new Property<>(ExerciseCreateDBInfo.class, "updataTime");

    /**
     * Integer column that sits after `updataTime` in every column list of this class.
     */
    public static final Property<Long> typeProperty =
            new Property<>(ExerciseCreateDBInfo.class, "type");

    public static final Property<Long> exerciseTypeProperty =
            new Property<>(ExerciseCreateDBInfo.class, "exerciseType");

    /**
     * Six entries in table column order; getAllColumnProperties() hands out this same array
     * instance.
     */
    public static final IProperty[] allProperties = new IProperty[]{idProperty, reqProperty, addTimeProperty,
            updataTimeProperty, typeProperty, exerciseTypeProperty};

    public ExerciseCreateDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<ExerciseCreateDBInfo> createSingleModelSaver() {
        // Works with the `id` AUTOINCREMENT column through getAutoIncrementingId() and
        // updateAutoIncrement().
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, the same form the SQL strings below use for the table.
        return "`ExerciseCreateDBInfo`";
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement wrapper, ExerciseCreateDBInfo model) {
        // Positions 1 to 6 are bound in the SET order of the UPDATE string; bindStringOrNull
        // writes SQL NULL for a null `req` or `addTime`.
        wrapper.bindLong(1, model.id);
        wrapper.bindStringOrNull(2, model.req);
        wrapper.bindStringOrNull(3, model.addTime);
        wrapper.bindLong(4, model.updataTime);
        wrapper.bindLong(5, model.type);
        wrapper.bindLong(6, model.exerciseType);
        // The order follows the UPDATE from getUpdateStatementQuery(). Positions 1 to 6 are the SET list, with `id`
        // first. Position 7 repeats the id for the WHERE clause, so the row keeps its key.
        wrapper.bindLong(7, model.id);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ExerciseCreateDBInfo model) {
        // Backtick-quoted keys match the quoted column names used throughout, so this is the key
        // column itself.
        values.put("`id`", model.id);
        // The id is put before the shared columns. b(ContentValues) alone leaves `id` out, as the
        // column list of getInsertStatementQuery() does.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement wrapper, ExerciseCreateDBInfo model) {
        // `id` takes position 1 of getCompiledStatementQuery(). The offset of 1 then puts `req`
        // through `exerciseType` at positions 2 to 6.
        wrapper.bindLong(1, model.id);
        bindToInsertStatement(wrapper, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ExerciseCreateDBInfo model) {
        // Five non-key columns in the order of getInsertStatementQuery(); `id` stays out, so an
        // insert of these values alone gets an id from SQLite.
        values.put("`req`", model.req);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
        values.put("`type`", model.type);
        values.put("`exerciseType`", model.exerciseType);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement wrapper, ExerciseCreateDBInfo model,
                        int start) {
        // Each column's position is start plus its place in the insert list: start 0 gives 1 to 5
        // for getInsertStatementQuery(), and start 1 gives 2 to 6 for getCompiledStatementQuery().
        wrapper.bindStringOrNull(start + 1, model.req);
        wrapper.bindStringOrNull(start + 2, model.addTime);
        wrapper.bindLong(start + 3, model.updataTime);
        wrapper.bindLong(start + 4, model.type);
        wrapper.bindLong(start + 5, model.exerciseType);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement wrapper, ExerciseCreateDBInfo model) {
        // The one position matches the single placeholder of the DELETE from getDeleteStatementQuery().
        wrapper.bindLong(1, model.id);
    }

    @Override
    public final Number getAutoIncrementingId(ExerciseCreateDBInfo model) {
        // Getter for the key; updateAutoIncrement() is its setter.
        return model.id;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ExerciseCreateDBInfo model) {
        // A lone `id` = model.id test, matching the WHERE clauses of the update and delete
        // strings.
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
        // quoteIfNeeded wraps a bare name in backticks, so "exerciseType" and "`exerciseType`"
        // land on the same case; matching is case-sensitive.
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

            case "`type`": {
                return typeProperty;
            }

            case "`exerciseType`": {
                return exerciseTypeProperty;
            }

            // Reached by any name not among the six columns, such as "ExerciseType" with a capital
            // E.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct " +
                        "table's column");
            }
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Bare column name, without the backticks getTableName() uses; it is the AUTOINCREMENT
        // column of the creation query.
        return "id";
    }

    @Override
    public final ExerciseCreateDBInfo newInstance() {
        // Empty model for loadFromCursor() to fill.
        return new ExerciseCreateDBInfo();
    }

    @Override
    public final String getCreationQuery() {
        // `type` and `exerciseType` sit last here, in allProperties, in both INSERT strings and in
        // the UPDATE. SQLite new column must go in the same place in all of them, or the positional
        // bindings shift.
        return "CREATE TABLE IF NOT EXISTS `ExerciseCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT," +
                " `addTime` TEXT, `updataTime` INTEGER, `type` INTEGER, `exerciseType` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ExerciseCreateDBInfo model) {
        // Columns are looked up by name, so their order in the cursor is irrelevant.
        model.id = cursor.getLongOrDefault("id");
        model.req = cursor.getStringOrDefault("req");
        model.addTime = cursor.getStringOrDefault("addTime");
        model.updataTime = cursor.getLongOrDefault("updataTime");
        // reads with a default of 0 when the column is absent or null
        model.type = cursor.getLongOrDefault("type", 0L);
        model.exerciseType = cursor.getLongOrDefault("exerciseType", 0L);
    }

    @Override
    public final void updateAutoIncrement(ExerciseCreateDBInfo model, Number id) {
        // Copies the assigned row id into the model; longValue() turns any Number, such as an
        // Integer 12, into 12L.
        model.id = id.longValue();
    }

    @Override
    public final boolean exists(ExerciseCreateDBInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from getPrimaryConditionClause().
        return model.id > 0 && SQLite.selectCountOf().from(ExerciseCreateDBInfo.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert with an explicit `id`, bound by bindToStatement(); six placeholders in the order
        // of allProperties.
        return "INSERT INTO `ExerciseCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`,`type`,`exerciseType`) VALUES (?," +
                "?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // No `id` column, so SQLite assigns one; the five placeholders take
        // bindToInsertStatement() at start 0.
        return "INSERT INTO `ExerciseCreateDBInfo`(`req`,`addTime`,`updataTime`,`type`,`exerciseType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six in SET, `id` first, and the seventh in WHERE, following
        // bindToUpdateStatement().
        return "UPDATE `ExerciseCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=?,`type`=?,`exerciseType`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Single placeholder, which bindToDeleteStatement() fills with the id.
        return "DELETE FROM `ExerciseCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final Class<ExerciseCreateDBInfo> getModelClass() {
        return ExerciseCreateDBInfo.class;
    }

}
