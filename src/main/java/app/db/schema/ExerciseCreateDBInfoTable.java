/*
 * DBFlow alter-table migration that adds two integer columns, type and exerciseType, to the
 * ExerciseCreateDBInfo table.
 */
package app.db.schema;

import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class ExerciseCreateDBInfoTable extends AlterTableMigration<ExerciseCreateDBInfo> {

    public ExerciseCreateDBInfoTable(Class<ExerciseCreateDBInfo> tableClass) {
        super(tableClass);
    }

    @Override
    public void onPreMigrate() {
        // Columns are queued in onPreMigrate so they are in place before the migration runs.
        addColumn(SQLiteType.INTEGER, "type");
        addColumn(SQLiteType.INTEGER, "exerciseType");
    }
}
