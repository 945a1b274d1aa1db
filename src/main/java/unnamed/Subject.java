package unnamed;

/**
 * The key that a data callback reports its data under (Glide's source generator): Glide runs that
 * code itself and the app creates none.
 */
public class Subject {
}
