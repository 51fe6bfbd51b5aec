package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;

import e.F.a.a.g.a.A;
import e.F.a.a.g.a.x;
import e.F.a.a.g.a.a.a_2;
import e.F.a.a.g.a.a.c_2;
import e.F.a.a.g.d.d_2;
import e.F.a.a.g.e_2;
import e.F.a.a.h.b.h_2;
import e.F.a.a.h.b.j_2;
import e.F.a.a.h.b.k_2;
import e.F.a.a.h.l_2;

/**
 * Maps YardCreateDBInfo objects to the `YardCreateDBInfo` table. The column order id, req,
 * addTime, updataTime must stay the same in allColumns, in every SQL string and in every
 * index-based bind below.
 */
public final class YardCreateTable extends l_2<YardCreateDBInfo> {
    public static final c_2<Long> idColumn = new c_2<>(YardCreateDBInfo.class, "id");
    public static final c_2<String> reqColumn = new c_2<>(YardCreateDBInfo.class, "req");
    public static final c_2<String> addTimeColumn = new c_2<>(YardCreateDBInfo.class, "addTime");
    public static final c_2<Long> updataTimeColumn = new c_2<>(YardCreateDBInfo.class, "updataTime");
    /**
     * Each position here equals the case number in a(String): id is 0 and updataTime is 3.
     */
    public static final a_2[] allColumns = new a_2[]{idColumn, reqColumn, addTimeColumn, updataTimeColumn};

    public YardCreateTable(e.F.a.a.b.c_2 databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final d_2<YardCreateDBInfo> r() {
        return new e.F.a.a.g.d.a_2<>();
    }

    @Override
    public final a_2[] t() {
        return allColumns;
    }

    /**
     * Fills the five ? of L(). id goes at 1 for SET `id`=?, req, addTime and updataTime at 2–4,
     * and id again at 5 for WHERE `id`=?.
     */
    @Override
    public final void c(h_2 databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.a(1, yardCreateDBInfo.id);
        databaseStatement.b(2, yardCreateDBInfo.req);
        databaseStatement.b(3, yardCreateDBInfo.addTime);
        databaseStatement.a(4, yardCreateDBInfo.updataTime);
        databaseStatement.a(5, yardCreateDBInfo.id);
    }

    @Override
    public final YardCreateDBInfo j() {
        return new YardCreateDBInfo();
    }

    /**
     * Leaves out `id` so the keys match the id-less insert in F() and AUTOINCREMENT can assign the
     * key.
     */
    @Override
    public final void b(ContentValues contentValues, YardCreateDBInfo yardCreateDBInfo) {
        contentValues.put("`req`", yardCreateDBInfo.req);
        contentValues.put("`addTime`", yardCreateDBInfo.addTime);
        contentValues.put("`updataTime`", Long.valueOf(yardCreateDBInfo.updataTime));
    }

    @Override
    public final Class<YardCreateDBInfo> e() {
        return YardCreateDBInfo.class;
    }

    // Looks up a column by name; the name is quoted before matching.
    @Override
    public final c_2 a(String str) {
        // 65535 is outside 0–3, so any name that matches no case reaches default and throws.
        char c = 65535;
        switch (e_2.k(str)) {
            case "`updataTime`":
                c = 3;
                break;
            case "`addTime`":
                c = 2;
                break;
            case "`id`":
                c = 0;
                break;
            case "`req`":
                c = 1;
                break;
        }
        switch (c) {
            case 0:
                return idColumn;
            case 1:
                return reqColumn;
            case 2:
                return addTimeColumn;
            case 3:
                return updataTimeColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Puts id at 1, then passes start 1 so the remaining three fields land at 2–4. Together they
     * fill the four ? of z().
     */
    @Override
    public final void b(h_2 databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.a(1, yardCreateDBInfo.id);
        a(databaseStatement, yardCreateDBInfo, 1);
    }

    @Override
    public final x g(YardCreateDBInfo yardCreateDBInfo) {
        x group = x.z();
        group.a(idColumn.e(Long.valueOf(yardCreateDBInfo.id)));
        return group;
    }

    @Override
    public final void a(YardCreateDBInfo yardCreateDBInfo, Number number) {
        yardCreateDBInfo.id = number.longValue();
    }

    @Override
    public final Number e(YardCreateDBInfo yardCreateDBInfo) {
        return Long.valueOf(yardCreateDBInfo.id);
    }

    @Override
    public final void a(ContentValues contentValues, YardCreateDBInfo yardCreateDBInfo) {
        contentValues.put("`id`", Long.valueOf(yardCreateDBInfo.id));
        b(contentValues, yardCreateDBInfo);
    }

    /**
     * Each index is start plus an offset. With start 0 they are 1–3, the three ? of F(). With
     * start 1 they are 2–4, after id.
     */
    @Override
    public final void a(h_2 databaseStatement, YardCreateDBInfo yardCreateDBInfo, int start) {
        databaseStatement.b(start + 1, yardCreateDBInfo.req);
        databaseStatement.b(start + 2, yardCreateDBInfo.addTime);
        databaseStatement.a(start + 3, yardCreateDBInfo.updataTime);
    }

    /**
     * Binds only id at 1, matching the single ? in C().
     */
    @Override
    public final void a(h_2 databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.a(1, yardCreateDBInfo.id);
    }

    @Override
    public final void a(k_2 cursor, YardCreateDBInfo yardCreateDBInfo) {
        yardCreateDBInfo.id = cursor.f("id");
        yardCreateDBInfo.req = cursor.h("req");
        yardCreateDBInfo.addTime = cursor.h("addTime");
        yardCreateDBInfo.updataTime = cursor.f("updataTime");
    }

    /**
     * An id of 0 or below returns false without running the query built from g().
     */
    @Override
    public final boolean e(YardCreateDBInfo yardCreateDBInfo, j_2 databaseWrapper) {
        return yardCreateDBInfo.id > 0 && A.b().c(YardCreateDBInfo.class).b(g(yardCreateDBInfo)).c(databaseWrapper);
    }

    /**
     * IF NOT EXISTS lets this run again on a database that already has the table without failing.
     */
    @Override
    public final String A() {
        return "CREATE TABLE IF NOT EXISTS `YardCreateDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `req` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final String C() {
        return "DELETE FROM `YardCreateDBInfo` WHERE `id`=?";
    }

    @Override
    public final String F() {
        return "INSERT INTO `YardCreateDBInfo`(`req`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `YardCreateDBInfo` SET `id`=?,`req`=?,`addTime`=?,`updataTime`=? WHERE `id`=?";
    }

    @Override
    public final String a() {
        return "`YardCreateDBInfo`";
    }

    @Override
    public final String u() {
        return "id";
    }

    @Override
    public final String z() {
        return "INSERT INTO `YardCreateDBInfo`(`id`,`req`,`addTime`,`updataTime`) VALUES (?,?,?,?)";
    }
}
