/*
 * An immutable holder that passes one TextStyle from the composable lambda to the label renderer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The text style of a label that ComposableLambdaWrapper hands to UiFunctions.renderLabel: the
 * real Compose TextStyle.
 */
public final class StyleSpec {
    public final TextStyle textStyle;

    public StyleSpec(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
