package app.database.tables;

import app.db.schema.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * DBFlow's table class for CityDBInfo: FlowManager calls register() the first time the model is used,
 * which puts the model's adapter into the app database.
 */
public final class CityDBInfo_Table {

    public static void register() {
        DatabaseDefinition database = FlowManager.getDatabase(DatabaseConfig.DB_NAME, DatabaseConfig.DB_VERSION);
        database.addModelAdapter(new CityDBInfoTable(database));
    }
}
