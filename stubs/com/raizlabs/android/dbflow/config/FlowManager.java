// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.config.FlowManager: holds the app context and finds
// each model's adapter and database. In place of the holder DBFlow's annotation processor generates, a
// model X is hooked up by the class X_Table beside it (the name DBFlow gives its generated table class):
// its static register() puts X's adapter (and migrations) into its database, the first time X is used.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class FlowManager {

    private static FlowConfig config;
    private static final Map<String, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();

    public static synchronized void init(FlowConfig flowConfig) {
        if (config != null && config.getContext() != flowConfig.getContext()) {
            // A new app context (a new process or test): open the files again in it.
            for (DatabaseDefinition database : databases.values()) {
                database.close();
            }
        }
        config = flowConfig;
    }

    public static void init(Context context) {
        init(new FlowConfig.Builder(context).build());
    }

    public static synchronized Context getContext() {
        if (config == null) {
            throw new IllegalStateException("Context cannot be null for FlowManager: call FlowManager.init() first");
        }
        return config.getContext();
    }

    /** The database of this name, made at this version the first time it is asked for. */
    public static synchronized DatabaseDefinition getDatabase(String databaseName, int version) {
        DatabaseDefinition database = databases.get(databaseName);
        if (database == null) {
            database = new DatabaseDefinition(databaseName, version);
            databases.put(databaseName, database);
        }
        return database;
    }

    public static synchronized DatabaseDefinition getDatabase(String databaseName) {
        DatabaseDefinition database = databases.get(databaseName);
        if (database == null) {
            throw new IllegalStateException("The database " + databaseName + " is not registered");
        }
        return database;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = tables.get(table);
        if (database == null) {
            database = registered(table);
            if (database == null) {
                // a migration run while X_Table.register() adds it finds the adapter added just before
                register(table);
                database = registered(table);
            }
            if (database == null) {
                throw new IllegalStateException("Model object: " + table.getName() + " is not registered with a Database");
            }
            tables.put(table, database);
        }
        return database;
    }

    private static DatabaseDefinition registered(Class<?> table) {
        for (DatabaseDefinition candidate : databases.values()) {
            if (candidate.getModelAdapterForTable(table) != null) {
                return candidate;
            }
        }
        return null;
    }

    private static void register(Class<?> table) {
        try {
            Class<?> tableClass = Class.forName(table.getName() + "_Table", true, table.getClassLoader());
            tableClass.getMethod("register").invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Model object: " + table.getName() + " has no " + table.getSimpleName() + "_Table.register()", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
