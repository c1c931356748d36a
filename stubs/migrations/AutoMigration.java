// Stands in for Room's AutoMigrationSpec (androidx.room.migration, Room 2.4; the served Room 2.3
// lacks it) under a made-up name: the database configuration only carries a list of them.
package migrations;

public interface AutoMigration {
}
