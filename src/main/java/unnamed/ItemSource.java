package unnamed;

/**
 * The source whose items a ResultHolder collects.
 */
public interface ItemSource {
}
