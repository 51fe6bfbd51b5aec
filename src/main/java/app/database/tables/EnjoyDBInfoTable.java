package app.database.tables;

import android.content.ContentValues;

import com.selreria.crosscountry.sql.bean.EnjoyDBInfo;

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
 * EnjoyDBInfo的数据库Adapter类。
 */
public final class EnjoyDBInfoTable extends ModelAdapter<EnjoyDBInfo> {

    public static final Property<Long> idProperty = new Property<>(EnjoyDBInfo.class, "id");

    public static final Property<String> imMessageProperty = new Property<>(EnjoyDBInfo.class, "IMMessage");

    public static final Property<String> addTimeProperty = new Property<>(EnjoyDBInfo.class, "addTime");

    public static final Property<Long> updataTimeProperty = new Property<>(EnjoyDBInfo.class, "updataTime");

    public static final IProperty[] allProperties = new IProperty[]{idProperty, imMessageProperty, addTimeProperty,
            updataTimeProperty};

    public EnjoyDBInfoTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<EnjoyDBInfo> r() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final String a() {
        return "`EnjoyDBInfo`";
    }

    @Override
    public final void c(DatabaseStatement wrapper, EnjoyDBInfo model) {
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
    public final void b(DatabaseStatement wrapper, EnjoyDBInfo model) {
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
    public final void a(DatabaseStatement wrapper, EnjoyDBInfo model, int start) {
        wrapper.b(start + 1, model.IMMessage);
        wrapper.b(start + 2, model.addTime);
        wrapper.a(start + 3, model.updataTime);
    }

    @Override
    public final void a(DatabaseStatement wrapper, EnjoyDBInfo model) {
        // The one position matches the single placeholder of the DELETE from C().
        wrapper.a(1, model.id);
    }

    @Override
    public final Number e(EnjoyDBInfo model) {
        return model.id;
    }

    @Override
    public final OperatorGroup g(EnjoyDBInfo model) {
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
    public final String SQLite() {
        // Column names, order and types must stay in step with allProperties, the INSERT and
        // UPDATE strings and the cursor reads.
        return "CREATE TABLE IF NOT EXISTS `EnjoyDBInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IMMessage` TEXT," +
                " `addTime` TEXT, `updataTime` INTEGER)";
    }

    @Override
    public final void a(FlowCursor cursor, EnjoyDBInfo model) {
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
    public final boolean e(EnjoyDBInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without running the query. Otherwise the row is looked
        // up by the id-only condition from g().
        return model.id > 0 && SQLite.b().c(EnjoyDBInfo.class).b(new SQLOperator[]{g(model)}).c(wrapper);
    }

    @Override
    public final String SQLOperator() {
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
