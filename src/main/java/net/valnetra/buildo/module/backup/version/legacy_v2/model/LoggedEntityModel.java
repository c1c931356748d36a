/*
 * Legacy_v2 pair of an entity id and the float hours logged against it, the element type of both
 * RecordModel logs.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2.model;

import androidx.annotation.Keep;

import u7.b_2;

@Deprecated
@Keep
public class LoggedEntityModel {
    @b_2("entityId")
    public long entityId;

    @b_2("hours")
    public float hours;
}
