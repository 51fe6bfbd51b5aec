package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.EnjoyDBInfo;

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
 * EnjoyDBInfo的数据库Adapter类。
 */
public final class EnjoyDBInfoTable extends l_2<EnjoyDBInfo> {

    public static final c_2<Long> idProperty = new c_2<>(EnjoyDBInfo.class, "id");

    public static final c_2<String> imMessageProperty = new c_2<>(EnjoyDBInfo.class, "IMMessage");

    public static final c_2<String> addTimeProperty = new c_2<>(EnjoyDBInfo.class, "addTime");

    public static final c_2<Long> updataTimeProperty = new c_2<>(EnjoyDBInfo.class, "updataTime");

    public static final a_2[] allProperties = new a_2[]{idProperty, imMessageProperty, addTimeProperty,
            updataTimeProperty};

    public EnjoyDBInfoTable(e.F.a.a.b.c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final d_2<EnjoyDBInfo> r() {
        return new e.F.a.a.g.d.a_2<>();
    }

    @Override
    public final String a() {
        return "`EnjoyDBInfo`";
    }

    @Override
    public final void c(h_2 wrapper, EnjoyDBInfo model) {
        wrapper.a(1, model.id);
        wrapper.b(2, model.IMMessage);
        wrapper.b(3, model.addTime);
        wrapper.a(4, model.updataTime);
        // The order follows the UPDATE from L(). Position 1 sets `id` and position 5 feeds the
        // WHERE clause, so both carry the same id and the row keeps its key.
        wrapper.a(5, model.id);
    }

    @Override
    public final void a(ContentValues values, EnjoyDBInfo model) {
        values.put("`id`", model.id);
        // The id is put before the shared columns. b(ContentValues) alone leaves `id` out, as the
        // column list of F() does.
        b(values, model);
    }

    @Override
    public final void b(h_2 wrapper, EnjoyDBInfo model) {
        wrapper.a(1, model.id);
        a(wrapper, model, 1);
    }

    @Override
    public final void b(ContentValues values, EnjoyDBInfo model) {
        values.put("`IMMessage`", model.IMMessage);
        values.put("`addTime`", model.addTime);
        values.put("`updataTime`", model.updataTime);
    }

    @Override
    public final void a(h_2 wrapper, EnjoyDBInfo model, int start) {
        wrapper.b(start + 1, model.IMMessage);
        wrapper.b(start + 2, model.addTime);
        wrapper.a(start + 3, model.updataTime);
    }

    @Override
    public final void a(h_2 wrapper, EnjoyDBInfo model) {
        // The one position matches the single placeholder of the DELETE from C().
        wrapper.a(1, model.id);
    }

    @Override
    public final Number e(EnjoyDBInfo model) {
        return model.id;
    }

    @Override
    public final x g(EnjoyDBInfo model) {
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

            case "`IMMessage`": {
                return imMessageProperty;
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
    public final EnjoyDBInfo j() {
        return new EnjoyDBInfo();
    }

    @Override
    public final String A() {
        // Column names, order and types must stay in step with allProperties, the INSERT and
        // UPDATE strings and the cursor reads.
        return "CREATE TABLE IF NOT EXISTS `EnjoyDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IMMessage` TEXT," +
                " `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void a(k_2 cursor, EnjoyDBInfo model) {
        model.id = cursor.f("id");
        model.IMMessage = cursor.h("IMMessage");
        model.addTime = cursor.h("addTime");
        model.updataTime = cursor.f("updataTime");
    }

    @Override
    public final void a(EnjoyDBInfo model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final boolean e(EnjoyDBInfo model, j_2 wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from g().
        return model.id > 0 && A.b().c(EnjoyDBInfo.class).b(new z[]{g(model)}).c(wrapper);
    }

    @Override
    public final String z() {
        return "INSERT INTO `EnjoyDBInfo`(`id`,`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String F() {
        return "INSERT INTO `EnjoyDBInfo`(`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `EnjoyDBInfo` SET `id`=?,`IMMessage`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        return "DELETE FROM `EnjoyDBInfo` WHERE `id`=?";
    }

    @Override
    public final Class<EnjoyDBInfo> e() {
        return EnjoyDBInfo.class;
    }

}
