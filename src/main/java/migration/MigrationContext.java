package migration;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.logo.LogoLoader;
import app.photos.PhotoDirectory;
import app.settings.SettingsRepository;
import app.welvavel.DailyAlarmScheduler;

import errors.UnitPreferences;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

import progress.ProgressReporter;

/**
 * What the migration of the old database needs (DatabaseMigrationTask kind 1): the application
 * with its database files, the new domain database, the old preferences, the places the photos,
 * the logo and the settings go to, and where progress, errors and the finished event are reported.
 */
public class MigrationContext {
    public final Application application;
    public final BuildoDatabase database;
    public final SharedPreferences preferences;
    public final SettingsRepository settingsRepository;
    public final DailyAlarmScheduler settingsModule;
    public final PhotoDirectory photoDirectory;
    public final LogoLoader logoLoader;
    public final UnitPreferences unitPreferences;
    public final FirebaseAnalytics analytics;
    public ProgressReporter progress;

    public MigrationContext(Application application,
                            BuildoDatabase database,
                            SharedPreferences preferences,
                            SettingsRepository settingsRepository,
                            DailyAlarmScheduler settingsModule,
                            PhotoDirectory photoDirectory,
                            LogoLoader logoLoader,
                            UnitPreferences unitPreferences,
                            FirebaseAnalytics analytics) {
        this.application = application;
        this.database = database;
        this.preferences = preferences;
        this.settingsRepository = settingsRepository;
        this.settingsModule = settingsModule;
        this.photoDirectory = photoDirectory;
        this.logoLoader = logoLoader;
        this.unitPreferences = unitPreferences;
        this.analytics = analytics;
    }
}
