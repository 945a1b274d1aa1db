/*
 * Pairs the prompt with its activity, which is kept as a plain Object; nothing else is stored.
 */
package unnamed;

/**
 * The support prompt of the main screen, with the activity that shows it.
 */
public final class SupportPrompt {
    public final Object activity;

    public SupportPrompt(Object activity) {
        this.activity = activity;
    }
}
