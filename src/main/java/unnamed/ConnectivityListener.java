/*
 * Keeps only a reference to its owning AppServices and has no behaviour of its own.
 */
package unnamed;

/**
 * The connectivity listener of AppServices' connectivity role: Glide's package-private receiver
 * listener, as the copy builds it; the library runs that code itself and the app creates none.
 */
public class ConnectivityListener {
    public final AppServices owner;

    public ConnectivityListener(AppServices owner) {
        this.owner = owner;
    }
}
