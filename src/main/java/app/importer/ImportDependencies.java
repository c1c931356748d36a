/*
 * Holds what an import needs: the app Context, a lazily resolved set of ImportFormat candidates,
 * the database to clear and fill, and an ExportProgress, plus `importing`, created from false at
 * construction.
 */
package app.importer;

import android.content.Context;

import java.util.Set;

import app.progress.ExportProgress;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

public class ImportDependencies {
    public final Context context;
    /**
     * The set is resolved only on the first get(), which ImportRunnable calls when it starts.
     */
    public final dagger.Lazy<Set<ImportFormat>> formats;
    public final BuildoDatabase database;
    public final ExportProgress migrationHandler;
    public final h9.a_2 importing;

    public ImportDependencies(Context context, dagger.Lazy<Set<ImportFormat>> formats, BuildoDatabase database, ExportProgress migrationHandler) {
        this.importing = m9.a_2.z(false);
        this.context = context;
        this.formats = formats;
        this.database = database;
        this.migrationHandler = migrationHandler;
    }
}
