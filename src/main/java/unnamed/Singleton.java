/*
 * Stateless serializable class exposed through one shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class Singleton implements Serializable {
    public static final Singleton INSTANCE = new Singleton();
}
