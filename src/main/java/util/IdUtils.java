/*
 * Static helper that returns a random UUID string as a new id.
 */
package util;

import java.util.UUID;

public final class IdUtils {

    private IdUtils() {
    }

    /**
     * A new unique id.
     */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
