package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import e.F.a.a.g.a.A;
import e.F.a.a.g.a.a.a_2;
import e.F.a.a.g.a.a.c_2;
import e.F.a.a.g.a.x;
import e.F.a.a.g.a.z;
import e.F.a.a.g.d.d_2;
import e.F.a.a.g.e_2;
import e.F.a.a.h.b.h_2;
import e.F.a.a.h.b.j_2;
import e.F.a.a.h.b.k_2;
import e.F.a.a.h.l_2;

/**
 * RouteCreateDBInfo的数据库Adapter类。
 */
public final class RouteCreateDBInfoTable extends l_2<RouteCreateDBInfo> {

    public static final c_2<Long> idProperty = new c_2<>(RouteCreateDBInfo.class, "id");

    public static final c_2<String> reqProperty = new c_2<>(RouteCreateDBInfo.class, "req");

    public static final c_2<String> addTimeProperty = new c_2<>(RouteCreateDBInfo.class, "addTime");

    public static final c_2<Long> updataTimeProperty = new c_2<>(RouteCreateDBInfo.class, "updataTime");

    public static final a_2[] allProperties = new a_2[]{idProperty, reqProperty, addTimeProperty,
            updataTimeProperty};

    public RouteCreateDBInfoTable(e.F.a.a.b.c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final d_2<RouteCreateDBInfo> r() {
        return new e.F.a.a.g.d.a_2<>();
    }

    @Override
    public final String a() {
        return "`RouteCreateDBInfo`";
    }

    @Override
    public final void c(h_2 wrapper, RouteCreateDBInfo model) {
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
    public final void b(h_2 wrapper, RouteCreateDBInfo model) {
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
    public final void a(h_2 wrapper, RouteCreateDBInfo model, int start) {
        wrapper.b(start + 1, model.req);
        wrapper.b(start + 2, model.addTime);
        wrapper.a(start + 3, model.updataTime);
    }

    @Override
    public final void a(h_2 wrapper, RouteCreateDBInfo model) {
        // The one position matches the single placeholder of the DELETE from C().
        wrapper.a(1, model.id);
    }

    @Override
    public final Number e(RouteCreateDBInfo model) {
        return model.id;
    }

    @Override
    public final x g(RouteCreateDBInfo model) {
        x where = x.z();
        where.a(idProperty.e(model.id));
        return where;
    }

    @Override
    public final a_2[] t() {
        return allProperties;
    }

    @Override
    public final c_2 a(String name) {
        // Any name other than these backtick-quoted ones throws IllegalArgumentException.
        switch (e_2.k(name)) {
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
    public final String A() {
        // Column names, order and types must stay in step with allProperties, the INSERT and
        // UPDATE strings and the cursor reads.
        return "CREATE TABLE IF NOT EXISTS `RouteCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, " +
                "`addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void a(k_2 cursor, RouteCreateDBInfo model) {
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
    public final boolean e(RouteCreateDBInfo model, j_2 wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from g().
        return model.id > 0 && A.b().c(RouteCreateDBInfo.class).b(new z[]{g(model)}).c(wrapper);
    }

    @Override
    public final String z() {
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
