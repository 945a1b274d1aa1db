/*
 * Runs one of many unrelated deferred actions, chosen by the kind byte and applied to a target
 * object that is cast to the type that kind expects, so a kind paired with the wrong target throws
 * ClassCastException. The actions include resetting a tap counter, sending a pending hover exit,
 * Compose layout, semantics and content-capture checks, one frame of a spring-animation loop that
 * schedules its own next frame, loading an emoji font and reporting to a callback, lifecycle pause
 * and stop dispatch, and various view and activity refreshes. The runnable keeps no mutable state
 * of its own; every change lands on fields of its target or of objects reached from it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.IntSet;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.FingerprintTab;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MySearchMenu;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.NewConversationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    /**
     * Kinds 0 through 28 each name one action; any other value runs the target as a PendingTask.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AboutActivity activity = (AboutActivity) target;
                    // Clearing both the start time and the count means the next tap begins a new
                    // series.
                    activity.tapSeriesStart = 0L;
                    activity.tapCount = 0;
                    return;
                }
            case 1:
                {
                    ComposeHostView hostView = (ComposeHostView) target;
                    hostView.hoverExitPending = false;
                    MotionEvent lastEvent = hostView.previousMotionEvent;
                    // The stored event must still be the hover exit, otherwise ErrorReporter.fail
                    // is called. hoverExitPending is cleared in both branches.
                    if (lastEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                        hostView.sendHoverExit(lastEvent);
                    } else {
                        ErrorReporter.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
            case 2:
                {
                    OutOfFrameTask task = (OutOfFrameTask) target;
                    // The try/finally ends the trace section even when the task throws, so begin
                    // and end calls stay paired.
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                    try {
                        task.execute();
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 3:
                {
                    AccessibilityHolder holder = (AccessibilityHolder) target;
                    // Measure and layout run before the semantics check so the check sees the
                    // updated tree. semanticsCheckScheduled is reset only after both finish, so if
                    // either throws it stays true.
                    Trace.beginSection("measureAndLayout");
                    try {
                        holder.hostView.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        holder.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    holder.semanticsCheckScheduled = false;
                    return;
                }
            case 4:
                {
                    ContentCaptureHelper helper = (ContentCaptureHelper) target;
                    boolean enabled = helper.isEnabled();
                    ComposeHostView hostView = helper.hostView;
                    // When content capture is disabled nothing runs, and checkingForChanges is
                    // left as it was.
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            hostView.measureAndLayout(true);
                            IntSet previousIds = helper.previousIds;
                            int[] elements = previousIds.elements;
                            long[] metadata = previousIds.metadata;
                            int lastGroup = metadata.length - 2;
                            // Walks the set's ids, eight metadata slots per word
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group is skipped whole when this test matches the full
                                    // mask. Otherwise its slots are scanned one byte at a time.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This gives 8 slots for every group before lastGroup. For
                                        // the last group, group - lastGroup is 0, ~0 >>> 31 is 1,
                                        // and so only 7 slots are read.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte under 128 marks a slot that holds an id.
                                            // Shifting the word right by 8 brings the next slot's
                                            // byte down.
                                            if ((0xffL & word) < 128L) {
                                                int id = elements[(group << 3) + slot];
                                                // Each id seen last time but missing from the
                                                // current nodes gets a VIEW_DISAPPEAR event with the
                                                // helper's timestamp, and a Unit is offered to the
                                                // channel to signal that events are waiting.
                                                if (!helper.currentNodes().contains(id)) {
                                                    ArrayList events = helper.bufferedEvents;
                                                    long timestamp = helper.eventTimestamp;
                                                    ContentCaptureEventType type = ContentCaptureEventType.VIEW_DISAPPEAR;
                                                    events.add(new ContentCaptureEvent(id, timestamp, type, null));
                                                    helper.eventChannel.offer(Unit.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // break ends the walk after it.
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
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events compare the current unmerged root with
                                // previousRoot. updateNodes and updateSnapshot then store the
                                // current state, and they must come after both passes because the
                                // disappear pass reads previousIds and this pass reads
                                // previousRoot.
                                helper.sendAppearEvents(hostView.getSemanticsOwner().getUnmergedRootSemanticsNode(), helper.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            helper.updateNodes(helper.currentNodes());
                            helper.updateSnapshot();
                            // This reset sits inside the try, so an exception earlier in the check
                            // leaves checkingForChanges set.
                            helper.checkingForChanges = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Steps every running spring animation by the time elapsed since its last frame
                    FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) target).provider.handler;
                    // The first clock read stamps each animation's frame time. The second is used
                    // only to decide whether delayed starts are due.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ArrayList animations = handler.animations;
                    long now = SystemClock.uptimeMillis();
                    for (int i = 0; i < animations.size(); i++) {
                        SpringAnimationState animation = (SpringAnimationState) animations.get(i);
                        if (animation != null) {
                            TimestampMap delays = handler.delayedStarts;
                            // An animation with a delayed start that is not yet due is skipped
                            // this frame. Once it is due, its entry is removed and it steps as
                            // usual.
                            Long startTime = (Long) delays.get(animation);
                            if (startTime != null) {
                                if (startTime >= now) {
                                    continue;
                                }
                                delays.remove(animation);
                            }
                            long lastFrameTime = animation.lastFrameTime;
                            // A lastFrameTime of 0 marks an animation's first frame, which only
                            // records the time and applies the current value without stepping.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = uptimeMillis;
                                animation.applyValue(animation.value);
                            } else {
                                animation.lastFrameTime = uptimeMillis;
                                float scale = FrameAnimationHandler.getInstance().durationScale;
                                // Elapsed time is divided by the duration scale, so 16 ms at scale
                                // 0.5 becomes a 32 ms step. A scale of 0 gives a fixed step of
                                // 2147483647 ms.
                                long deltaTime = scale == 0.0F ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / scale);
                                boolean endRequested = animation.endRequested;
                                float pendingPosition = animation.pendingFinalPosition;
                                int finished;
                                // Float.MAX_VALUE in pendingFinalPosition means no new target is
                                // waiting. When an end was requested, any waiting target is
                                // applied first, then the value snaps to it with zero velocity and
                                // the animation finishes.
                                if (endRequested) {
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingPosition;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    animation.endRequested = false;
                                    finished = 1;
                                } else {
                                    SpringParameters spring = animation.spring;
                                    float value = animation.value;
                                    float velocity = animation.velocity;
                                    float newValue;
                                    // A target that changed mid-frame splits the step in half. The
                                    // first half runs toward the old final position, then the new
                                    // target is set and the second half runs; deltaTime 32 gives
                                    // two steps of 16.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        long halfDelta = deltaTime / 2L;
                                        MotionState state = spring.updateValues(value, velocity, halfDelta);
                                        SpringParameters updatedSpring = animation.spring;
                                        updatedSpring.finalPosition = animation.pendingFinalPosition;
                                        animation.pendingFinalPosition = Float.MAX_VALUE;
                                        MotionState finalState = updatedSpring.updateValues(state.value, state.velocity, halfDelta);
                                        newValue = finalState.value;
                                        animation.value = newValue;
                                        animation.velocity = finalState.velocity;
                                    } else {
                                        MotionState state = spring.updateValues(value, velocity, deltaTime);
                                        newValue = state.value;
                                        animation.value = newValue;
                                        animation.velocity = state.velocity;
                                    }
                                    // The value is clamped to the finite float range. The
                                    // animation finishes only when both the speed and the distance
                                    // to the final position fall under the spring's thresholds,
                                    // and it then snaps exactly to the final position.
                                    float clamped = animation.value = Math.min(animation.value = Math.max(newValue, -3.4028235E38F), Float.MAX_VALUE);
                                    float currentVelocity = animation.velocity;
                                    SpringParameters currentSpring = animation.spring;
                                    if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold) || !(Math.abs(clamped - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                        finished = 0;
                                    } else {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0F;
                                        finished = 1;
                                    }
                                }
                                animation.applyValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                                // A finished animation stops running and leaves the delayed-start
                                // map. Its list slot is set to null instead of removed so the
                                // frame loop's indices stay valid, and listDirty asks for the list
                                // to be compacted later.
                                if (finished != 0) {
                                    ArrayList listeners = animation.endListeners;
                                    animation.running = false;
                                    FrameAnimationHandler instance = FrameAnimationHandler.getInstance();
                                    instance.delayedStarts.remove(animation);
                                    ArrayList active = instance.animations;
                                    int indexOf = active.indexOf(animation);
                                    if (indexOf >= 0) {
                                        active.set(indexOf, null);
                                        instance.listDirty = true;
                                    }
                                    // Zeroing lastFrameTime makes the next start treat its first
                                    // frame as a fresh one.
                                    animation.lastFrameTime = 0L;
                                    animation.startValueIsSet = false;
                                    for (int j = 0; j < listeners.size(); j++) {
                                        if (listeners.get(j) != null) {
                                            ProgressIndicatorView indicator = ((AnimationEndListener) listeners.get(j)).indicator;
                                            // A listener's indicator is told the animation
                                            // finished only when its progress drawable is at level
                                            // 10000.
                                            if (indicator.getProgressDrawable() != null
                                                    && indicator.getProgressDrawable().getLevel() == 10000) {
                                                indicator.onAnimationFinished();
                                            }
                                        }
                                    }
                                    // Null listeners are removed from the back so that removing
                                    // one does not shift entries not yet checked.
                                    for (int j = listeners.size() - 1; j >= 0; j--) {
                                        if (listeners.get(j) == null) {
                                            listeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compaction runs after the loop, again from the back. When no animations
                    // remain on API 33 or later, the duration-scale listener is unregistered and
                    // its holder cleared.
                    if (handler.listDirty) {
                        for (int i = animations.size() - 1; i >= 0; i--) {
                            if (animations.get(i) == null) {
                                animations.remove(i);
                            }
                        }
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ObjectHolder scaleHolder = handler.scaleListener;
                            ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) scaleHolder.value);
                            scaleHolder.value = null;
                        }
                        handler.listDirty = false;
                    }
                    // While any animation remains, the next frame is posted to the Choreographer,
                    // so the loop stops by itself once the list is empty.
                    if (animations.size() > 0) {
                        ObjectHolder choreographerHolder = handler.choreographer;
                        DispatchRunnable frameRunnable = handler.frameRunnable;
                        ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackRunner(frameRunnable, (byte) 0));
                    }
                    return;
                }
            case 6:
                ((MyTextView) ((LabelHolder) target).label).setVisibility(View.GONE);
                return;
            case 7:
                {
                    LazyController controller = ((ControllerOwner) target).controller;
                    AndroidUtils instance = controller.instance;
                    // The AndroidUtils instance is created on the first run and stored, so later
                    // runs start the same instance.
                    if (instance == null) {
                        instance = new DefaultAndroidUtils();
                        controller.instance = instance;
                    }
                    instance.start();
                    return;
                }
            case 8:
                ((CarouselLayoutManager) target).notifyItemSizeChanged();
                return;
            case 9:
                ((RefreshingView) target).update(true);
                return;
            case 10:
                {
                    DrawListenerHolder holder = (DrawListenerHolder) target;
                    Runnable action = holder.pendingAction;
                    // The action is cleared only after it runs, so if it throws it stays pending.
                    if (action != null) {
                        action.run();
                        holder.pendingAction = null;
                    }
                    return;
                }
            case 11:
                DeferredCallback.runDeferred((DeferredCallback) target);
                return;
            case 12:
                {
                    ((MainActivityTask) target).invoke();
                    return;
                }
            case 13:
                {
                    ConversationDetailsActivity activity = (ConversationDetailsActivity) target;
                    MyTextView nameView = activity.getBinding().conversationName;
                    Resources resources = nameView.getResources();
                    Resources.Theme theme = activity.getTheme();
                    ThreadLocal cache = ThreadLocalHolder.cache;
                    // mutate gives this drawable its own state, so the tint set here does not
                    // reach other users of the same resource.
                    Drawable drawable = resources.getDrawable(R.drawable.ic_edit_vector, theme);
                    if (drawable != null) {
                        int textColor = ThemeUtils.getTextColor(activity);
                        drawable.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                        nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    ConversationItem conversation = activity.conversation;
                    nameView.setText(conversation != null ? conversation.title : null);
                    nameView.setOnClickListener(new ViewClickListener(activity, nameView, (byte) 2));
                    ArrayList list = activity.participants;
                    // Participants must be set before this runs; otherwise a Kotlin
                    // UninitializedPropertyAccessException is thrown and the rest of the view
                    // setup is skipped.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("participants");
                        throw null;
                    }
                    MyRecyclerView recyclerView = activity.getBinding().participantsList;
                    ParticipantCallback callback = new ParticipantCallback(activity, (byte) 0);
                    ParticipantsAdapter adapter = new ParticipantsAdapter(activity, list, recyclerView, callback);
                    activity.getBinding().participantsList.setAdapter(adapter);
                    ConversationDetailsBinding binding = activity.getBinding();
                    binding.participantsDivider.setVisibility(View.VISIBLE);
                    View toggleHolder = binding.toggleHolder;
                    toggleHolder.setVisibility(View.VISIBLE);
                    MyMaterialSwitch toggle = binding.toggleSwitch;
                    // The switch is on when this thread's id, as a string, is in the config's set,
                    // and the options view is enabled only while the switch is checked.
                    toggle.setChecked(ContextHelpers.getConfig(activity).getThreadIdSet().contains(String.valueOf(activity.threadId)));
                    View toggleOptions = binding.toggleOptions;
                    ViewTreeHelper.setEnabledIf(toggleOptions, toggle.isChecked());
                    toggleHolder.setOnClickListener(new ViewClickListener(binding, activity, (byte) 1));
                    toggleOptions.setOnClickListener(new ActivityClickListener(activity, (byte) 6));
                    return;
                }
            case 14:
                {
                    BaseMessageAdapter adapter = (BaseMessageAdapter) target;
                    AppHelpers.verify();
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 15:
                {
                    CustomizationActivity activity = (CustomizationActivity) target;
                    activity.updateColors();
                    activity.updateSaveAction();
                    return;
                }
            case 16:
                {
                    InputViewHolder holder = (InputViewHolder) target;
                    boolean popupShowing = holder.autoCompleteView.isPopupShowing();
                    // updatePopupState runs while the popupShowing field still holds the previous
                    // value, and the field is updated afterwards.
                    holder.updatePopupState(popupShowing);
                    holder.popupShowing = popupShowing;
                    return;
                }
            case 17:
                ((LinearProgressIndicator) ((ItemLayoutBinding) ((ButtonState) target).binding).fourthView).hide();
                return;
            case 18:
                {
                    FastScrollerView view = (FastScrollerView) target;
                    RecyclerView recyclerView = view.recyclerView;
                    if (recyclerView.isAttachedToWindow() && recyclerView.getAdapter() != null) {
                        view.updateItemIndicators();
                    }
                    // view.updatePending is cleared whether or not updateItemIndicators runs.
                    view.updatePending = false;
                    return;
                }
            case 19:
                {
                    FingerprintTab tab = (FingerprintTab) target;
                    tab.authenticateAgain();
                    return;
                }
            case 20:
                {
                    FontLoadTask loader = (FontLoadTask) target;
                    Object lock;
                    lock = loader.lock;
                    // A null callback means nobody is waiting, so the load is skipped and cleanUp
                    // is not called.
                    synchronized (lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    Throwable failure;
                    loadFailed: {
                        Throwable error;
                        sectionFailed: {
                            FontInfo fontInfo;
                            Context context;
                            FontInfo[] fontInfos;
                            try {
                                fontInfo = loader.fetchFont();
                                int resultCode = fontInfo.resultCode;
                                // A result code of 2 only takes and releases the lock. Any nonzero
                                // code, 2 included, then throws and ends in onFailed.
                                if (resultCode == 2) {
                                    Object pendingLock;
                                    pendingLock = loader.lock;
                                    synchronized (pendingLock) {}
                                }
                                if (resultCode != 0) {
                                    String message = "fetchFonts result is not OK. (" + resultCode + ")";
                                    throw new RuntimeException(message);
                                }
                                try {
                                    // Two trace sections open here, with buildTypeface outside and
                                    // createFromFontInfo inside. Each failure path closes the
                                    // sections it opened before the error reaches the shared
                                    // failure handling.
                                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                    context = loader.context;
                                    fontInfos = new FontInfo[]{fontInfo};
                                    TypefaceFactory factory = TypefaceCompatHolder.impl;
                                    Trace.beginSection("TypefaceCompat.createFromFontInfo");
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break sectionFailed;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break loadFailed;
                            }
                            Typeface typeface;
                            try {
                                typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fontInfos, 0);
                            } catch (Throwable thrown) {
                                try {
                                    Trace.endSection();
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break sectionFailed;
                                }
                            }
                            ConfirmDialogState result;
                            try {
                                Trace.endSection();
                                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, fontInfo.uri);
                                // Both the mapped font file and the typeface are needed; if either
                                // is null the load fails with "Unable to open file."
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    MetadataList metadata = DiffCallbackBase.readMetadata(buffer);
                                    result = new ConfirmDialogState(typeface, metadata);
                                } catch (Throwable thrown) {
                                    Trace.endSection();
                                    throw thrown;
                                }
                                Trace.endSection();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break sectionFailed;
                            }
                            try {
                                Trace.endSection();
                                // The callback is read under the lock and called only if still
                                // set, and cleanUp follows on success just as it does on failure.
                                synchronized (loader.lock) {
                                    LoadCallback callback = loader.callback;
                                    if (callback != null) {
                                        callback.onLoaded(result);
                                    }
                                }
                                loader.cleanUp();
                                return;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break loadFailed;
                            }
                        }
                        try {
                            Trace.endSection();
                            // This ends the outer buildTypeface section for errors raised after it
                            // opened, and the rethrow moves the error into failure.
                            throw error;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Whichever step failed, the throwable reaches onFailed, but only if a
                    // callback is still registered.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(failure);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 21:
                {
                    StatefulFragment fragment = (StatefulFragment) target;
                    FragmentStateHolder stateHolder = fragment.stateHolder;
                    Bundle savedState = fragment.savedState;
                    stateHolder.controller.restoreState(savedState);
                    // Clearing savedState after the restore means the same bundle is restored only
                    // once.
                    fragment.savedState = null;
                    return;
                }
            case 22:
                {
                    MainActivity activity = (MainActivity) target;
                    activity.getBinding().searchPlaceholder.setVisibility(View.GONE);
                    activity.search("", true);
                    return;
                }
            case 23:
                {
                    MaterialButton button = (MaterialButton) target;
                    button.requestLayout();
                    return;
                }
            case 24:
                {
                    NodeHandle child = ((NodeOwner) target).child;
                    // Only children that are StartableNode are started; any other child is left
                    // alone.
                    if (child instanceof StartableNode) {
                        ((StartableNode) child).start();
                    }
                    return;
                }
            case 25:
                MySearchMenu.focusSearchField((MySearchMenu) target);
                return;
            case 26:
                {
                    NewConversationActivity activity = (NewConversationActivity) target;
                    activity.refreshContacts(activity.contacts);
                    return;
                }
            case 27:
                {
                    AppLifecycleTracker tracker = (AppLifecycleTracker) target;
                    LifecycleStateRegistry registry = tracker.registry;
                    // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when
                    // none is started and a pause was already sent. For example, resumedCount 0
                    // with startedCount 1 sends only ON_PAUSE.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.dispatch(Lifecycle.Event.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.dispatch(Lifecycle.Event.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
            case 28:
                ((ClockFaceView) target).updateLayoutParams();
                return;
            default:
                PendingTask.execute((PendingTask) target);
                return;
        }
    }
}
