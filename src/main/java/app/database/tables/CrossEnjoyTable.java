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

    public final static Property<Long> ID = new Property<>(CrossEnjoyDBInfo.class, "id");
    public final static Property<String> IM_MESSAGE = new Property<>(CrossEnjoyDBInfo.class, "IMMessage");
    public final static Property<String> ADD_TIME = new Property<>(CrossEnjoyDBInfo.class, "addTime");
    public final static Property<Long> UPDATA_TIME = new Property<>(CrossEnjoyDBInfo.class, "updataTime");
    public final static IProperty[] ALL_COLUMNS = {ID, IM_MESSAGE, ADD_TIME, UPDATA_TIME};
    public CrossEnjoyTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<CrossEnjoyDBInfo> r() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String u() {
        return "id";
    }

    @Override
    public final Class<CrossEnjoyDBInfo> e() {
        return CrossEnjoyDBInfo.class;
    }

    /**
     * The new key is kept as a long; for example, 12 as an Integer becomes 12L.
     */
    @Override
    public final void a(CrossEnjoyDBInfo model, Number number) {
        model.id = number.longValue();
    }

    /**
     * If id is 0 or negative, this returns false at once and no query is built.
     */
    @Override
    public final boolean e(CrossEnjoyDBInfo model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.b()
                .c(CrossEnjoyDBInfo.class)
                .b(new SQLOperator[]{g(model)}).c(wrapper);
    }

    @Override
    public final Number e(CrossEnjoyDBInfo model) {
        return model.id;
    }

    /**
     * IMMessage, addTime and updataTime go to start+1, start+2 and start+3. Start 0 fits the three
     * placeholders of F(); b() uses 1, shifting them to 2 to 4 behind id for SQLOperator().
     */
    @Override
    public final void a(DatabaseStatement statement, CrossEnjoyDBInfo model, int start) {
        statement.b(start + 1, model.IMMessage);
        statement.b(start + 2, model.addTime);
        statement.a(start + 3, model.updataTime);
    }

    /**
     * id is added here, then b() supplies the remaining three columns without id.
     */
    @Override
    public final void a(ContentValues values, CrossEnjoyDBInfo model) {
        values.put("`id`", model.id);
        b(values, model);
    }

    @Override
    public final void a(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
    }

    /**
     * id takes index 1 and the other columns follow from 2, matching the column order of the
     * INSERT in SQLOperator().
     */
    @Override
    public final void b(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
        a(statement, model, 1);
    }

    @Override
    public final OperatorGroup g(CrossEnjoyDBInfo model) {
        OperatorGroup clause = OperatorGroup.z();
        clause.a(ID.e(Long.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void a(FlowCursor cursor, CrossEnjoyDBInfo model) {
        model.id = cursor.f("id");
        model.IMMessage = cursor.h("IMMessage");
        model.addTime = cursor.h("addTime");
        model.updataTime = cursor.f("updataTime");
    }

    /**
     * Indexes mirror L(): 1 to 4 fill the SET list and 5 binds id again for the WHERE clause.
     */
    @Override
    public final void c(DatabaseStatement statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
        statement.b(2, model.IMMessage);
        statement.b(3, model.addTime);
        statement.a(4, model.updataTime);
        statement.a(5, model.id);
    }

    /**
     * No id column is listed, so the AUTOINCREMENT primary key from SQLite() supplies it.
     */
    @Override
    public final String F() {
        return "INSERT INTO `CrossEnjoyDBInfo`(`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String SQLite() {
        return "CREATE TABLE IF NOT EXISTS `CrossEnjoyDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IMMessage` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final String SQLOperator() {
        return "INSERT INTO `CrossEnjoyDBInfo`(`id`,`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `CrossEnjoyDBInfo` SET `id`=?,`IMMessage`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        return "DELETE FROM `CrossEnjoyDBInfo` WHERE `id`=?";
    }

    @Override
    public final Property a(String columnName) {
        // Names not listed here throw IllegalArgumentException instead of returning a column.
        switch (QueryBuilder.k(columnName)) {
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
    public final IProperty[] t() {
        return ALL_COLUMNS;
    }

    @Override
    public final String a() {
        return "`CrossEnjoyDBInfo`";
    }

    @Override
    public final CrossEnjoyDBInfo j() {
        return new CrossEnjoyDBInfo();
    }

    @Override
    public final void b(ContentValues values, CrossEnjoyDBInfo model) {
        values.put("`IMMessage`", model.IMMessage);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }
}
