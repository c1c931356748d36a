// Stands in for Room's AutoMigrationSpec (room-common 2.4), which the generated database names;
// room-common 2.3.0 on the class path lacks it.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
