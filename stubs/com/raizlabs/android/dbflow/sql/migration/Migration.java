// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.migration.Migration: a change run when the
// database reaches the version it is registered at.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
