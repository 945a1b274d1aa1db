/*
 * One callback taking the confirmed text as a String.
 */
package unnamed;

/** What an ActionDialog of MultiActionCallback tag 6 does with the confirmed text. */
public interface SecondaryAction {
    void invoke(String text);
}
