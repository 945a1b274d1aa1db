/*
 * Builds a label from a Row, with an optional click, holding one weighted Text. It calls
 * CommonsComposables with explicit Composer arguments instead of relying on composable lambdas.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * The commons composable that the content lambda ComposableLambdaWrapper shows, under the name it
 * calls. Kotlin here is compiled without the Compose compiler, so the body shows library
 * composables through CommonsComposables, by their JVM signatures.
 */
object UiFunctions {
    /**
     * A label: a row in the modifier, which runs the action when clicked (when there is one), and
     * in it the label's text, weighted in the row, in the colour (a packed Compose Color), the font
     * size (a TextUnit), the style and at most maxLines lines. The first argument is not read: its
     * one caller hands null, and nothing in the code says what it stands for.
     */
    @JvmStatic
    fun renderLabel(
        leading: Any?, label: String, color: Long, style: StyleSpec, modifier: LayoutSpec, maxLines: Int,
        weight: Float, fontSize: Long, action: ValueProvider?, state: ComposerAdapter, changed: Int,
    ) {
        // clickable is added only when an action exists, so a null action leaves the row without
        // click handling or ripple.
        val row = if (action == null) modifier.modifier else modifier.modifier.clickable { action.invoke() }
        // The content lambda receives its scope untyped and a changed-flags Int that it ignores;
        // it must cast the scope to RowScope to reach weight.
        CommonsComposables.row(row, Arrangement.Start, Alignment.CenterVertically, { scope: Any?, composer: Composer, _: Int ->
            val text = with(scope as RowScope) { Modifier.weight(weight) }
            // Passes the lambda's composer, not state.composer, so the text belongs to the row's
            // content group.
            CommonsComposables.text(label, text, color, fontSize, maxLines, style.textStyle, composer)
        }, state.composer)
    }
}
