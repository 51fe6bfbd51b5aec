/*
 * Maps SearchKeyword objects to rows of the `SearchKeyword` SQLite table through DBFlow's
 * ModelAdapter. The table has six columns: an autoincrement long id, keywords text, and integer
 * count, type, userId and updateTime. The static Property handles and allColumns name those
 * columns for query building, and getProperty() turns a raw column name into one of them. Each SQL
 * string below is paired with a bind method whose parameter indexes must line up with its ? list.
 * bindToStatement() reuses bindToInsertStatement() by passing an index offset.
 */
package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.SearchKeyword;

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

public final class SearchKeywordTable extends ModelAdapter<SearchKeyword> {
    /**
     * Typed column handles for building queries. Each name must equal a column in
     * getCreationQuery() and a key read in loadFromCursor(), or queries built from it will not
     * match the table.
     */
    public static final Property<Long> id = new Property<>(SearchKeyword.class, "id");
    public static final Property<String> keywords = new Property<>(SearchKeyword.class, "keywords");
    public static final Property<Integer> count = new Property<>(SearchKeyword.class, "count");
    public static final Property<Integer> type = new Property<>(SearchKeyword.class, "type");
    public static final Property<Integer> userId = new Property<>(SearchKeyword.class, "userId");
    public static final Property<Long> updateTime = new Property<>(SearchKeyword.class, "updateTime");
    /**
     * Same order as the columns in getCreationQuery(), and the same order as the numbers
     * getProperty() assigns in its first switch, from id as 0 to updateTime as 5.
     */
    public static final IProperty[] allColumns = new IProperty[]{id, keywords, count, type, userId, updateTime};

    public SearchKeywordTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final ModelSaver<SearchKeyword> createSingleModelSaver() {
        // The autoincrement saver works with updateAutoIncrement() and getAutoIncrementingId(), so
        // a key SQLite assigns on insert can be written back into the model's id.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    /**
     * Fills the seven ? of getUpdateStatementQuery(). id goes at 1 for SET `id`=?, the other fields at 2–6, and id again
     * at 7 for WHERE `id`=?. SQLite new column moves the trailing id index.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.bindLong(1, searchKeyword.id);
        databaseStatement.bindStringOrNull(2, searchKeyword.keywords);
        // count, type and userId are int fields; bindLong widens them to long for the INTEGER
        // columns.
        databaseStatement.bindLong(3, searchKeyword.count);
        databaseStatement.bindLong(4, searchKeyword.type);
        databaseStatement.bindLong(5, searchKeyword.userId);
        databaseStatement.bindLong(6, searchKeyword.updateTime);
        databaseStatement.bindLong(7, searchKeyword.id);
    }

    @Override
    public final SearchKeyword newInstance() {
        return new SearchKeyword();
    }

    /**
     * Leaves out `id` so the keys match the id-less insert in getInsertStatementQuery() and AUTOINCREMENT can assign the
     * key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, SearchKeyword searchKeyword) {
        contentValues.put("`keywords`", searchKeyword.keywords);
        contentValues.put("`count`", Integer.valueOf(searchKeyword.count));
        contentValues.put("`type`", Integer.valueOf(searchKeyword.type));
        contentValues.put("`userId`", Integer.valueOf(searchKeyword.userId));
        contentValues.put("`updateTime`", Long.valueOf(searchKeyword.updateTime));
    }

    @Override
    public final Class<SearchKeyword> getModelClass() {
        return SearchKeyword.class;
    }

    // Looks up a column by name; the name is quoted before matching.
    @Override
    public final Property getProperty(String columnName) {
        // 65535 is a no-match sentinel because it is not a case of the second switch. For example,
        // "count" is quoted to "`count`", sets c to 2 and returns count. "counts" leaves 65535 and
        // ends in the IllegalArgumentException.
        char c = 65535;
        // Quoting first lets a bare name and an already backticked name reach the same case.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`keywords`":
                c = 1;
                break;
            case "`updateTime`":
                c = 5;
                break;
            case "`type`":
                c = 3;
                break;
            case "`userId`":
                c = 4;
                break;
            case "`count`":
                c = 2;
                break;
            case "`id`":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                return id;
            case 1:
                return keywords;
            case 2:
                return count;
            case 3:
                return type;
            case 4:
                return userId;
            case 5:
                return updateTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Puts id at 1, then passes start 1 so the remaining five fields land at 2–6. Together they
     * fill the six ? of getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.bindLong(1, searchKeyword.id);
        bindToInsertStatement(databaseStatement, searchKeyword, 1);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SearchKeyword searchKeyword) {
        // A single condition, id equal to the model's id. exists() runs its count query on this
        // clause, so the row is identified by id alone.
        OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(Long.valueOf(searchKeyword.id)));
        return group;
    }

    @Override
    public final void updateAutoIncrement(SearchKeyword searchKeyword, Number number) {
        // longValue() accepts any Number, so an Integer or a Long row id both fit the long field.
        searchKeyword.id = number.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(SearchKeyword searchKeyword) {
        return Long.valueOf(searchKeyword.id);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SearchKeyword searchKeyword) {
        // Puts id first and then the five other columns, which gives a full row of six keys.
        // bindToInsertValues() alone gives only five.
        contentValues.put("`id`", Long.valueOf(searchKeyword.id));
        bindToInsertValues(contentValues, searchKeyword);
    }

    /**
     * Each index is start plus an offset. With start 0 they are 1–5, the five ? of getInsertStatementQuery(). With start
     * 1 they are 2–6, after id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, SearchKeyword searchKeyword, int start) {
        databaseStatement.bindStringOrNull(start + 1, searchKeyword.keywords);
        databaseStatement.bindLong(start + 2, searchKeyword.count);
        databaseStatement.bindLong(start + 3, searchKeyword.type);
        databaseStatement.bindLong(start + 4, searchKeyword.userId);
        databaseStatement.bindLong(start + 5, searchKeyword.updateTime);
    }

    /**
     * Binds only id at 1, matching the single ? in getDeleteStatementQuery().
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.bindLong(1, searchKeyword.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SearchKeyword searchKeyword) {
        // Columns are read by name, so their order in the cursor does not matter. A column missing
        // from the cursor or holding NULL yields 0 for the numbers and null for keywords.
        searchKeyword.id = cursor.getLongOrDefault("id");
        searchKeyword.keywords = cursor.getStringOrDefault("keywords");
        searchKeyword.count = cursor.getIntOrDefault("count");
        searchKeyword.type = cursor.getIntOrDefault("type");
        searchKeyword.userId = cursor.getIntOrDefault("userId");
        searchKeyword.updateTime = cursor.getLongOrDefault("updateTime");
    }

    /**
     * An id of 0 or below returns false without running the query built from getPrimaryConditionClause().
     */
    @Override
    public final boolean exists(SearchKeyword searchKeyword, DatabaseWrapper databaseWrapper) {
        return searchKeyword.id > 0 && SQLite.selectCountOf().from(SearchKeyword.class).where(getPrimaryConditionClause(searchKeyword)).hasData(databaseWrapper);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this statement run again without failing once the table exists.
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `SearchKeyword`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keywords` TEXT, `count` INTEGER, `type` INTEGER, `userId` INTEGER, `updateTime` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SearchKeyword` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `SearchKeyword`(`keywords`,`count`,`type`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // SET also writes `id`. bindToUpdateStatement() binds the same id there as in WHERE, so
        // the matched row keeps its key.
        return "UPDATE `SearchKeyword` SET `id`=?,`keywords`=?,`count`=?,`type`=?,`userId`=?,`updateTime`=? WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted here, unlike the bare "id" returned by getAutoIncrementingColumnName().
        return "`SearchKeyword`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // An insert that carries an explicit id and is bound by bindToStatement().
        // getInsertStatementQuery() is the variant that lets SQLite pick the id.
        return "INSERT INTO `SearchKeyword`(`id`,`keywords`,`count`,`type`,`userId`,`updateTime`) VALUES (?,?,?,?,?,?)";
    }
}
