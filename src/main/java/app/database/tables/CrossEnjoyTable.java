/*
 * Persists CrossEnjoyDBInfo rows with DBFlow: a generated long id, IMMessage and addTime as text,
 * and updataTime as a number. New rows are saved by an auto-increment saver, which gets the key
 * through getAutoIncrementingId() and stores a generated one through updateAutoIncrement(). Two
 * INSERT forms are kept, one without id and one with it, and each is paired with its own bind
 * method. Update, delete and the existence check all match on id only, so they act on the intended
 * row only when the model holds the id it was stored under.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.CrossEnjoyDBInfo;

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

public final class CrossEnjoyTable extends ModelAdapter<CrossEnjoyDBInfo> {

    /**
     * Handles for the four columns; ALL_COLUMNS keeps them in the same order as the CREATE
     * statement, and IM_MESSAGE refers to the column spelled IMMessage.
     */
    public final static Property<Long> ID = new Property<>(CrossEnjoyDBInfo.class, "id");
    public final static Property<String> IM_MESSAGE = new Property<>(CrossEnjoyDBInfo.class, "IMMessage");
    public final static Property<String> ADD_TIME = new Property<>(CrossEnjoyDBInfo.class, "addTime");
    public final static Property<Long> UPDATA_TIME = new Property<>(CrossEnjoyDBInfo.class, "updataTime");
    public final static IProperty[] ALL_COLUMNS = {ID, IM_MESSAGE, ADD_TIME, UPDATA_TIME};
    public CrossEnjoyTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    /**
     * An auto-increment saver fits the AUTOINCREMENT key; it relies on getAutoIncrementingId() and
     * updateAutoIncrement() to read and set the model's id.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<CrossEnjoyDBInfo> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    /**
     * The plain name "id" marks which column the saver treats as generated.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Class<CrossEnjoyDBInfo> getModelClass() {
        return CrossEnjoyDBInfo.class;
    }

    /**
     * Narrows whatever Number arrives to long; a generated key of 40 leaves model.id at 40L.
     */
    @Override
    public final void updateAutoIncrement(CrossEnjoyDBInfo model, Number number) {
        model.id = number.longValue();
    }

    /**
     * A zero or negative id returns false without a query; a positive id counts the rows matching
     * it and is true when the count is above zero.
     */
    @Override
    public final boolean exists(CrossEnjoyDBInfo model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.selectCountOf()
                .from(CrossEnjoyDBInfo.class)
                .where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    /**
     * Autoboxes the primitive id, so a Long always comes back, never null.
     */
    @Override
    public final Number getAutoIncrementingId(CrossEnjoyDBInfo model) {
        return model.id;
    }

    /**
     * IMMessage, addTime and updataTime go to start+1, start+2 and start+3. Start 0 fits the three
     * placeholders of getInsertStatementQuery(); bindToStatement() uses 1, shifting them to 2 to 4 behind id for getCompiledStatementQuery().
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CrossEnjoyDBInfo model, int start) {
        statement.bindStringOrNull(start + 1, model.IMMessage);
        statement.bindStringOrNull(start + 2, model.addTime);
        statement.bindLong(start + 3, model.updataTime);
    }

    /**
     * id is added here, then bindToInsertValues() supplies the remaining three columns without id.
     */
    @Override
    public final void bindToContentValues(ContentValues values, CrossEnjoyDBInfo model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    /**
     * One placeholder in getDeleteStatementQuery(), filled with id; removing a row that is absent
     * changes nothing.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.bindLong(1, model.id);
    }

    /**
     * id takes index 1 and the other columns follow from 2, matching the column order of the
     * INSERT in getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Matches on id alone; for id 9 the clause is `id`=9, which exists() uses in its WHERE.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CrossEnjoyDBInfo model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(Long.valueOf(model.id)));
        return clause;
    }

    /**
     * The OrDefault reads give 0 for absent or NULL numbers and null for absent or NULL text
     * instead of throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CrossEnjoyDBInfo model) {
        model.id = cursor.getLongOrDefault("id");
        model.IMMessage = cursor.getStringOrDefault("IMMessage");
        model.addTime = cursor.getStringOrDefault("addTime");
        model.updataTime = cursor.getLongOrDefault("updataTime");
    }

    /**
     * Indexes mirror getUpdateStatementQuery(): 1 to 4 fill the SET list and 5 binds id again for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.IMMessage);
        statement.bindStringOrNull(3, model.addTime);
        statement.bindLong(4, model.updataTime);
        statement.bindLong(5, model.id);
    }

    /**
     * No id column is listed, so the AUTOINCREMENT primary key from getCreationQuery() supplies it.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CrossEnjoyDBInfo`(`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    /**
     * AUTOINCREMENT makes SQLite issue ever increasing ids and not reuse those of deleted rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CrossEnjoyDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IMMessage` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    /**
     * This form carries id explicitly, and bindToStatement() fills its four placeholders.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CrossEnjoyDBInfo`(`id`,`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    /**
     * id is set to the same value the WHERE matches, so updating never changes a row's key.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CrossEnjoyDBInfo` SET `id`=?,`IMMessage`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CrossEnjoyDBInfo` WHERE `id`=?";
    }

    /**
     * A bare name such as "addTime" is backtick-quoted before matching, so it resolves like
     * "`addTime`"; any name outside these four throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case ("`id`"):
                return ID;
            case ("`IMMessage`"):
                return IM_MESSAGE;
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
        return "`CrossEnjoyDBInfo`";
    }

    @Override
    public final CrossEnjoyDBInfo newInstance() {
        return new CrossEnjoyDBInfo();
    }

    /**
     * Called by bindToContentValues() after it adds id; on its own it omits id so the table can
     * generate it.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CrossEnjoyDBInfo model) {
        values.put("`IMMessage`", model.IMMessage);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }
}
