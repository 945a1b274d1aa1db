/*
 * A single mutable field, null until it is set, links the host to its state.
 */
package unnamed;

/**
 * The owner of a load's handler state (the merged Runnable's case 6); its library is not
 * identified and the app creates none.
 */
public abstract class RequestHost {
    public RequestState state;
}
