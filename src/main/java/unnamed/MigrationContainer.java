/*
 * Registry of Room migrations keyed by start version. Each start version maps to a TreeMap from
 * end version to Migration, so the end versions for one start are kept sorted. Adding a second
 * migration with the same start and end pair logs a warning and replaces the first one.
 */
package unnamed;

import android.util.Log;

import androidx.room.migration.Migration;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {

    public final LinkedHashMap migrationMap;

    /**
     * Any kind other than 1 gives an insertion-ordered map. With kind 1, each get in addMigration
     * moves that start version to the end of iteration order.
     */
    public MigrationContainer(byte kind) {
        switch (kind) {
            case 1:
                // access-ordered map
                this.migrationMap = new LinkedHashMap(0, 0.75F, true);
                return;
            case 2:
                this.migrationMap = new LinkedHashMap();
                return;
            default:
                this.migrationMap = new LinkedHashMap();
                return;
        }
    }

    public void addMigration(Migration migration) {
        // A null migration throws NullPointerException here, before either map is touched.
        migration.getClass();
        int start = migration.startVersion;
        int end = migration.endVersion;
        Integer startKey = Integer.valueOf(start);
        LinkedHashMap linkedHashMap = this.migrationMap;
        Object targets = linkedHashMap.get(startKey);
        if (targets == null) {
            targets = new TreeMap();
            linkedHashMap.put(startKey, targets);
        }
        TreeMap treeMap = (TreeMap) targets;
        if (treeMap.containsKey(Integer.valueOf(end))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(end), migration);
    }
}
