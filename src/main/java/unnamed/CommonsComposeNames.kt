/*
 * Supplies the commons screens' item list, top-bar action, blocked-number list, colour swatch,
 * dialog buttons and themed content, plus the blocked numbers screen's click and delete callbacks.
 * Each composable emits through CommonsComposables and wraps its children with content, which
 * adapts a Composer block to the three-argument content lambda that Row, Column and Box take.
 * Loops and branches open their own composer groups by hand, and every start must meet its end on
 * every path, or the group structure of the composition breaks. Callbacks hold their activity and
 * state and act only when invoked.
 */
package unnamed

import android.content.ContentUris
import android.provider.BlockedNumberContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import org.fossify.commons.activities.ManageBlockedNumbersActivity
import org.fossify.messages.R

/*
 * The companion commons library's Compose pieces under the names that the merged content lambdas
 * (MessageItemBinder, tags 0 to 8) call. Kotlin here is compiled without the Compose compiler, so
 * these bodies call the composer themselves (groups around loops and branches) and show library
 * composables through CommonsComposables, by their JVM signatures.
 */

/** An action of a commons screen: its name, icon, action and colour. */
typealias ItemData = ActionItem

/** What a commons screen or dialog shows and hands to its actions: its items, here blocked numbers. */
typealias ContentState = List<*>

/** A composable content lambda: (composer, changed flags). */
typealias ContentLambda = (Any?, Any?) -> Any?

private fun isExecuting(composer: Composer, changed: Int) = composer.shouldExecute(changed and 1, (changed and 3) != 2)

/**
 * The scope and changed arguments are dropped, so the block sees only the composer.
 */
private fun content(block: (Composer) -> Unit) = { _: Any?, composer: Composer, _: Int -> block(composer) }

/**
 * A content lambda that shows the lambda it wraps (kind 4, the content of the theme's locals):
 * the wrapped content is composed unless the composer may skip it.
 */
class ContentWrapper(val lambda: ContentLambda, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as Composer
        // A changed value of 2 means no change and no force, which lets the composer skip; 0, 1 or
        // 3 run the content.
        if (isExecuting(current, changed as Int)) {
            // The wrapped lambda gets changed 0, so it judges its own skipping.
            lambda.invoke(current, 0)
        } else {
            // Skipping keeps what the group emitted last time.
            current.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * The blocked numbers screen's click on a number (kind 4): the number goes to the clipboard.
 */
class ActivityCallback(val activity: ManageBlockedNumbersActivity, val kind: Byte) : SingleArgFunction {
    override fun invoke(number: Any?): Any? {
        // Any argument that is not a ThreadRecord throws ClassCastException.
        AndroidUtils.copyToClipboard(activity, (number as ThreadRecord).number)
        return Unit
    }
}

/**
 * The blocked numbers screen's removal of a number (kind 1): the system unblocks it, the screen's
 * state drops it at once, and the screen's view model reads the blocked numbers again.
 */
class ActivityStateCallback(
    val activity: ManageBlockedNumbersActivity, val stateHolder: MutableState<Any?>, val kind: Byte,
) : SingleArgFunction {
    override fun invoke(number: Any?): Any? {
        val record = number as ThreadRecord
        try {
            activity.contentResolver.delete(ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, record.id), null, null)
        } catch (e: Exception) {
            // If the delete throws, the error toast shows and the return leaves the shown list and
            // the view model untouched.
            AndroidUtils.showErrorToast(activity, e)
            return Unit
        }
        // A state that is not a list leaves the shown items as they are, but the refresh still
        // runs.
        val shown = stateHolder.value as? ContentState
        if (shown != null) {
            // Every shown item with the removed id is dropped now, so the row disappears without
            // waiting for the refresh.
            stateHolder.value = shown.filter { (it as ThreadRecord).id != record.id }
        }
        (activity.viewModel.value as ManageBlockedNumbersActivity.BlockedNumbersViewModel).refresh()
        return Unit
    }
}

/**
 * A dialog's button action: it hands the dialog's state to the dialog's callback (kind 0 the
 * cancel button's, kind 1 the confirm button's).
 */
class StateCallback(val callback: SingleArgFunction, val state: ContentState, val kind: Byte) : NoArgFunction {
    /**
     * The same state object captured at construction goes to the callback on every click.
     */
    override fun invoke(): Any? = callback.invoke(state)
}

object ListComposables {
    /**
     * A column of the items, one clickable row each: the row shows label(item) and a click hands
     * the item to onClick.
     */
    fun itemsList(items: List<*>, label: SingleArgFunction, onClick: SingleArgFunction, composer: Composer, changed: Int) {
        CommonsComposables.column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start, content { column ->
            for (item in items) {
                // One movable group per item keeps each row's state with its item when the list changes.
                column.startMovableGroup(-1530721585, item)
                // clickable comes before padding, so the padded area is part of the click target.
                val row = Modifier.fillMaxWidth().clickable { onClick.invoke(item) }.padding(16.dp, 12.dp)
                // A label of null shows as the text null, because toString on a null value gives
                // that.
                CommonsComposables.text(label.invoke(item).toString(), row, column)
                // Closes the group opened above for this item; each iteration must open and close
                // exactly one.
                column.endMovableGroup()
            }
        }, composer)
    }
}

object ScreenComposables {
    /**
     * An action of a screen's top bar as a text button with the action's name (in its colour when
     * it has one): a click first hands false to onMenu, closing the overflow menu, then runs the action.
     */
    fun actionItem(action: NoArgFunction, item: ItemData, onMenu: SingleArgFunction, composer: Composer, changed: Int) {
        // The name is read from resources during composition, so it follows the current
        // configuration.
        val name = CommonsComposables.string(item.nameRes, composer)
        val color = item.iconColor
        CommonsComposables.textButton({
            // Closing first means the menu state is already false when the action runs.
            onMenu.invoke(false)
            action.invoke()
        }, content { button ->
            if (color == null) {
                CommonsComposables.text(name, Modifier, button)
            } else {
                // With a colour, LocalContentColor is set to it around the text, and the text's
                // unspecified colour picks it up.
                LocalsProvider.provideLocals(
                    arrayOf<ProvidedValue<*>>(LocalContentColor provides color),
                    { inner: Any?, _: Any? -> CommonsComposables.text(name, Modifier, inner as Composer) },
                    button, 0,
                )
            }
        }, composer)
    }

    /**
     * The blocked numbers screen's list: each number in a row whose click hands it to onClick, with
     * a delete button that hands it to onDelete; "no items found" when there are none. The list
     * scrolls under the top bar.
     */
    fun screenContent(
        topBar: NestedScrollConnection, numbers: ContentState, modifier: Modifier?, onClick: SingleArgFunction,
        onDelete: SingleArgFunction, composer: Composer, changed: Int,
    ) {
        val scroll = CommonsComposables.rememberScrollState(composer)
        // nestedScroll sits before verticalScroll so the top bar's connection receives the list's
        // scroll deltas. A null modifier starts from the plain Modifier.
        val list = (modifier ?: Modifier).fillMaxSize().nestedScroll(topBar).verticalScroll(scroll)
        CommonsComposables.column(list, Arrangement.Top, Alignment.Start, content { column ->
            if (numbers.isEmpty()) {
                // Each branch has its own replace-group key, so switching between empty and
                // non-empty replaces the column's content rather than reusing it.
                column.startReplaceGroup(-1227489151)
                CommonsComposables.text(CommonsComposables.string(R.string.no_items_found, column), Modifier.padding(16.dp), column)
                column.endReplaceGroup()
            } else {
                column.startReplaceGroup(-1227489152)
                for (number in numbers) {
                    val record = number as ThreadRecord
                    // Keyed by record id, so a row keeps its state when numbers before it are
                    // removed.
                    column.startMovableGroup(-1227489153, record.id)
                    // Only the start is padded, so the delete button reaches the end edge.
                    val row = Modifier.fillMaxWidth().clickable { onClick.invoke(record) }.padding(start = 16.dp)
                    CommonsComposables.row(row, Arrangement.SpaceBetween, Alignment.CenterVertically, content { rowComposer ->
                        CommonsComposables.text(record.number, Modifier.padding(vertical = 12.dp), rowComposer)
                        val delete = CommonsComposables.string(R.string.delete, rowComposer)
                        CommonsComposables.textButton({ onDelete.invoke(record) }, content { button ->
                            CommonsComposables.text(delete, Modifier, button)
                        }, rowComposer)
                    }, column)
                    column.endMovableGroup()
                }
                column.endReplaceGroup()
            }
        }, composer)
    }

    /** A clickable circle of the colour inside the padding, as a colour swatch shows it. */
    fun colorContent(modifier: Modifier?, padding: PaddingValues, onClick: NoArgFunction, color: Color, composer: Composer, changed: Int) {
        // padding comes first, so the 48dp circle, its background and its click area all sit
        // inside the padding.
        val swatch = (modifier ?: Modifier).padding(padding).size(48.dp).background(color, CircleShape).clickable { onClick.invoke() }
        // The box shows nothing; the swatch is drawn entirely by the modifier.
        CommonsComposables.box(swatch, Alignment.Center, content { }, composer)
    }
}

object DialogComposables {
    /** A dialog's buttons at its end: cancel, which runs onCancel, then OK, which runs onConfirm. */
    fun actionsRow(modifier: Modifier?, onCancel: NoArgFunction, onConfirm: NoArgFunction, composer: Composer, changed: Int) {
        // End arrangement pushes both buttons to the end of the row, cancel before OK.
        val row = (modifier ?: Modifier).fillMaxWidth()
        CommonsComposables.row(row, Arrangement.End, Alignment.CenterVertically, content { buttons ->
            val cancel = CommonsComposables.string(R.string.cancel, buttons)
            CommonsComposables.textButton({ onCancel.invoke() }, content { CommonsComposables.text(cancel, Modifier, it) }, buttons)
            val ok = CommonsComposables.string(R.string.ok, buttons)
            CommonsComposables.textButton({ onConfirm.invoke() }, content { CommonsComposables.text(ok, Modifier, it) }, buttons)
        }, composer)
    }
}

object ThemeComposables {
    /** Whether the system is in its dark mode. */
    fun isDarkTheme(composer: Composer): Boolean = AppHelpers.isDarkTheme(composer)

    /**
     * Content on the theme's background, in the theme's colour for text on it: the header first,
     * then the content.
     */
    fun themedContent(modifier: Modifier, header: ContentLambda, body: ContentLambda, composer: Composer, changed: Int) {
        // The scheme is read once per composition of this call and gives both the background and
        // the content colour.
        val colors = CommonsComposables.colorScheme(composer)
        CommonsComposables.column(modifier.background(colors.background), Arrangement.Top, Alignment.Start, content { column ->
            LocalsProvider.provideLocals(
                arrayOf<ProvidedValue<*>>(LocalContentColor provides colors.onBackground),
                { inner: Any?, _: Any? ->
                    header.invoke(inner, 0)
                    // Both lambdas run inside the provided colour with changed 0, so each decides
                    // its own skipping.
                    body.invoke(inner, 0)
                },
                column, 0,
            )
        }, composer)
    }

    /**
     * A circle of the colour with the number in it, in black or white, whichever reads on the
     * colour; an empty circle without a number.
     */
    @JvmStatic
    fun coloredBadge(modifier: Modifier, number: Int?, color: Any, composer: Composer) {
        // color arrives as Any; anything other than a Color throws ClassCastException.
        val background = color as Color
        val badge = modifier.size(24.dp).background(background, CircleShape)
        CommonsComposables.box(badge, Alignment.Center, content { box ->
            if (number != null) {
                box.startReplaceGroup(-1227489154)
                // Luminance over 0.5 picks black. White, at 1.0, gets black text; black, at 0,
                // gets white.
                val textColor = if (background.luminance() > 0.5f) Color.Black else Color.White
                LocalsProvider.provideLocals(
                    arrayOf<ProvidedValue<*>>(LocalContentColor provides textColor),
                    { inner: Any?, _: Any? -> CommonsComposables.text(number.toString(), Modifier, inner as Composer) },
                    box, 0,
                )
                box.endReplaceGroup()
            } else {
                // An empty group with its own key keeps both branches group-balanced, so a number
                // appearing or disappearing replaces just this group.
                box.startReplaceGroup(-1227489155)
                box.endReplaceGroup()
            }
        }, composer)
    }
}
