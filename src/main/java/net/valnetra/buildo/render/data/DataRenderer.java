/*
 * Abstract base for Renderable types that produce a value of type T. Subclasses implement
 * fetchData to load that value, and they can reach the database, settings, resources and
 * entitlement repositories that the constructor stores as public fields. toStrings may be
 * overridden to turn the value into text lines.
 */
package net.valnetra.buildo.render.data;

import android.content.res.Resources;

import app.entitlement.EntitlementRepository;

import java.util.Collections;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

import rendering.Renderable;

import app.settings.SettingsRepository;

public abstract class DataRenderer<T> implements Renderable {

    public final BuildoDatabase database;
    public final SettingsRepository converter;
    public final Resources resources;
    public final EntitlementRepository preferences;

    public DataRenderer(BuildoDatabase database,
                        SettingsRepository converter,
                        Resources resources,
                        EntitlementRepository preferences) {
        this.database = database;
        this.converter = converter;
        this.resources = resources;
        this.preferences = preferences;
    }

    public abstract T fetchData();

    /**
     * The default ignores its argument, null included, and returns the shared immutable empty
     * list, so callers must not try to add to the result.
     */
    public List<String> toStrings(T data) {
        return Collections.emptyList();
    }

}
