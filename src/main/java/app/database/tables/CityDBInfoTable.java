/*
 * Maps CityDBInfo rows, an int id key and one JSON text column, between SQLite and objects for
 * DBFlow's model adapter. DBFlow runs the SQL strings returned below and fills their placeholders
 * through the bind methods, so each bind order must follow its statement's column order. Reads go
 * the other way: loadFromCursor copies a result row into an instance from newInstance(). The table
 * never generates id; the caller sets it, and it is the only condition used for update, delete and
 * existence checks.
 */
package app.database.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * <p>这是城市Json数据在数据库中的表</p>
 */
public final class CityDBInfoTable extends ModelAdapter<CityDBInfo> {

    /**
     * Typed column handles used to build conditions, such as ID.eq() in
     * getPrimaryConditionClause(); ALL_COLUMNS keeps id before cityJson, the order of the table
     * definition.
     */
    public static final Property<Integer> ID = new Property<>(CityDBInfo.class, "id");
    public static final Property<String> CITY_JSON = new Property<>(CityDBInfo.class, "cityJson");
    public static final IProperty[] ALL_COLUMNS = {ID, CITY_JSON};

    public CityDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    /**
     * With start 0, indexes 1 and 2 match the two placeholders of the INSERT in getCompiledStatementQuery(). id comes from
     * the model because the key has no AUTOINCREMENT.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CityDBInfo model, int start) {
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.cityJson);
    }

    /**
     * getDeleteStatementQuery() has one placeholder, so id goes to index 1.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CityDBInfo model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CityDBInfo model) {
        // A single equality on id; a model with id 5 gives a clause matching `id`=5.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(Integer.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CityDBInfo model) {
        // The OrDefault reads fall back when a column is absent or NULL, leaving id 0 and cityJson
        // null rather than throwing.
        model.id = cursor.getIntOrDefault("id");
        model.cityJson = cursor.getStringOrDefault("cityJson");
    }

    /**
     * Indexes follow getUpdateStatementQuery(): 1 and 2 are the SET values, and 3 repeats id for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CityDBInfo model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.cityJson);
        statement.bindLong(3, model.id);
    }

    @Override
    public final Class<CityDBInfo> getModelClass() {
        return CityDBInfo.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The result of QueryBuilder.k is matched against backtick-quoted names; any other column throws
        // IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return ID;
            case "`cityJson`":
                return CITY_JSON;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * There is no guard on the id value, so a model with id 0 still looks for a row whose id is 0;
     * the result is true when the count is above zero.
     */
    @Override
    public final boolean exists(CityDBInfo model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(CityDBInfo.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final CityDBInfo newInstance() {
        return new CityDBInfo();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMNS;
    }

    /**
     * The keys carry backticks like the names in getCreationQuery(); id is written because the
     * table never assigns one.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CityDBInfo model) {
        values.put("`id`", model.id);
        values.put("`cityJson`", model.cityJson);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so editing this schema does not by
        // itself change a database that already exists.
        return "CREATE TABLE IF NOT EXISTS `CityDBInfo`(`id` INTEGER, `cityJson` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getTableName() {
        return "`CityDBInfo`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CityDBInfo`(`id`,`cityJson`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id is set to the same value it is matched on, so the key stays the same; a model whose
        // id has no row updates nothing.
        return "UPDATE `CityDBInfo` SET `id`=?,`cityJson`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CityDBInfo` WHERE `id`=?";
    }

}
