package unnamed;

/**
 * The type that SwitchFunction case 0 tests for: a class of a library whose owner is not
 * identified; the library runs that code itself and the app creates none.
 */
public interface PhoneContact {
}
