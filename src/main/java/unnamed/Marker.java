package unnamed;

/**
 * The type that SwitchFunction case 0 casts to: a class of a library whose owner is not
 * identified; the library runs that code itself and the app creates none.
 */
public class Marker {
}
