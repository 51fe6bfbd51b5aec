/*
 * Holds the database name and schema version as shared constants.
 */
package app.db.schema;

public class DatabaseConfig {
    public static final String DB_NAME = "AppDatabase";
    public static final int DB_VERSION = 6;
}
