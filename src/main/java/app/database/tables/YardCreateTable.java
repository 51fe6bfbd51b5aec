package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;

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

/**
 * Maps YardCreateDBInfo objects to the `YardCreateDBInfo` table. The column order id, req,
 * addTime, updataTime must stay the same in allColumns, in every SQL string and in every
 * index-based bind below.
 */
public final class YardCreateTable extends ModelAdapter<YardCreateDBInfo> {
    public static final Property<Long> idColumn = new Property<>(YardCreateDBInfo.class, "id");
    public static final Property<String> reqColumn = new Property<>(YardCreateDBInfo.class, "req");
    public static final Property<String> addTimeColumn = new Property<>(YardCreateDBInfo.class, "addTime");
    public static final Property<Long> updataTimeColumn = new Property<>(YardCreateDBInfo.class, "updataTime");
    /**
     * Each position here equals the case number in a(String): id is 0 and updataTime is 3.
     */
    public static final IProperty[] allColumns = new IProperty[]{idColumn, reqColumn, addTimeColumn, updataTimeColumn};

    public YardCreateTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final ModelSaver<YardCreateDBInfo> r() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] t() {
        return allColumns;
    }

    /**
     * Fills the five ? of L(). id goes at 1 for SET `id`=?, req, addTime and updataTime at 2–4,
     * and id again at 5 for WHERE `id`=?.
     */
    @Override
    public final void c(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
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
    public final Property a(String str) {
        // 65535 is outside 0–3, so any name that matches no case reaches default and throws.
        char c = 65535;
        switch (QueryBuilder.k(str)) {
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
    public final void b(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.a(1, yardCreateDBInfo.id);
        a(databaseStatement, yardCreateDBInfo, 1);
    }

    @Override
    public final OperatorGroup g(YardCreateDBInfo yardCreateDBInfo) {
        OperatorGroup group = OperatorGroup.z();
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
    public final void a(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo, int start) {
        databaseStatement.b(start + 1, yardCreateDBInfo.req);
        databaseStatement.b(start + 2, yardCreateDBInfo.addTime);
        databaseStatement.a(start + 3, yardCreateDBInfo.updataTime);
    }

    /**
     * Binds only id at 1, matching the single ? in C().
     */
    @Override
    public final void a(DatabaseStatement databaseStatement, YardCreateDBInfo yardCreateDBInfo) {
        databaseStatement.a(1, yardCreateDBInfo.id);
    }

    @Override
    public final void a(FlowCursor cursor, YardCreateDBInfo yardCreateDBInfo) {
        yardCreateDBInfo.id = cursor.f("id");
        yardCreateDBInfo.req = cursor.h("req");
        yardCreateDBInfo.addTime = cursor.h("addTime");
        yardCreateDBInfo.updataTime = cursor.f("updataTime");
    }

    /**
     * An id of 0 or below returns false without running the query built from g().
     */
    @Override
    public final boolean e(YardCreateDBInfo yardCreateDBInfo, DatabaseWrapper databaseWrapper) {
        return yardCreateDBInfo.id > 0 && SQLite.b().c(YardCreateDBInfo.class).b(g(yardCreateDBInfo)).c(databaseWrapper);
    }

    /**
     * IF NOT EXISTS lets this run again on a database that already has the table without failing.
     */
    @Override
    public final String SQLite() {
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
