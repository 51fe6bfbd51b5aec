package com.selreria.crosscountry.sql.bean;

import app.database.tables.CollectionPositionTable;
import app.db.schema.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * DBFlow's table class for CollectionPositionDBInfo: FlowManager calls register() the first time the model is used,
 * which puts the model's adapter into the app database.
 */
public final class CollectionPositionDBInfo_Table {

    public static void register() {
        DatabaseDefinition database = FlowManager.getDatabase(DatabaseConfig.DB_NAME, DatabaseConfig.DB_VERSION);
        database.addModelAdapter(new CollectionPositionTable(database));
    }
}
