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

    public final static Property<Long> ID = new Property<>(CollectionPositionDBInfo.class, "id");
    public final static Property<String> REQ = new Property<>(CollectionPositionDBInfo.class, "req");
    public final static Property<String> ADD_TIME = new Property<>(CollectionPositionDBInfo.class, "addTime");
    public final static Property<Long> UPDATA_TIME = new Property<>(CollectionPositionDBInfo.class, "updataTime");
    public final static IProperty[] ALL_COLUMNS = {ID, REQ, ADD_TIME, UPDATA_TIME};
    public CollectionPositionTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<CollectionPositionDBInfo> r() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String u() {
        return "id";
    }

    @Override
    public final Class<CollectionPositionDBInfo> e() {
        return CollectionPositionDBInfo.class;
    }

    /**
     * The number is stored as a long id; for example, an Integer 7 becomes 7L.
     */
    @Override
    public final void a(CollectionPositionDBInfo model, Number number) {
        model.id = number.longValue();
    }

    /**
     * SQLite non-positive id returns false without touching the database; only a row with an assigned
     * id is looked up.
     */
    @Override
    public final boolean e(CollectionPositionDBInfo model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.b()
                .c(CollectionPositionDBInfo.class)
                .b(new SQLOperator[]{g(model)}).c(wrapper);
    }

    @Override
    public final Number e(CollectionPositionDBInfo model) {
        return model.id;
    }

    /**
     * Binds the three non-id columns at start+1 to start+3. With start 0 they match the three
     * placeholders of F(); b() passes 1, so they land at 2 to 4 after id, matching SQLOperator().
     */
    @Override
    public final void a(DatabaseStatement statement, CollectionPositionDBInfo model, int start) {
        statement.b(start + 1, model.req);
        statement.b(start + 2, model.addTime);
        statement.a(start + 3, model.updataTime);
    }

    /**
     * id goes in first; b() adds the other three columns and never sets id.
     */
    @Override
    public final void a(ContentValues values, CollectionPositionDBInfo model) {
        values.put("`id`", model.id);
        b(values, model);
    }

    @Override
    public final void a(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.a(1, model.id);
    }

    /**
     * Index 1 is id and the rest shift by one, giving the four-placeholder order of SQLOperator().
     */
    @Override
    public final void b(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.a(1, model.id);
        a(statement, model, 1);
    }

    @Override
    public final OperatorGroup g(CollectionPositionDBInfo model) {
        OperatorGroup clause = OperatorGroup.z();
        clause.a(ID.e(Long.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void a(FlowCursor cursor, CollectionPositionDBInfo model) {
        model.id = cursor.f("id");
        model.req = cursor.h("req");
        model.addTime = cursor.h("addTime");
        model.updataTime = cursor.f("updataTime");
    }

    /**
     * Indexes follow L(): 1 to 4 are the SET values, and 5 repeats id for the WHERE clause.
     */
    @Override
    public final void c(DatabaseStatement statement, CollectionPositionDBInfo model) {
        statement.a(1, model.id);
        statement.b(2, model.req);
        statement.b(3, model.addTime);
        statement.a(4, model.updataTime);
        statement.a(5, model.id);
    }

    /**
     * id is left out so the AUTOINCREMENT key declared in SQLite() assigns it.
     */
    @Override
    public final String F() {
        return "INSERT INTO `CollectionPositionDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String SQLite() {
        return "CREATE TABLE IF NOT EXISTS `CollectionPositionDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final String SQLOperator() {
        return "INSERT INTO `CollectionPositionDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `CollectionPositionDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        return "DELETE FROM `CollectionPositionDBInfo` WHERE `id`=?";
    }

    @Override
    public final Property a(String columnName) {
        // An unmatched name throws IllegalArgumentException rather than returning null.
        switch (QueryBuilder.k(columnName)) {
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
    public final IProperty[] t() {
        return ALL_COLUMNS;
    }

    @Override
    public final String a() {
        return "`CollectionPositionDBInfo`";
    }

    @Override
    public final CollectionPositionDBInfo j() {
        return new CollectionPositionDBInfo();
    }

    @Override
    public final void b(ContentValues values, CollectionPositionDBInfo model) {
        values.put("`req`", model.req);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }
}
