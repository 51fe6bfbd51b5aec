package com.selreria.crosscountry.sql.bean;

import app.database.tables.ExerciseCreateDBInfoTable;
import app.db.schema.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow's table class for ExerciseCreateDBInfo: FlowManager calls register() the first time the model is used,
 * which puts the model's adapter into the app database.
 */
public final class ExerciseCreateDBInfo_Table {

    /**
     * The column drafts are ordered by when the newest one is looked up.
     */
    public static final Property<Long> sortKey = ExerciseCreateDBInfoTable.updataTimeProperty;

    public static void register() {
        DatabaseDefinition database = FlowManager.getDatabase(DatabaseConfig.DB_NAME, DatabaseConfig.DB_VERSION);
        database.addModelAdapter(new ExerciseCreateDBInfoTable(database));
        // Adds `type` and `exerciseType` to a table made by an older version.
        database.addMigration(DatabaseConfig.DB_VERSION, new app.db.schema.ExerciseCreateDBInfoTable(ExerciseCreateDBInfo.class));
    }
}
