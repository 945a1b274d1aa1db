package com.reddit.indicatorfastscroll;

/**
 * Stand-in for the indicators of com.reddit:indicator-fast-scroll, which the registry does not
 * serve: what the letter index shows for a list item.
 */
public abstract class FastScrollItemIndicator {
    /** A text indicator, such as the initial of a contact's name. */
    public static final class Text extends FastScrollItemIndicator {
        public final String text;

        /**
         * Only a text kind exists here; the library also has an icon indicator.
         */
        public Text(String text) {
            this.text = text;
        }
    }
}
