/*
 * A single-method callback, so a lambda can supply the action.
 */
package unnamed;

/** What an ActionDialog of MultiActionCallback tag 5 does with the confirmed text. */
public interface PrimaryAction {
    void invoke(String text);
}
