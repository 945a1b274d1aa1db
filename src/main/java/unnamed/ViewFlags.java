/*
 * Plain mutable holder for three boolean flags and one counter.
 */
package unnamed;

public final class ViewFlags {

    public boolean enabled;
    public boolean pending;
    public boolean active;
    public int count;

}
