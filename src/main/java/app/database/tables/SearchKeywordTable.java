package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.SearchKeyword;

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
 * Maps SearchKeyword objects to the `SearchKeyword` table. The column order id, keywords, count,
 * type, userId, updateTime must stay the same in allColumns, in every SQL string and in every
 * index-based bind below.
 */
public final class SearchKeywordTable extends l_2<SearchKeyword> {
    public static final c_2<Long> idColumn = new c_2<>(SearchKeyword.class, "id");
    public static final c_2<String> keywordsColumn = new c_2<>(SearchKeyword.class, "keywords");
    public static final c_2<Integer> countColumn = new c_2<>(SearchKeyword.class, "count");
    public static final c_2<Integer> typeColumn = new c_2<>(SearchKeyword.class, "type");
    public static final c_2<Integer> userIdColumn = new c_2<>(SearchKeyword.class, "userId");
    public static final c_2<Long> updateTimeColumn = new c_2<>(SearchKeyword.class, "updateTime");
    /**
     * Each position here equals the case number in a(String): id is 0 and updateTime is 5.
     * Reordering one without the other returns the wrong column.
     */
    public static final a_2[] allColumns = new a_2[]{idColumn, keywordsColumn, countColumn, typeColumn, userIdColumn, updateTimeColumn};

    public SearchKeywordTable(e.F.a.a.b.c_2 databaseWrapper) {
        super(databaseWrapper);
    }

    @Override
    public final d_2<SearchKeyword> r() {
        return new e.F.a.a.g.d.a_2<>();
    }

    @Override
    public final a_2[] t() {
        return allColumns;
    }

    /**
     * Fills the seven ? of L(). id goes at 1 for SET `id`=?, the other fields at 2–6, and id again
     * at 7 for WHERE `id`=?. A new column moves the trailing id index.
     */
    @Override
    public final void c(h_2 databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.a(1, searchKeyword.id);
        databaseStatement.b(2, searchKeyword.keywords);
        databaseStatement.a(3, searchKeyword.count);
        databaseStatement.a(4, searchKeyword.type);
        databaseStatement.a(5, searchKeyword.userId);
        databaseStatement.a(6, searchKeyword.updateTime);
        databaseStatement.a(7, searchKeyword.id);
    }

    @Override
    public final SearchKeyword j() {
        return new SearchKeyword();
    }

    /**
     * Leaves out `id` so the keys match the id-less insert in F() and AUTOINCREMENT can assign the
     * key.
     */
    @Override
    public final void b(ContentValues contentValues, SearchKeyword searchKeyword) {
        contentValues.put("`keywords`", searchKeyword.keywords);
        contentValues.put("`count`", Integer.valueOf(searchKeyword.count));
        contentValues.put("`type`", Integer.valueOf(searchKeyword.type));
        contentValues.put("`userId`", Integer.valueOf(searchKeyword.userId));
        contentValues.put("`updateTime`", Long.valueOf(searchKeyword.updateTime));
    }

    @Override
    public final Class<SearchKeyword> e() {
        return SearchKeyword.class;
    }

    // Looks up a column by name; the name is quoted before matching.
    @Override
    public final c_2 a(String str) {
        // 65535 is outside 0–5, so any name that matches no case reaches default and throws.
        char c = 65535;
        switch (e_2.k(str)) {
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
                return idColumn;
            case 1:
                return keywordsColumn;
            case 2:
                return countColumn;
            case 3:
                return typeColumn;
            case 4:
                return userIdColumn;
            case 5:
                return updateTimeColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Puts id at 1, then passes start 1 so the remaining five fields land at 2–6. Together they
     * fill the six ? of z().
     */
    @Override
    public final void b(h_2 databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.a(1, searchKeyword.id);
        a(databaseStatement, searchKeyword, 1);
    }

    @Override
    public final x g(SearchKeyword searchKeyword) {
        x group = x.z();
        group.a(idColumn.e(Long.valueOf(searchKeyword.id)));
        return group;
    }

    @Override
    public final void a(SearchKeyword searchKeyword, Number number) {
        searchKeyword.id = number.longValue();
    }

    @Override
    public final Number e(SearchKeyword searchKeyword) {
        return Long.valueOf(searchKeyword.id);
    }

    /**
     * Adds `id` first, then the id-less fields from b.
     */
    @Override
    public final void a(ContentValues contentValues, SearchKeyword searchKeyword) {
        contentValues.put("`id`", Long.valueOf(searchKeyword.id));
        b(contentValues, searchKeyword);
    }

    /**
     * Each index is start plus an offset. With start 0 they are 1–5, the five ? of F(). With start
     * 1 they are 2–6, after id.
     */
    @Override
    public final void a(h_2 databaseStatement, SearchKeyword searchKeyword, int start) {
        databaseStatement.b(start + 1, searchKeyword.keywords);
        databaseStatement.a(start + 2, searchKeyword.count);
        databaseStatement.a(start + 3, searchKeyword.type);
        databaseStatement.a(start + 4, searchKeyword.userId);
        databaseStatement.a(start + 5, searchKeyword.updateTime);
    }

    /**
     * Binds only id at 1, matching the single ? in C().
     */
    @Override
    public final void a(h_2 databaseStatement, SearchKeyword searchKeyword) {
        databaseStatement.a(1, searchKeyword.id);
    }

    @Override
    public final void a(k_2 cursor, SearchKeyword searchKeyword) {
        searchKeyword.id = cursor.f("id");
        searchKeyword.keywords = cursor.h("keywords");
        searchKeyword.count = cursor.e("count");
        searchKeyword.type = cursor.e("type");
        searchKeyword.userId = cursor.a("userId", 0);
        searchKeyword.updateTime = cursor.f("updateTime");
    }

    /**
     * An id of 0 or below returns false without running the query built from g().
     */
    @Override
    public final boolean e(SearchKeyword searchKeyword, j_2 databaseWrapper) {
        return searchKeyword.id > 0 && A.b().c(SearchKeyword.class).b(g(searchKeyword)).c(databaseWrapper);
    }

    /**
     * IF NOT EXISTS lets this run again on a database that already has the table without failing.
     */
    @Override
    public final String A() {
        return "CREATE TABLE IF NOT EXISTS `SearchKeyword`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keywords` TEXT, `count` INTEGER, `type` INTEGER, `userId` INTEGER, `updateTime` INTEGER)";
    }

    @Override
    public final String C() {
        return "DELETE FROM `SearchKeyword` WHERE `id`=?";
    }

    @Override
    public final String F() {
        return "INSERT INTO `SearchKeyword`(`keywords`,`count`,`type`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String L() {
        return "UPDATE `SearchKeyword` SET `id`=?,`keywords`=?,`count`=?,`type`=?,`userId`=?,`updateTime`=? WHERE `id`=?";
    }

    @Override
    public final String a() {
        return "`SearchKeyword`";
    }

    @Override
    public final String u() {
        return "id";
    }

    @Override
    public final String z() {
        return "INSERT INTO `SearchKeyword`(`id`,`keywords`,`count`,`type`,`userId`,`updateTime`) VALUES (?,?,?,?,?,?)";
    }
}
