/*
 * Three mutable public fields; isEnabled returns enabled as it is, which is false until set.
 */
package unnamed;

/**
 * The options of a NotificationRequest: whether it is enabled, and two values handed on as they
 * are. Its owner is not identified.
 */
public class Options {
    public boolean enabled;
    public Object first;
    public Object second;

    public boolean isEnabled() {
        return enabled;
    }
}
