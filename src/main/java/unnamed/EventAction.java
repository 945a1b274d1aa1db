/*
 * Implements a one-argument callback whose behavior is chosen by the kind byte fixed at
 * construction, acting on the target object held by TaskBase. Kind 0 reacts to an enabled flag on
 * a clickable node, kind 1 opens a web address, kind 2 snapshots a registry under its lock, kind 3
 * forwards a throwable to a job node, and kind 4 shows a string resource. Any other kind handles a
 * hardware key event for a text field, either committing typed text or mapping the key and its
 * modifiers to a KeyCommand. For key events the result is a Boolean telling whether the event was
 * consumed; the other kinds return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.KeyMapping_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.text.input.CommitTextCommand;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * One class serves several unrelated callbacks, so every branch casts the shared target and
 * argument to the types its kind expects; a mismatched kind, target or argument fails with a
 * ClassCastException.
 */
public final class EventAction extends TaskBase implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke; 0 to 4 have their own cases and every other value falls
     * through to key handling.
     */
    public final byte kind;

    /**
     * All values except kind go unchanged to TaskBase, which supplies the target field read by
     * invoke.
     */
    public EventAction(int id, Object target, Class type, String name, String descriptor, int flags, byte kind) {
        super(id, target, type, name, descriptor, flags);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The field is read once into a local, so the branch is fixed for the whole call.
        byte kind = this.kind;
        // Unit is the result unless the key branch replaces it with a Boolean.
        Object result = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 0: {
                // The argument is the new enabled state; enabling only notifies the node, while
                // disabling also settles every pending interaction.
                boolean enabled = (boolean) arg;
                ClickableNodeHandle editor = (ClickableNodeHandle) target;
                androidx.collection.MutableLongObjectMap map = editor.pendingInteractions;
                if (enabled) {
                    editor.onEnabled();
                } else {
                    // When source() is null no tasks are launched, but the map is still cleared
                    // below, so pending interactions are dropped silently.
                    if (editor.source() != null) {
                        Object[] values = map.values;
                        long[] metadata = map.metadata;
                        // The metadata array holds one long per group of eight one-byte slot tags,
                        // and lastGroup is the index of the final group the loop visits.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the hash table groups of 8 slots and visit every occupied slot
                            while (true) {
                                long slots = metadata[group];
                                // The group is scanned only when this masked test shows at least
                                // one slot that is neither empty nor deleted; otherwise all eight
                                // slots are skipped at once.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For every group before the last, group - lastGroup is
                                    // negative, its complement is non-negative and the shift gives
                                    // 0, so slotCount is 8; at group == lastGroup the complement
                                    // is -1, the shift gives 1, and only 7 slots are read.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The lowest byte of slots is the tag of the current slot;
                                        // a value below 128 means its high bit is clear, which
                                        // marks an occupied slot.
                                        if ((0xffL & slots) < 128L) {
                                            // The value index is group * 8 + slot, matching the
                                            // tag's position in the metadata long.
                                            Interaction interaction = (Interaction) values[(group << 3) + slot];
                                            // Each occupied interaction gets its own coroutine in
                                            // the node's scope, built with InteractionTask variant
                                            // 0, so these tasks run after the map is cleared
                                            // below.
                                            DiffCallbackBase.launch(editor.getCoroutineScope(), null, new InteractionTask(editor, interaction, null, (byte) 0), 3);
                                        }
                                        // Shifting by 8 moves the next slot's tag into the lowest
                                        // byte for the next test.
                                        slots >>= 8;
                                    }
                                    // A short count only happens on the last group, so no further
                                    // group is read.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }

                    // Clearing happens after every launch has captured its interaction, so the
                    // tasks hold their own references to the removed entries.
                    map.clear();
                    editor.onDisabled();
                }

                break;
            }
            case 1: {
                // The argument is treated as a web address and the target as the Context that
                // starts the activity.
                String url = (String) arg;
                Context ctx = (Context) target;
                String urlWithScheme = StringsKt.startsWith(url, "http", false) ? url : "https://".concat(url);
                // A VIEW intent with the address as data lets the system pick an activity that can
                // show it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(urlWithScheme));
                AndroidUtils.launchActivityIntent(ctx, intent);
                break;
            }
            case 2: {
                Registry registry = (Registry) target;

                // The entries are copied into a list while the lock is held, so the iteration
                // below runs on a snapshot without holding the lock.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable values;
                try {
                    values = CollectionsKt.toList((Iterable) registry.entries.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = values.iterator();
                if (iterator.hasNext()) {
                    ((Provider) iterator.next()).getClass();
                    throw null;
                }
                break;
            }
            case 3: {
                ((kotlinx.coroutines.JobNode) target).invoke((Throwable) arg);
                break;
            }
            case 4: {
                // The argument is a string resource id; the resolved text is shown through
                // AndroidUtils in the target activity.
                int res = ((Number) arg).intValue();
                Activity activity = (Activity) target;
                String name = activity.getString(res);

                AndroidUtils.showMessage(activity, name);
                break;
            }
            default: {
                // The target holds the text field state and the argument wraps the platform
                // KeyEvent; the Boolean result tells the caller whether the key was consumed.
                KeyEvent event = ((KeyInput) arg).event;
                KeyState state = (KeyState) target;
                PreparedSelectionState focus = state.preparedSelection;
                // When editable is false, typed text and text-editing commands are ignored, but
                // commands that only move or select still run.
                boolean acceptSoftInput = state.editable;
                boolean handled = false;
                CommitTextCommand textCmd;
                // Only ACTION_DOWN with a non-control character can yield text. Control
                // characters and other actions go on to shortcut matching.
                if (event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
                    // The combiner keeps a pending dead character across calls, so the order in
                    // which key events arrive decides how characters combine.
                    DeadKeyCombiner combiner = state.deadKeyCombiner;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key that combines with the next typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Clearing the high bit keeps the base character; nothing is committed for
                        // the dead key itself.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = combiner.pendingDeadChar;
                        if (deadChar != null) {
                            combiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the pending dead character has no
                            // combined form with this character.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined;
                            // With no combined form, the plain character is committed on its own
                            // and the pending dead character is dropped, since it was already
                            // cleared.
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int character = codePoint;
                        // appendCodePoint also handles characters outside the basic plane,
                        // yielding a two-char surrogate pair when needed.
                        String text = new StringBuilder().appendCodePoint(character).toString();
                        // Committing with position 1 puts the cursor after the inserted text.
                        textCmd = new CommitTextCommand(text, 1);
                    } else {
                        textCmd = null;
                    }
                } else {
                    textCmd = null;
                }

                // A key that produced text never reaches shortcut matching, even when the field
                // does not accept input and the event is left unhandled.
                if (textCmd != null) {
                    if (acceptSoftInput) {
                        state.applyCommands(CollectionsKt.listOf(textCmd));
                        // After text is inserted the cached horizontal position is reset, so later
                        // up and down moves start from the new cursor column.
                        focus.resetCachedX();
                        handled = true;
                    }
                } else if (MmsUtils.keyActionToType(event) == 2) {
                    KeyMapping defaultKeymap = KeyMapping_androidKt.getPlatformDefaultKeyMapping();
                    KeyCommand action;
                    // Shift plus Alt is tested before Alt alone, so Shift+Alt+Left selects to the
                    // line start rather than just moving there.
                    if (event.isShiftPressed() && event.isAltPressed()) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (Bindings.matches(key, MappedKeys.directionLeft)) {
                            action = KeyCommand.SELECT_LINE_LEFT;
                        } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                            action = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                            action = KeyCommand.SELECT_HOME;
                        } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                            action = KeyCommand.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (event.isAltPressed()) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (Bindings.matches(key, MappedKeys.directionLeft)) {
                            action = KeyCommand.LINE_LEFT;
                        } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                            action = KeyCommand.LINE_RIGHT;
                        } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                            action = KeyCommand.HOME;
                        } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                            action = KeyCommand.END;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }

                    // Tables are tried in a fixed order and the first match wins: Alt-based
                    // arrows, then Ctrl/Shift/Alt combinations, then the common table below.
                    if (action == null) {
                        Shortcuts shortcuts = Shortcut.defaultShortcuts;
                        // Ctrl+Shift is tested before Ctrl alone, so Ctrl+Shift+Right selects a
                        // word while Ctrl+Right only moves by a word.
                        if (event.isShiftPressed() && event.isCtrlPressed()) {
                            long key = Key_androidKt.Key(event.getKeyCode());
                            if (Bindings.matches(key, MappedKeys.directionLeft)) {
                                action = KeyCommand.SELECT_LEFT_WORD;
                            } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                                action = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                                action = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                                action = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                action = null;
                            }
                        } else if (event.isCtrlPressed()) {
                            long key = Key_androidKt.Key(event.getKeyCode());
                            if (Bindings.matches(key, MappedKeys.directionLeft)) {
                                action = KeyCommand.LEFT_WORD;
                            } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                                action = KeyCommand.RIGHT_WORD;
                            } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                                action = KeyCommand.PREV_PARAGRAPH;
                            } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                                action = KeyCommand.NEXT_PARAGRAPH;
                            } else if (Bindings.matches(key, MappedKeys.keyH)) {
                                action = KeyCommand.DELETE_PREV_CHAR;
                            } else if (Bindings.matches(key, MappedKeys.delete)) {
                                action = KeyCommand.DELETE_NEXT_WORD;
                            } else if (Bindings.matches(key, MappedKeys.backspace)) {
                                action = KeyCommand.DELETE_PREV_WORD;
                            } else if (Bindings.matches(key, MappedKeys.backslash)) {
                                action = KeyCommand.DESELECT;
                            } else {
                                action = null;
                            }
                        } else if (event.isShiftPressed()) {
                            // Shift+Home and Shift+End are matched here before the common table,
                            // which holds the same pair.
                            long key = Key_androidKt.Key(event.getKeyCode());
                            if (Bindings.matches(key, MappedKeys.moveHome)) {
                                action = KeyCommand.SELECT_LINE_START;
                            } else if (Bindings.matches(key, MappedKeys.moveEnd)) {
                                action = KeyCommand.SELECT_LINE_END;
                            } else {
                                action = null;
                            }
                        } else if (event.isAltPressed()) {
                            // Alt with Backspace or Delete removes text up to the line start or
                            // end.
                            long key = Key_androidKt.Key(event.getKeyCode());
                            if (Bindings.matches(key, MappedKeys.backspace)) {
                                action = KeyCommand.DELETE_FROM_LINE_START;
                            } else if (Bindings.matches(key, MappedKeys.delete)) {
                                action = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                action = null;
                            }
                        } else {
                            action = null;
                        }

                        if (action == null) {
                            Object fallback = shortcuts.fallback;
                            int metaMask = Modifiers.metaMask;
                            KeyCommand commonAction = null;
                            // This branch covers every case except Ctrl and Shift together; that
                            // combination only maps Z to REDO, in the else branch further down.
                            if (!event.isCtrlPressed() || !event.isShiftPressed()) {
                                if (event.isCtrlPressed()) {
                                    // Ctrl letter shortcuts look up the key through
                                    // MmsUtils.keyToEventCode(event), not through the key code used by
                                    // every other table.
                                    long key = MmsUtils.keyToEventCode(event);
                                    // Ctrl+Insert copies just like Ctrl+C.
                                    if (Bindings.matches(key, MappedKeys.keyC) || Bindings.matches(key, MappedKeys.insert)) {
                                        commonAction = KeyCommand.COPY;
                                    } else if (Bindings.matches(key, MappedKeys.keyV)) {
                                        commonAction = KeyCommand.PASTE;
                                    } else if (Bindings.matches(key, MappedKeys.keyX)) {
                                        commonAction = KeyCommand.CUT;
                                    } else if (Bindings.matches(key, MappedKeys.keyA)) {
                                        commonAction = KeyCommand.SELECT_ALL;
                                    } else if (Bindings.matches(key, MappedKeys.keyY)) {
                                        commonAction = KeyCommand.REDO;
                                    } else if (Bindings.matches(key, MappedKeys.keyZ)) {
                                        commonAction = KeyCommand.UNDO;
                                    }
                                } else if (!event.isCtrlPressed()) {
                                    // With no Ctrl, Shift switches the arrow, page and line keys
                                    // to their selecting forms, and Shift+Insert pastes.
                                    if (event.isShiftPressed()) {
                                        long key = Key_androidKt.Key(event.getKeyCode());
                                        if (Bindings.matches(key, MappedKeys.directionLeft)) {
                                            commonAction = KeyCommand.SELECT_LEFT_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                                            commonAction = KeyCommand.SELECT_RIGHT_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                                            commonAction = KeyCommand.SELECT_UP;
                                        } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                                            commonAction = KeyCommand.SELECT_DOWN;
                                        } else if (Bindings.matches(key, MappedKeys.pageUp)) {
                                            commonAction = KeyCommand.SELECT_PAGE_UP;
                                        } else if (Bindings.matches(key, MappedKeys.pageDown)) {
                                            commonAction = KeyCommand.SELECT_PAGE_DOWN;
                                        } else if (Bindings.matches(key, MappedKeys.moveHome)) {
                                            commonAction = KeyCommand.SELECT_LINE_START;
                                        } else if (Bindings.matches(key, MappedKeys.moveEnd)) {
                                            commonAction = KeyCommand.SELECT_LINE_END;
                                        } else if (Bindings.matches(key, MappedKeys.insert)) {
                                            commonAction = KeyCommand.PASTE;
                                        }
                                    } else {
                                        long key = Key_androidKt.Key(event.getKeyCode());
                                        if (Bindings.matches(key, MappedKeys.directionLeft)) {
                                            commonAction = KeyCommand.LEFT_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.directionRight)) {
                                            commonAction = KeyCommand.RIGHT_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.directionUp)) {
                                            commonAction = KeyCommand.UP;
                                        } else if (Bindings.matches(key, MappedKeys.directionDown)) {
                                            commonAction = KeyCommand.DOWN;
                                        } else if (Bindings.matches(key, MappedKeys.pageUp)) {
                                            commonAction = KeyCommand.PAGE_UP;
                                        } else if (Bindings.matches(key, MappedKeys.pageDown)) {
                                            commonAction = KeyCommand.PAGE_DOWN;
                                        } else if (Bindings.matches(key, MappedKeys.moveHome)) {
                                            commonAction = KeyCommand.LINE_START;
                                        } else if (Bindings.matches(key, MappedKeys.moveEnd)) {
                                            commonAction = KeyCommand.LINE_END;
                                        } else if (Bindings.matches(key, MappedKeys.enter)
                                                || Bindings.matches(key, MappedKeys.numPadEnter)) {
                                            commonAction = KeyCommand.NEW_LINE;
                                        } else if (Bindings.matches(key, MappedKeys.backspace)) {
                                            commonAction = KeyCommand.DELETE_PREV_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.delete)) {
                                            commonAction = KeyCommand.DELETE_NEXT_CHAR;
                                        } else if (Bindings.matches(key, MappedKeys.paste)) {
                                            commonAction = KeyCommand.PASTE;
                                        } else if (Bindings.matches(key, MappedKeys.cut)) {
                                            commonAction = KeyCommand.CUT;
                                        } else if (Bindings.matches(key, MappedKeys.copy)) {
                                            commonAction = KeyCommand.COPY;
                                        } else if (Bindings.matches(key, MappedKeys.tab)) {
                                            commonAction = KeyCommand.TAB;
                                        }
                                    }
                                }
                            } else if (Bindings.matches(Key_androidKt.Key(event.getKeyCode()), MappedKeys.keyZ)) {
                                commonAction = KeyCommand.REDO;
                            }
                            action = commonAction;
                        }
                    }

                    // text-editing actions only run when the field accepts input
                    if (action != null && (!action.getEditsText() || acceptSoftInput)) {
                        // The flag starts as true and is handed to the job; its final value
                        // becomes the key result, so the job decides whether the event counts as
                        // consumed.
                        BooleanRef handledRef = new BooleanRef();
                        handledRef.element = true;
                        ActionJob changed = new ActionJob(action, state, handledRef, (byte) 10);
                        Caret old = state.value;
                        // The command works on a copy built from the current value, the offset
                        // mapping, the current layout and the shared selection state, so the field
                        // value is not changed in place.
                        KeyCommandSelection keySelection = new KeyCommandSelection(old, state.mapping, state.layout.current(), focus);

                        // Running the job applies the command to keySelection, changing its text
                        // and selection fields.
                        changed.invoke(keySelection);
                        boolean sameSelection = CancelCause.isSame(keySelection.selection, old.selection);
                        androidx.compose.ui.text.AnnotatedString range = keySelection.text;
                        // onValueChange is called only when the selection or the text differs from
                        // the old value, so pure no-op commands send no update.
                        if (!sameSelection || !Intrinsics.areEqual(range, old.text)) {
                            // The new value keeps the remaining fields of old and swaps in the
                            // changed text and selection.
                            state.onValueChange.invoke(Caret.copy(old, range, keySelection.selection, 4));
                        }

                        // A snapshot is forced whenever a command ran, even one that left the
                        // value unchanged.
                        state.tracker.forceNextSnapshot();
                        handled = handledRef.element;
                    }
                }

                // Boxing the flag makes the key branch return a Boolean, false when no text was
                // committed and no command ran.
                result = handled;
                break;
            }
        }

        // The result is Unit for kinds 0 to 4 and a Boolean for key events.
        return result;
    }
}
