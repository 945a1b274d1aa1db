/*
 * Turns a click on a blocked keyword row into a Kotlin function call. The argument is cast to
 * String and passed to the activity's editBlockedKeyword, and Unit is returned as Kotlin expects.
 */
package unnamed;

import org.fossify.messages.activities.ManageBlockedKeywordsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A click on the blocked keywords screen; kind 0: a keyword's row was clicked, and its keyword
 * is opened for editing.
 */
public final class KeywordsLambda implements Function1 {
    public final ManageBlockedKeywordsActivity activity;
    public final byte kind;

    public KeywordsLambda(ManageBlockedKeywordsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyword) {
        // An argument that is not a String fails here with ClassCastException.
        activity.editBlockedKeyword((String) keyword);
        return Unit.INSTANCE;
    }
}
