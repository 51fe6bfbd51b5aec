package com.selreria.crosscountry.sql.bean;

import app.database.tables.TravelsCreateTable;
import app.db.schema.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * DBFlow's table class for TravelsCreateDBInfo: FlowManager calls register() the first time the model is used,
 * which puts the model's adapter into the app database.
 */
public final class TravelsCreateDBInfo_Table {

    public static void register() {
        DatabaseDefinition database = FlowManager.getDatabase(DatabaseConfig.DB_NAME, DatabaseConfig.DB_VERSION);
        database.addModelAdapter(new TravelsCreateTable(database));
    }
}
