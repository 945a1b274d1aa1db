/*
 * Exposes SpecValue.DEFAULT as one shared static default spec.
 */
package unnamed;

public abstract class DefaultsHolder {
	public static final SpecValue defaultSpec = SpecValue.DEFAULT;
}
