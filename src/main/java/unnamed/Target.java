package unnamed;

/**
 * The fetcher of a Request; getId tells where its data came from.
 */
public interface Target {
    Object getId();
}
