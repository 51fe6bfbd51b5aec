/*
 * Stores CollectionPositionDBInfo rows through DBFlow, with a long id that SQLite generates plus
 * req and addTime text and an updataTime number. Saving goes through an auto-increment saver,
 * which reads the key with getAutoIncrementingId() and writes a generated key back with
 * updateAutoIncrement(). There are two insert forms: the three-column getInsertStatementQuery(),
 * filled by bindToInsertStatement(), and the four-column getCompiledStatementQuery(), filled by
 * bindToStatement(). Updates, deletes and exists() find the row by id alone, so the model must
 * hold its stored id before those calls.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo;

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

public final class CollectionPositionTable extends ModelAdapter<CollectionPositionDBInfo> {

    /**
     * Column handles in table order; UPDATA_TIME is typed Long to match its INTEGER column, and
     * ALL_COLUMNS lists all four in the order of the creation query.
     */
    public final static Property<Long> ID = new Property<>(CollectionPositionDBInfo.class, "id");
    public final static Property<String> REQ = new Property<>(CollectionPositionDBInfo.class, "req");
    public final static Property<String> ADD_TIME = new Property<>(CollectionPositionDBInfo.class, "addTime");
    public final static Property<Long> UPDATA_TIME = new Property<>(CollectionPositionDBInfo.class, "updataTime");
    public final static IProperty[] ALL_COLUMNS = {ID, REQ, ADD_TIME, UPDATA_TIME};
    public CollectionPositionTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    /**
     * This saver is used because id is declared AUTOINCREMENT; it works with the two
     * auto-increment methods below instead of requiring the caller to choose an id.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<CollectionPositionDBInfo> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    /**
     * Returns the bare name "id", the same column the saver treats as generated.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Class<CollectionPositionDBInfo> getModelClass() {
        return CollectionPositionDBInfo.class;
    }

    /**
     * Any Number is narrowed to long; a new row id of 12 sets model.id to 12L.
     */
    @Override
    public final void updateAutoIncrement(CollectionPositionDBInfo model, Number number) {
        model.id = number.longValue();
    }

    /**
     * SQLite non-positive id returns false without touching the database; only a row with an assigned
     * id is looked up.
     */
    @Override
    public final boolean exists(CollectionPositionDBInfo model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.selectCountOf()
                .from(CollectionPositionDBInfo.class)
                .where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    /**
     * Boxes the primitive id into a Long, so the result is never null.
     */
    @Override
    public final Number getAutoIncrementingId(CollectionPositionDBInfo model) {
        return model.id;
    }

    /**
     * Binds the three non-id columns at start+1 to start+3. With start 0 they match the three
     * placeholders of getInsertStatementQuery(); bindToStatement() passes 1, so they land at 2 to 4 after id, matching getCompiledStatementQuery().
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CollectionPositionDBInfo model, int start) {
        statement.bindStringOrNull(start + 1, model.req);
        statement.bindStringOrNull(start + 2, model.addTime);
        statement.bindLong(start + 3, model.updataTime);
    }

    /**
     * id goes in first; bindToInsertValues() adds the other three columns and never sets id.
     */
    @Override
    public final void bindToContentValues(ContentValues values, CollectionPositionDBInfo model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery(); an id that has no row deletes
     * nothing.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.bindLong(1, model.id);
    }

    /**
     * Index 1 is id and the rest shift by one, giving the four-placeholder order of getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Equality on id only; id 3 yields a clause for `id`=3, which exists() uses as its WHERE
     * condition.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CollectionPositionDBInfo model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(Long.valueOf(model.id)));
        return clause;
    }

    /**
     * Absent or NULL columns give 0 for id and updataTime and null for the two strings.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CollectionPositionDBInfo model) {
        model.id = cursor.getLongOrDefault("id");
        model.req = cursor.getStringOrDefault("req");
        model.addTime = cursor.getStringOrDefault("addTime");
        model.updataTime = cursor.getLongOrDefault("updataTime");
    }

    /**
     * Indexes follow getUpdateStatementQuery(): 1 to 4 are the SET values, and 5 repeats id for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.req);
        statement.bindStringOrNull(3, model.addTime);
        statement.bindLong(4, model.updataTime);
        statement.bindLong(5, model.id);
    }

    /**
     * id is left out so the AUTOINCREMENT key declared in getCreationQuery() assigns it.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CollectionPositionDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    /**
     * With AUTOINCREMENT, SQLite hands out increasing ids and does not reuse those of deleted
     * rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CollectionPositionDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    /**
     * Used when id is bound explicitly; bindToStatement() fills its four placeholders.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CollectionPositionDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    /**
     * id is both set and matched with the same bound value, so an update never moves a row to
     * another key.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CollectionPositionDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CollectionPositionDBInfo` WHERE `id`=?";
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so "req" and "`req`" both return REQ; a column
     * name from another table throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case ("`id`"):
                return ID;
            case ("`req`"):
                return REQ;
            case ("`addTime`"):
                return ADD_TIME;
            case ("`updataTime`"):
                return UPDATA_TIME;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMNS;
    }

    @Override
    public final String getTableName() {
        return "`CollectionPositionDBInfo`";
    }

    @Override
    public final CollectionPositionDBInfo newInstance() {
        return new CollectionPositionDBInfo();
    }

    /**
     * bindToContentValues() also calls this; id is left out here, so values built only from this
     * method let the table generate the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CollectionPositionDBInfo model) {
        values.put("`req`", model.req);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }
}
