/*
 * Draws the about screen and a blocked number's row with commons composables reached through
 * CommonsComposables. The composer taken from ComposerState is passed along by hand. rows wraps a
 * block into the three-argument content lambda a column expects; it drops the scope and changed
 * arguments and hands on only the composer. Each row is a full-width clickable text padded 16 dp
 * sideways and 12 dp up and down. The version row is a column of two texts sharing one click and
 * that same padding.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.fossify.messages.R

/*
 * The commons composables that AboutScreenLambda shows, under the names it calls. Kotlin here is
 * compiled without the Compose compiler, so these bodies call the composer themselves and show
 * library composables through CommonsComposables, by their JVM signatures.
 */

private fun rows(block: (Composer) -> Unit) = { _: Any?, composer: Composer, _: Int -> block(composer) }

/** A clickable row of the text, one row of the about screen. */
private fun row(text: String, onClick: Function0<Any?>, composer: Composer) {
    // Padding comes after clickable, so the click area and its ripple cover the padded space too.
    val row = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(16.dp, 12.dp)
    CommonsComposables.text(text, row, composer)
}

object AboutScreen {
    /**
     * The about screen: with showLinks the more-apps and privacy-policy rows, then the licences row
     * and the version row (the version text over the package name), each running its action.
     */
    @JvmStatic
    fun render(
        showLinks: Boolean, onMoreApps: Function0<Any?>, onPrivacyPolicy: Function0<Any?>, onLicences: Function0<Any?>,
        version: String, packageName: String, onVersion: Function0<Any?>, state: ComposerState, changed: Int,
    ) {
        // Every composable call below gets this composer; nested content gets it through rows as
        // the lambda's composer argument.
        val composer = state.composer
        // The scroll state is remembered in this composition, so the scroll position survives
        // recompositions.
        val scroll = CommonsComposables.rememberScrollState(composer)
        CommonsComposables.column(Modifier.fillMaxSize().verticalScroll(scroll), Arrangement.Top, Alignment.Start, rows { column ->
            if (showLinks) {
                // Each branch opens a replace group under its own key. When showLinks flips, the
                // composer swaps the whole group rather than matching the link rows against the
                // rows that follow.
                column.startReplaceGroup(-1530721610)
                row(CommonsComposables.string(R.string.more_apps_from_us, column), onMoreApps, column)
                row(CommonsComposables.string(R.string.privacy_policy, column), onPrivacyPolicy, column)
                column.endReplaceGroup()
            } else {
                column.startReplaceGroup(-1530721611)
                column.endReplaceGroup()
            }
            // The licences row is drawn after the group in both branches, so its place in the
            // composition does not depend on showLinks.
            row(CommonsComposables.string(R.string.third_party_licences, column), onLicences, column)
            // The click and padding sit on the inner column, so tapping either the version text or
            // the package name runs onVersion once.
            val versionRow = Modifier.fillMaxWidth().clickable { onVersion.invoke() }.padding(16.dp, 12.dp)
            CommonsComposables.column(versionRow, Arrangement.Top, Alignment.Start, rows { texts ->
                CommonsComposables.text(version, Modifier, texts)
                CommonsComposables.text(packageName, Modifier, texts)
            }, column)
        }, composer)
    }
}

object ThreadPreview {
    /**
     * A blocked number's row: the contact's name when it has one, else the number. The flag is not
     * read: no caller in the code says what it stands for.
     */
    @JvmStatic
    fun render(modifier: Modifier?, record: ThreadRecord, flag: Boolean, state: ComposerState, changed: Int) {
        val name = record.contactName
        // An empty contact name counts as none, so the number is shown in its place.
        val shown = if (name.isNullOrEmpty()) record.number else name
        // A null modifier falls back to the bare Modifier before the row padding is added.
        CommonsComposables.text(shown, (modifier ?: Modifier).padding(16.dp, 12.dp), state.composer)
    }
}
