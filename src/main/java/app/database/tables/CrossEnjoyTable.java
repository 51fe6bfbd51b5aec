package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.CrossEnjoyDBInfo;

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

public final class CrossEnjoyTable extends l_2<CrossEnjoyDBInfo> {

    public final static c_2<Long> ID = new c_2<>(CrossEnjoyDBInfo.class, "id");
    public final static c_2<String> IM_MESSAGE = new c_2<>(CrossEnjoyDBInfo.class, "IMMessage");
    public final static c_2<String> ADD_TIME = new c_2<>(CrossEnjoyDBInfo.class, "addTime");
    public final static c_2<Long> UPDATA_TIME = new c_2<>(CrossEnjoyDBInfo.class, "updataTime");
    public final static a_2[] ALL_COLUMNS = {ID, IM_MESSAGE, ADD_TIME, UPDATA_TIME};
    public CrossEnjoyTable(e.F.a.a.b.c_2 database) {
        super(database);
    }

    @Override
    public final e.F.a.a.g.d.d_2<CrossEnjoyDBInfo> r() {
        return new e.F.a.a.g.d.a_2<>();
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
    public final boolean e(CrossEnjoyDBInfo model, j_2 wrapper) {
        return model.id > 0 && A.b()
                .c(CrossEnjoyDBInfo.class)
                .b(new z[]{g(model)}).c(wrapper);
    }

    @Override
    public final Number e(CrossEnjoyDBInfo model) {
        return model.id;
    }

    /**
     * IMMessage, addTime and updataTime go to start+1, start+2 and start+3. Start 0 fits the three
     * placeholders of F(); b() uses 1, shifting them to 2 to 4 behind id for z().
     */
    @Override
    public final void a(h_2 statement, CrossEnjoyDBInfo model, int start) {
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
    public final void a(h_2 statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
    }

    /**
     * id takes index 1 and the other columns follow from 2, matching the column order of the
     * INSERT in z().
     */
    @Override
    public final void b(h_2 statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
        a(statement, model, 1);
    }

    @Override
    public final x g(CrossEnjoyDBInfo model) {
        x clause = x.z();
        clause.a(ID.e(Long.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void a(k_2 cursor, CrossEnjoyDBInfo model) {
        model.id = cursor.f("id");
        model.IMMessage = cursor.h("IMMessage");
        model.addTime = cursor.h("addTime");
        model.updataTime = cursor.f("updataTime");
    }

    /**
     * Indexes mirror L(): 1 to 4 fill the SET list and 5 binds id again for the WHERE clause.
     */
    @Override
    public final void c(h_2 statement, CrossEnjoyDBInfo model) {
        statement.a(1, model.id);
        statement.b(2, model.IMMessage);
        statement.b(3, model.addTime);
        statement.a(4, model.updataTime);
        statement.a(5, model.id);
    }

    /**
     * No id column is listed, so the AUTOINCREMENT primary key from A() supplies it.
     */
    @Override
    public final String F() {
        return "INSERT INTO `CrossEnjoyDBInfo`(`IMMessage`,`addTime`,`updataTime`) VALUES (?,?,?)";
    }

    @Override
    public final String A() {
        return "CREATE TABLE IF NOT EXISTS `CrossEnjoyDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IMMessage` TEXT, `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final String z() {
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
    public final c_2 a(String columnName) {
        // Names not listed here throw IllegalArgumentException instead of returning a column.
        switch (e_2.k(columnName)) {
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
    public final a_2[] t() {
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
