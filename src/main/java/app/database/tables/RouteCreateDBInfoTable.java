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

    public static final Property<Long> idProperty = new Property<>(RouteCreateDBInfo.class, "id");

    public static final Property<String> reqProperty = new Property<>(RouteCreateDBInfo.class, "req");

    public static final Property<String> addTimeProperty = new Property<>(RouteCreateDBInfo.class, "addTime");

    public static final Property<Long> updataTimeProperty = new Property<>(RouteCreateDBInfo.class, "updataTime");

    public static final IProperty[] allProperties = new IProperty[]{idProperty, reqProperty, addTimeProperty,
            updataTimeProperty};

    public RouteCreateDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<RouteCreateDBInfo> r() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String a() {
        return "`RouteCreateDBInfo`";
    }

    @Override
    public final void c(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        wrapper.a(1, model.id);
        wrapper.b(2, model.req);
        wrapper.b(3, model.addTime);
        wrapper.a(4, model.updataTime);
        // The order follows the UPDATE from L(). Position 1 sets `id` and position 5 feeds the
        // WHERE clause, so both carry the same id and the row keeps its key.
        wrapper.a(5, model.id);
    }

    @Override
    public final void a(ContentValues values, RouteCreateDBInfo model) {
        values.put("`id`", model.id);
        // The id is put before the shared columns. b(ContentValues) alone leaves `id` out, as the
        // column list of F() does.
        b(values, model);
    }

    @Override
    public final void b(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        wrapper.a(1, model.id);
        a(wrapper, model, 1);
    }

    @Override
    public final void b(ContentValues values, RouteCreateDBInfo model) {
        values.put("`req`", model.req);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }

    @Override
    public final void a(DatabaseStatement wrapper, RouteCreateDBInfo model, int start) {
        wrapper.b(start + 1, model.req);
        wrapper.b(start + 2, model.addTime);
        wrapper.a(start + 3, model.updataTime);
    }

    @Override
    public final void a(DatabaseStatement wrapper, RouteCreateDBInfo model) {
        // The one position matches the single placeholder of the DELETE from C().
        wrapper.a(1, model.id);
    }

    @Override
    public final Number e(RouteCreateDBInfo model) {
        return model.id;
    }

    @Override
    public final OperatorGroup g(RouteCreateDBInfo model) {
        OperatorGroup where = OperatorGroup.z();
        where.a(idProperty.e(model.id));
        return where;
    }

    @Override
    public final IProperty[] t() {
        return allProperties;
    }

    @Override
    public final Property a(String name) {
        // Any name other than these backtick-quoted ones throws IllegalArgumentException.
        switch (QueryBuilder.k(name)) {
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

            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct " +
                        "table's column");
            }
        }
    }

    @Override
    public final String u() {
        return "id";
    }

    @Override
    public final RouteCreateDBInfo j() {
        return new RouteCreateDBInfo();
    }

    @Override
    public final String SQLite() {
        // Column names, order and types must stay in step with allProperties, the INSERT and
        // UPDATE strings and the cursor reads.
        return "CREATE TABLE IF NOT EXISTS `RouteCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, " +
                "`addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void a(FlowCursor cursor, RouteCreateDBInfo model) {
        model.id = cursor.f("id");
        model.req = cursor.h("req");
        model.addTime = cursor.h("addTime");
        model.updataTime = cursor.f("updataTime");
    }

    @Override
    public final void a(RouteCreateDBInfo model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final boolean e(RouteCreateDBInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from g().
        return model.id > 0 && SQLite.b().c(RouteCreateDBInfo.class).b(new SQLOperator[]{g(model)}).c(wrapper);
    }

    @Override
    public final String SQLOperator() {
        return "INSERT INTO `RouteCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String F() {
        return "INSERT INTO `RouteCreateDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `RouteCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        return "DELETE FROM `RouteCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final Class<RouteCreateDBInfo> e() {
        return RouteCreateDBInfo.class;
    }

}
