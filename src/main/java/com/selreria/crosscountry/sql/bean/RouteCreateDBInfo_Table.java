package com.selreria.crosscountry.sql.bean;

import app.database.tables.RouteCreateDBInfoTable;
import app.db.schema.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * DBFlow's table class for RouteCreateDBInfo: FlowManager calls register() the first time the model is used,
 * which puts the model's adapter into the app database.
 */
public final class RouteCreateDBInfo_Table {

    public static void register() {
        DatabaseDefinition database = FlowManager.getDatabase(DatabaseConfig.DB_NAME, DatabaseConfig.DB_VERSION);
        database.addModelAdapter(new RouteCreateDBInfoTable(database));
    }
}
