package app.database.tables;

import android.content.ContentValues;

import e.F.a.a.g.a.A;
import e.F.a.a.g.a.x;
import e.F.a.a.g.a.z;
import e.F.a.a.g.a.a.a_2;
import e.F.a.a.g.a.a.c_2;
import e.F.a.a.g.e_2;
import e.F.a.a.h.b.h_2;
import e.F.a.a.h.b.j_2;
import e.F.a.a.h.b.k_2;
import e.F.a.a.h.l_2;

/**
 * <p>这是城市Json数据在数据库中的表</p>
 */
public final class CityDBInfoTable extends l_2<CityDBInfo> {

    public static final c_2<Integer> ID = new c_2<>(CityDBInfo.class, "id");
    public static final c_2<String> CITY_JSON = new c_2<>(CityDBInfo.class, "cityJson");
    public static final a_2[] ALL_COLUMNS = {ID, CITY_JSON};

    public CityDBInfoTable(e.F.a.a.b.c_2 database) {
        super(database);
    }

    /**
     * With start 0, indexes 1 and 2 match the two placeholders of the INSERT in z(). id comes from
     * the model because the key has no AUTOINCREMENT.
     */
    @Override
    public final void a(h_2 statement, CityDBInfo model, int start) {
        statement.a(start + 1, model.id);
        statement.b(start + 2, model.cityJson);
    }

    @Override
    public final void a(h_2 statement, CityDBInfo model) {
        statement.a(1, model.id);
    }

    @Override
    public final x g(CityDBInfo model) {
        x clause = x.z();
        clause.a(ID.e(Integer.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void a(k_2 cursor, CityDBInfo model) {
        model.id = cursor.e("id");
        model.cityJson = cursor.h("cityJson");
    }

    /**
     * Indexes follow L(): 1 and 2 are the SET values, and 3 repeats id for the WHERE clause.
     */
    @Override
    public final void c(h_2 statement, CityDBInfo model) {
        statement.a(1, model.id);
        statement.b(2, model.cityJson);
        statement.a(3, model.id);
    }

    @Override
    public final Class<CityDBInfo> e() {
        return CityDBInfo.class;
    }

    @Override
    public final c_2 a(String columnName) {
        // The result of e_2.k is matched against backtick-quoted names; any other column throws
        // IllegalArgumentException.
        switch (e_2.k(columnName)) {
            case "`id`":
                return ID;
            case "`cityJson`":
                return CITY_JSON;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * There is no id > 0 shortcut here, so the lookup runs for any id, including 0.
     */
    @Override
    public final boolean e(CityDBInfo model, j_2 wrapper) {
        return A.b()
                .c(CityDBInfo.class).b(new z[]{g(model)}).c(wrapper);
    }

    @Override
    public final CityDBInfo j() {
        return new CityDBInfo();
    }

    @Override
    public final a_2[] t() {
        return ALL_COLUMNS;
    }

    @Override
    public final void b(ContentValues values, CityDBInfo model) {
        values.put("`id`", model.id);
        values.put("`cityJson`", model.cityJson);
    }

    @Override
    public final String A() {
        return "CREATE TABLE IF NOT EXISTS `CityDBInfo`(`id` INTEGER, `cityJson` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String a() {
        return "`CityDBInfo`";
    }

    @Override
    public final String z() {
        return "INSERT INTO `CityDBInfo`(`id`,`cityJson`) VALUES (?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `CityDBInfo` SET `id`=?,`cityJson`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        return "DELETE FROM `CityDBInfo` WHERE `id`=?";
    }

}
