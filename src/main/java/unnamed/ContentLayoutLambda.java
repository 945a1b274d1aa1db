/*
 * Builds a modifier chain for a Compose group and then emits a remembered composable lambda that
 * wraps ContentWrapper. Each run reads Dimensions from layoutState's stateFlow to set a height
 * bound and adds theme arguments. It also remembers a LayoutStateHolder tied to layoutState and
 * picks a selection modifier from dateFormat's current mode. dateFormat.lastCaret is shared across
 * runs: each run compares textStyle's selection with it and then overwrites it, so the offset
 * chosen depends on the previous run. When the composer allows skipping, nothing is built and the
 * group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Holds sixteen captured values. invoke receives a Composer and an int flags value, both typed as
 * Object, which matches the arity of 2 passed to super.
 */
public final class ContentLayoutLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ResultSink layoutState;
    public final Theme theme;
    public final boolean isEnabled;
    public final int maxLines;
    public final DateFormatter dateFormat;
    public final Caret textStyle;
    public final Modifier2 startModifier;
    public final Modifier2 endModifier;
    public final Modifier2 topModifier;
    public final Modifier2 bottomModifier;
    public final ContentPadding contentPadding;
    public final RequestState colors;
    public final boolean isSelected;
    public final Function1 content;
    public final ContentShape shape;
    public final ClickHandler clickHandler;

    public ContentLayoutLambda(ResultSink layoutState, Theme theme, int isEnabled, int maxLines,
                               DateFormatter dateFormat, Caret textStyle,
                               Modifier2 startModifier, Modifier2 endModifier,
                               Modifier2 topModifier, Modifier2 bottomModifier,
                               ContentPadding contentPadding, RequestState colors,
                               boolean isSelected, Function1 content,
                               ContentShape shape, ClickHandler clickHandler) {
        super(2);
        this.layoutState = layoutState;
        this.theme = theme;
        // isEnabled arrives as an int and any nonzero value becomes true, for example 2 gives true
        // and 0 gives false.
        this.isEnabled = isEnabled != 0;
        this.maxLines = maxLines;
        this.dateFormat = dateFormat;
        this.textStyle = textStyle;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.topModifier = topModifier;
        this.bottomModifier = bottomModifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.isSelected = isSelected;
        this.content = content;
        this.shape = shape;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // composer.Q receives bit 0 of the flags and whether the two low bits differ from 2. When
        // it returns false, the else branch skips to the group end instead of rebuilding.
        if (composer.Q(changedFlags & 1, (changedFlags & 3) != 2)) {
            ResultSink resultSink = this.layoutState;
            Dimensions dimensions = (Dimensions) resultSink.stateFlow.getValue();
            // The height bounds come from the current Dimensions: its density value is the first
            // bound and NaN is the second, both passed to the sizing call on the empty modifier.
            float minHeight = dimensions.density;
            float maxHeight = Float.NaN;
            Modifier2 sizedModifier = androidx.compose.foundation.layout.c.c(ModifierRoot.EMPTY, minHeight, maxHeight);
            boolean enabled = this.isEnabled;
            int maxLines = this.maxLines;
            Theme theme = this.theme;

            // enabled is passed into ThemeArgs as 1 or 0.
            Modifier2 themedModifier = ResourceText.combine(sizedModifier, new ThemeArgs(enabled ? 1 : 0, maxLines, theme));
            boolean changed = composer.changed(resultSink);
            Object remembered = composer.rememberedValue();
            // The holder is rebuilt when composer.changed reports a different layoutState, or when
            // the slot still holds EmptyMarker.VALUE because nothing has been remembered yet.
            // Otherwise the earlier holder is reused.
            if (changed || remembered == EmptyMarker.VALUE) {

                remembered = new LayoutStateHolder(resultSink, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            ValueSource supplier = (ValueSource) remembered;
            DateFormatter dateFormatter = this.dateFormat;

            Mode mode = (Mode) dateFormatter.modeState.getValue();
            Caret caret = this.textStyle;
            long selection = caret.selection;
            int defaultCode = CancelCause.DEFAULT_CODE;
            // The start of the selection if it moved, else its end if that moved, else the extracted value
            int offsetToFollow = (int) (selection >> 32);
            // The high 32 bits are compared as start and the low 32 bits as end. Example: previous
            // (5,5) and now (5,9) gives 9, now (3,9) gives 3, and an unchanged (5,5) falls through
            // to CancelCause.extract.
            long previousSelection = dateFormatter.lastCaret;
            if (offsetToFollow == ((int) (previousSelection >> 32))) {
                offsetToFollow = (int) (selection & 4294967295L);
                if (offsetToFollow == ((int) (previousSelection & 4294967295L))) {
                    offsetToFollow = CancelCause.extract(selection);
                }
            }
            // This must be written after the comparison. Writing it first would make both halves
            // always match, so every run would fall through to extract.
            dateFormatter.lastCaret = caret.selection;
            TextSnapshot range = TextWriterBase.toSnapshot(caret.text);

            int ordinal = mode.ordinal();
            Modifier2 selectionModifier;
            // Ordinal 0 gives SelectWordAction and ordinal 1 gives SelectAllAction. Any other
            // ordinal calls Assertions.unreachable and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    selectionModifier = new SelectAllAction(dateFormatter, offsetToFollow, range, supplier);
                } else {
                    Assertions.unreachable();
                    return null;
                }
            } else {
                selectionModifier = new SelectWordAction(dateFormatter, offsetToFollow, range, supplier);
            }

            // The order of the then calls fixes the chain order: themed size, selection, start,
            // end. ThemedElement then wraps that result, and top and bottom are appended after it.
            Modifier2 decorated = ResourceText.combine(TextWriterBase.decorate(themedModifier).then(selectionModifier).then(this.startModifier).then(this.endModifier), new ThemedElement(this.theme, (byte) 5));

            Modifier2 chained = decorated.then(this.topModifier).then(this.bottomModifier);
            ContentPadding contentPadding = this.contentPadding;
            // The chain and contentPadding go to bringIntoViewRequester. The content lambda is
            // remembered under a fixed key so the composer can reuse it, and ContentWrapper
            // receives the same layoutState and maxLines used above.
            ComposeRuntime.box(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(chained, contentPadding), ComposeRuntime.rememberComposableLambda(-1172467467, new ContentWrapper(this.colors, resultSink, this.isSelected, this.content, this.textStyle, this.shape, this.clickHandler, this.maxLines), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the group ran or was skipped.
        return Unit.INSTANCE;
    }
}
