// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.config.DatabaseDefinition: one SQLite database file
// of the app (Android's own SQLite) with the adapters of its tables and its migrations. Tables are
// created, and migrations run, as their models are registered.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseDefinition {

    private final String databaseName;
    private final int databaseVersion;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new TreeMap<>();

    private SQLiteOpenHelper openHelper;
    private AndroidDatabase database;
    /** Version the file had before this open (-1: created now). */
    private int openedFromVersion;

    public DatabaseDefinition(String databaseName, int databaseVersion) {
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getDatabaseFileName() {
        return databaseName + ".db";
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public synchronized <T> void addModelAdapter(ModelAdapter<T> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
        if (database != null) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }

    public synchronized void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
        // a table made just now in a new file already has the current columns
        if (database != null && openedFromVersion >= 0 && version > openedFromVersion && version <= databaseVersion) {
            run(database, migration);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            openedFromVersion = databaseVersion;
            openHelper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseFileName(), null, databaseVersion) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    openedFromVersion = -1;
                    createAndMigrate(AndroidDatabase.from(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    openedFromVersion = oldVersion;
                    createAndMigrate(AndroidDatabase.from(db));
                }
            };
            database = AndroidDatabase.from(openHelper.getWritableDatabase());
            // Tables of models registered before the open that an older run of the app never made.
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                database.execSQL(adapter.getCreationQuery());
            }
        }
        return database;
    }

    /** Creates the registered tables, then runs the migrations above the old version in order. */
    private void createAndMigrate(DatabaseWrapper db) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
        for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
            if (entry.getKey() > openedFromVersion && entry.getKey() <= databaseVersion) {
                for (Migration migration : entry.getValue()) {
                    run(db, migration);
                }
            }
        }
    }

    private static void run(DatabaseWrapper db, Migration migration) {
        db.beginTransaction();
        try {
            migration.onPreMigrate();
            migration.migrate(db);
            migration.onPostMigrate();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Closes the file; the next use opens it again (in the context FlowManager has then). */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        database = null;
    }
}
