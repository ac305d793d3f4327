package ru.dranonex.dpitunnelcli.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/** The app's Room database; one instance for the whole app. */
@Database(entities = {Profile.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
  private static AppDatabase instance;
  private static Context instanceContext;

  public abstract ProfileDao profileDao();

  // Synchronized, so concurrent first calls build only one database.
  public static synchronized AppDatabase getInstance(Context context) {
    Context app = context.getApplicationContext();
    // A new application (as each test of the host brings) gets its own database.
    if (instance == null || instanceContext != app) {
      // Version 1 with no migrations: changing Profile's columns needs a new version and a
      // migration, or Room refuses to open the existing file.
      instance = Room.databaseBuilder(app, AppDatabase.class, "profiles_database").build();
      instanceContext = app;
    }
    return instance;
  }
}
