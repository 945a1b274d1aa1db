/*
 * Bundles unrelated helper roles into one class that keeps two untyped slots, primary and
 * secondary, plus a kind byte. Each constructor fills the slots for one role: a confirmation
 * dialog, a contacts loader over a Context and an account list, a vCard writer, seek bar drawable
 * tiling, emoji support for an EditText, a Room connection opener, a Gson instance factory lookup,
 * a Glide bitmap encoder, a Compose edit buffer, a per-key lock map, or action mode callbacks.
 * Methods cast the slots to the types their role needs, so each method works only on an instance
 * built by the matching constructor; any other instance fails with a ClassCastException or
 * NullPointerException. The contact loaders share buildWhereClause and buildSelectionArgs, whose
 * placeholder order and argument order must match.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateAccess;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.compose.runtime.InvalidationResult;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintSetAccess;
import androidx.core.internal.view.SupportMenu;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.emoji2.text.EmojiCompat.InitCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.ConnectionManagerAccess;
import androidx.room.RoomDatabase.JournalMode;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.github.mangstadt.vinnie.io.VObjectWriter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ReflectionAccessFilterHelper;
import com.google.gson.reflect.TypeToken;

import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.io.text.VCardWriter;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceHelper implements SQLiteDriver, PriorityProvider, EventSink, SpanCallback {
    /**
     * Read by position in loadFromAttributes: index 0 gives the indeterminate drawable and index 1
     * the progress drawable, so reordering this array swaps the two.
     */
    public static final int[] progressDrawableAttrs = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * Holds the main object of the role chosen by the constructor, such as a Context, an EditText,
     * a driver or a map; some methods also replace it later, as applyEditCommands and
     * applyInputSpan do.
     */
    public Object primary;
    /**
     * Holds the companion object of the role, such as the account name list, the emoji helper, the
     * connection manager or the editing buffer; tileify fills it lazily with the first bitmap it
     * meets.
     */
    public Object secondary;

    /**
     * In the shown code only loadFromAttributes (1 against any other value) and toString (23
     * against any other value) branch on this byte; the other constructors just record it.
     */
    public final byte kind;

    /**
     * Builds and shows a message dialog whose positive button reports back through this instance,
     * with the callback kept in primary. Each set bit of defaultsMask replaces one argument with a
     * fixed string resource: 4 sets messageId to proceed_with_deletion, 8 sets positiveId to yes
     * and 0x10 sets negativeId to no. For example, a mask of 0x1C ignores all three passed ids.
     * The message must not be null, because its length is read.
     */
    public ResourceHelper(Activity activity, String message, int messageId, int positiveId, int negativeId,
                          Function0 callback, int defaultsMask) {
        kind = 21;
        if ((defaultsMask & 4) != 0) {
            messageId = R.string.proceed_with_deletion;
        }
        if ((defaultsMask & 8) != 0) {
            positiveId = R.string.yes;
        }
        if ((defaultsMask & 0x10) != 0) {
            negativeId = R.string.no;
        }
        this.primary = callback;
        DialogMessageBinding binding = DialogMessageBinding.inflate(activity.getLayoutInflater());
        TextView messageView = (MyTextView) binding.message;
        // A non-empty message wins, so messageId only matters when an empty string is passed.
        if (message.length() == 0) {
            message = activity.getResources().getString(messageId);
        }
        messageView.setText(message);
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(positiveId, new DialogClickListener(this, (byte) 2));
        // Zero means no negative button; when one is added it gets no click listener of its own.
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        ScrollView root = (ScrollView) binding.root;
        // The inflated root is handed over together with the builder, and setupDialogStuff creates
        // and shows the dialog from them.
        AndroidUtils.setupDialogStuff(activity, root, builder, 0, "", true, new DispatchHandler(this, (byte) 14), 4);
    }

    /**
     * Sets only the kind; both slots stay null until some method assigns them.
     */
    public ResourceHelper(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Variant of the dialog constructor with kind 20: the dialog text always comes from messageId,
     * because the local message starts empty. Both buttons get a ButtonClickListener bound to this
     * instance, and a negativeId of 0 leaves the negative button out. The callback passed in is
     * kept in primary.
     */
    public ResourceHelper(Activity activity, int messageId, int positiveId, int negativeId, DialogResultCallback callback) {
        kind = 20;
        this.primary = callback;
        DialogMessageBinding binding = DialogMessageBinding.inflate(activity.getLayoutInflater());
        TextView messageView = (MyTextView) binding.message;
        String message = "";
        if (message.length() == 0) {
            message = activity.getResources().getString(messageId);
        }
        messageView.setText(message);
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(positiveId, new ButtonClickListener(this, (byte) 0));
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, new ButtonClickListener(this, (byte) 1));
        }
        ScrollView root = (ScrollView) binding.root;
        AndroidUtils.setupDialogStuff(activity, root, builder, 0, null, true, new DispatchHandler(this, (byte) 13), 12);
    }

    /**
     * Stores only secondary; primary stays null. The flag takes no part and only picks this
     * overload.
     */
    public ResourceHelper(byte kind, Object secondary, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * Stores one object in primary; secondary stays null.
     */
    public ResourceHelper(Object primary, byte kind) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Parameter order is primary then secondary; the four-argument overload below takes them the
     * other way round, so mixing the two swaps the slots.
     */
    public ResourceHelper(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument form, with secondary passed first; the flag only selects this
     * overload.
     */
    public ResourceHelper(Object secondary, Object primary, byte kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Sets up the contacts loader: the Context in primary, for queries and permission checks, and
     * an empty list of account names in secondary. buildWhereClause and buildSelectionArgs read
     * that list, and an empty string in it stands for rows whose account_name is null.
     */
    public ResourceHelper(Context context) {
        this.kind = 24;
        this.primary = context;
        this.secondary = new ArrayList<>();
    }

    /**
     * Kind 28 attaches an EmojiTextWatcher, kept in secondary, to the EditText and installs a
     * shared editable factory. Any other kind stores an EmojiEditHelper in secondary instead.
     * setEmojiEnabled and wrapInputConnection expect the second form and reach the watcher of a
     * kind-28 instance through that helper's owner.
     */
    public ResourceHelper(EditText editText, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 28: {
                this.primary = editText;
                EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
                this.secondary = watcher;
                editText.addTextChangedListener(watcher);
                // Double-checked creation: the outer test skips the lock once the factory exists,
                // and the inner test under LOCK makes sure that two threads racing here still
                // create only one factory.
                if (WatcherEditableFactory.instance == null) {
                    Object lock = WatcherEditableFactory.LOCK;
                    synchronized (lock) {
                        if (WatcherEditableFactory.instance == null) {
                            WatcherEditableFactory factory = new WatcherEditableFactory();
                            try {
                                // Passing false looks the class up without running its static
                                // initializer; if it can't be found, the factory is published with
                                // watcherClass left unset.
                                WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        WatcherEditableFactory.class.getClassLoader());
                            } catch (Throwable ignored) {
                                // The watcher class is optional; without it the factory works unchanged.
                            }
                            WatcherEditableFactory.instance = factory;
                        }
                    }
                }
                // Every EditText built with kind 28 receives this one shared factory instance.
                editText.setEditableFactory(WatcherEditableFactory.instance);
                return;
            }
            default:
                this.primary = editText;
                this.secondary = new EmojiEditHelper(editText);
                return;
        }
    }

    /**
     * Keeps the view in primary and a lazy value in secondary that getInputMethodManager reads.
     * LazyThreadSafetyMode.NONE does no locking, so the first read must not race between threads.
     */
    public ResourceHelper(View view) {
        kind = 0;
        this.primary = view;
        ProviderLambda provider = new ProviderLambda(this, (byte) 13);
        this.secondary = new LazyValue(LazyThreadSafetyMode.NONE, provider);
    }

    /**
     * Wraps a driver (primary) with a connection manager (secondary) so that open adds locking and
     * first-time configuration around the driver's own open.
     */
    public ResourceHelper(BaseRoomConnectionManager manager, SQLiteDriver driver) {
        kind = 12;
        this.secondary = manager;
        this.primary = driver;
    }

    /**
     * Kind 6 allocates two Rects, and kind 26 sets up the lock map and the lock pool that
     * releaseLock works on. Every other kind captures the Choreographer and Looper of the calling
     * thread. Choreographer.getInstance throws IllegalStateException on a thread without a Looper,
     * so those kinds must be built on a Looper thread.
     */
    public ResourceHelper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                primary = new Rect();
                secondary = new Rect();
                return;
            case 26:
                primary = new HashMap<>();
                secondary = new WriteLockPool((byte) 1);
                return;
            default:
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Returns an explanatory message for a type that can't be constructed directly, or null when
     * it can. The interface test has to come first, because interfaces also carry the abstract
     * modifier and would otherwise get the abstract-class message. getInstanceFactory wraps a
     * non-null result in a FailingFactory.
     */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + type.getName()
                    + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Decodes through ImageDecoder with a header listener that applies the requested width, height
     * and options. Only an AnimatedImageDrawable is accepted and wrapped. Any other drawable is
     * passed to DecodeErrors.raise with a message, and null is returned if that call comes back.
     */
    public static AnimatedImageResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageResource((AnimatedImageDrawable) drawable, (byte) 0);
        }
        DecodeErrors.raise(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    /**
     * Returns a new array of fourteen column names on every call; a cursor queried with this
     * projection reports the columns at indices 0 to 13 in exactly this order.
     */
    public static String[] getContactDataProjection() {
        var fields = new String[]{
                "mimetype", "contact_id", "raw_contact_id", "data4", "data2", "data5", "data3", "data6", "photo_uri",
                "photo_thumb_uri", "starred", "custom_ringtone", "account_name", "account_type"
        };
        return fields;
    }

    // Bit 0 of the mask drops the mimetype filter, bit 1 drops the single-contact filter.
    public static String buildSelection(ResourceHelper helper, boolean filterSingleContact, int mask) {
        // The third argument is always true, so a single-contact filter tests raw_contact_id. For
        // example, mask 4 clears neither bit and keeps both filters, giving "mimetype = ? AND
        // raw_contact_id = ?" when filterSingleContact is true. Mask 7 clears both, so only the
        // account clause remains.
        return helper.buildWhereClause((mask & 1) == 0, (mask & 2) != 0 ? false : filterSingleContact, true);
    }

    /**
     * Builds arguments in the same order buildWhereClause emits placeholders: the mimetype value
     * first, then either the contact id or every non-empty account name. Empty names are skipped
     * because they become "account_name IS NULL", which has no placeholder. For example, accounts
     * ["a", "", "b"] with mimetype "m" and no id give ["m", "a", "b"], matching "mimetype = ? AND
     * (account_name IN (?,?) OR account_name IS NULL)".
     */
    public String[] buildSelectionArgs(String selection, Integer rawContactId) {
        var selectionArgs = new ArrayList<String>();
        if (selection != null) selectionArgs.add(selection);
        if (rawContactId != null) {
            selectionArgs.add(String.valueOf(rawContactId.intValue()));
        } else {
            ArrayList accounts = (ArrayList) secondary;
            var nonEmptyAccounts = new ArrayList<String>();
            int size = accounts.size();
            int i = 0;
            while (i < size) {
                Object account = accounts.get(i);
                i++;
                if (((String) account).length() > 0) {
                    nonEmptyAccounts.add((String) account);
                }
            }
            selectionArgs.addAll(nonEmptyAccounts);
        }
        return selectionArgs.toArray(new String[0]);
    }

    /**
     * Collects contact groups from two sources into one list. The system Groups table is queried
     * only when hasPermission(context, 5) passes, and only for rows where auto_add and favorites
     * are both 0. The groups from the local database's groups DAO are then always appended, so
     * without the permission the result holds only local groups, and with it system groups come
     * first.
     */
    public ArrayList loadContactGroups() {
        var groups = new ArrayList<>();
        Context context = (Context) primary;

        if (AndroidUtils.hasPermission(context, 5)) {
            var uri = ContactsContract.Groups.CONTENT_URI;
            var projection = new String[]{"_id", "title", "system_id"};
            var selection = "auto_add = ? AND favorites = ?";
            var selectionArgs = new String[]{"0", "0"};
            AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactCursorMapper(groups, (byte) 0), 16);
        }

        Context applicationContext = context.getApplicationContext();
        groups.addAll((List) DBUtil.performBlocking(Helpers.getDatabase(applicationContext).getGroupsDao().database, true, false, new SwitchFunction((byte) 17)));
        return groups;
    }

    /**
     * Loads website rows. With an id the selection is "mimetype = ? AND raw_contact_id = ?"; for
     * example, id 42 gives the arguments ["vnd.android.cursor.item/website", "42"]. Without an id
     * the account clause replaces the id test, and the account names follow the mimetype argument.
     * ContactDataRowReader fills the returned SparseArray.
     */
    public SparseArray loadWebsites(Integer specificId) {
        var websites = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1"};
        var selection = buildSelection(this, specificId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/website", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(websites, (byte) 0), 16);

        return websites;
    }

    /**
     * Writes every VCard from the list in primary to the stream, using the version in secondary,
     * or 3.0 when it is null. The charset is chosen once from that version: UTF-8 only for 4.0,
     * the platform default otherwise, even when cards later switch to their own version. The
     * writers are never closed here, so the caller keeps ownership of outputStream.
     */
    public void writeVCard(FileOutputStream outputStream) throws IOException {
        VCardVersion targetVersion = (VCardVersion) secondary;
        VCardVersion defaultVersion = VCardVersion.V3_0;
        if (targetVersion == null) {
            targetVersion = defaultVersion;
        }
        Charset charset = targetVersion == VCardVersion.V4_0 ? StandardCharsets.UTF_8 : Charset.defaultCharset();
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, charset);

        VCardWriter vCardWriter = new VCardWriter(writer, targetVersion);
        vCardWriter.setAddProdId(true);
        VObjectWriter lineWriter = vCardWriter.getVObjectWriter();
        Boolean disabled = Boolean.FALSE;
        // Caret encoding is turned off, so parameter values are written without that escaping
        // scheme.
        lineWriter.setCaretEncodingEnabled(disabled);

        vCardWriter.setVersionStrict(true);

        ArrayList vCards = (ArrayList) primary;
        int size = vCards.size();
        int i = 0;
        while (i < size) {
            Object item = vCards.get(i);
            i++;
            VCard vCard = (VCard) item;
            // Without a fixed version every card is written in its own version.
            if ((VCardVersion) secondary == null) {
                // A card without a version falls back to 3.0; the syntax style and the target
                // version are switched together so that the output lines match the version header.
                VCardVersion vCardVersion = vCard.getVersion();
                if (vCardVersion == null) {
                    vCardVersion = defaultVersion;
                }
                lineWriter.setSyntaxStyle(vCardVersion.getSyntaxStyle());
                vCardWriter.setTargetVersion(vCardVersion);
            }

            vCardWriter.write(vCard);
            // Flushing after each card pushes the OutputStreamWriter's buffered characters into
            // the stream; since the writer is never closed, this is what makes the last card reach
            // the stream.
            vCardWriter.flush();
        }
    }

    /**
     * Kind 1 applies the styled progress drawables to the seek bar in primary; any other kind
     * reads the emoji switch for the EditText in primary. In the seek bar branch, an indeterminate
     * AnimationDrawable is rebuilt frame by frame with clipped, tiled frames, keeping each frame's
     * duration and the one-shot flag. An indeterminate drawable of another type is applied
     * unchanged.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        switch (kind) {
            case 1: {
                AbsSeekBar seekBar = (AbsSeekBar) primary;
                StyledAttributes attributes = StyledAttributes.obtain(defStyleAttr, 0, seekBar.getContext(), attrs, progressDrawableAttrs);
                Drawable indeterminate = attributes.getDrawable(0);
                if (indeterminate != null) {
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) indeterminate;
                        int numberOfFrames = animation.getNumberOfFrames();
                        AnimationDrawable tiledAnimation = new AnimationDrawable();
                        tiledAnimation.setOneShot(animation.isOneShot());
                        for (int frame = 0; frame < numberOfFrames; frame++) {
                            Drawable tiledFrame = tileify(animation.getFrame(frame), true);
                            // 10000 is the maximum drawable level, so each clipped frame starts
                            // fully shown instead of hidden at the default level 0.
                            tiledFrame.setLevel(10000);
                            tiledAnimation.addFrame(tiledFrame, animation.getDuration(frame));
                        }
                        tiledAnimation.setLevel(10000);
                        indeterminate = tiledAnimation;
                    }
                    seekBar.setIndeterminateDrawable(indeterminate);
                }
                Drawable progress = attributes.getDrawable(1);
                if (progress != null) {
                    // Passing false leaves the top level unclipped; inside a LayerDrawable,
                    // tileify still clips the layers whose id is progress or secondaryProgress.
                    seekBar.setProgressDrawable(tileify(progress, false));
                }
                // The styled attributes must be recycled once both drawables have been read.
                attributes.recycle();
                return;
            }
            default: {
                TypedArray array = ((EditText) primary).getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
                boolean enabled;
                try {
                    // Index 14 holds the emoji compat switch, enabled by default.
                    enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
                } finally {
                    // Recycling in finally returns the array even if reading the boolean throws.
                    array.recycle();
                }
                setEmojiEnabled(enabled);
                return;
            }
        }
    }

    /**
     * On API 29 and above, derives a virtual AutofillId from the content capture session in
     * secondary and the autofill id of the view in primary. On older versions it returns null,
     * which callers must handle.
     */
    public AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) secondary, ((View) primary).getAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * A null connection stays null. A connection that is already an EditorInputConnection is
     * returned as is, so repeated calls never wrap it twice. Any other connection is wrapped
     * together with the EditText taken from the helper owner's primary.
     */
    public EditorInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper editHelper = (EmojiEditHelper) secondary;
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        } else {
            ResourceHelper owner = (ResourceHelper) editHelper.owner;
            wrapped = !(inputConnection instanceof EditorInputConnection)
                    ? new EditorInputConnection(editorInfo, inputConnection, (EditText) owner.primary)
                    : inputConnection;
        }
        return (EditorInputConnection) wrapped;
    }

    /**
     * Runs in a fixed order: forward the destroy to the wrapped callback, cancel any pending popup
     * show, fade the action mode view out, clear the action mode, re-request insets, then notify
     * that the mode finished. Any fade still running is cancelled before the new one is stored, so
     * two fades never compete on the same view.
     */
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ActionModeCallbackWrapper callbackWrapper = (ActionModeCallbackWrapper) primary;
        ((ActionMode.Callback) callbackWrapper.callback).onDestroyActionMode(callbackWrapper.getActionModeWrapper(mode));
        AppCompatDelegate delegate = (AppCompatDelegate) secondary;
        if (AppCompatDelegateAccess.actionModePopup(delegate) != null) {
            AppCompatDelegateAccess.window(delegate).getDecorView().removeCallbacks(AppCompatDelegateAccess.showActionModePopup(delegate));
        }
        if (AppCompatDelegateAccess.actionModeView(delegate) != null) {
            ViewPropertyAnimatorCompat previous = AppCompatDelegateAccess.fadeAnimation(delegate);
            if (previous != null) {
                previous.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(AppCompatDelegateAccess.actionModeView(delegate));
            fadeOut.alpha(0.0F);
            AppCompatDelegateAccess.setFadeAnimation(delegate, fadeOut);
            fadeOut.setListener(new FadeOutListener(this, (byte) 2));
        }
        AppCompatDelegateAccess.setActionMode(delegate, null);
        View subDecor = AppCompatDelegateAccess.subDecor(delegate);
        subDecor.requestApplyInsets();
        AppCompatDelegateAccess.onActionModeFinished(delegate);
    }

    /**
     * Re-requests insets on the sub-decor, then forwards prepare to the wrapped callback. The menu
     * wrapper is cached in the menus map, so the same support menu yields the same MenuWrapperICS
     * on every prepare. The callback's return value is passed through.
     */
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        View subDecor = AppCompatDelegateAccess.subDecor((AppCompatDelegate) secondary);
        subDecor.requestApplyInsets();
        ActionModeCallbackWrapper callbackWrapper = (ActionModeCallbackWrapper) primary;
        ActionMode.Callback callback = (ActionMode.Callback) callbackWrapper.callback;
        ActionMode wrappedMode = callbackWrapper.getActionModeWrapper(mode);
        SimpleArrayMap menus = (SimpleArrayMap) callbackWrapper.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) callbackWrapper.context, (SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * A result code of 0 posts a success runnable carrying the typeface; any other code posts a
     * failure runnable carrying that code. Both go through the executor in secondary, so the font
     * callback in primary never runs on the calling thread's stack.
     */
    public void onTypefaceResult(FontResult fontResult) {
        HandlerExecutor executor = (HandlerExecutor) secondary;
        FontRequestCallback callback = (FontRequestCallback) primary;
        int result = fontResult.result;
        if (result == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new TypefaceRetrievedRunnable(callback, typeface, (byte) 6, false));
            return;
        }
        executor.execute(new FontFailedRunnable(callback, result, (byte) 0));
    }

    /**
     * Finds the first attribute named id, resolves it to an identifier, then reads constraint tags
     * from the parser's current position until the constraintset end tag or the end of the
     * document. The resulting ConstraintSetData is stored in the SparseArray in secondary under
     * that identifier. If no id attribute exists, nothing is parsed or stored.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value such as "@+id/title" is resolved by the part after the slash.
                // getIdentifier returns 0 for an unknown name, and that 0 is kept because only -1
                // triggers the numeric fallback.
                if (attributeValue.contains("/")) {
                    String name = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                if (identifier == -1) {
                    // Without a slash, everything after the first character is parsed as a number;
                    // for example, "x17" gives 17. A non-numeric tail throws
                    // NumberFormatException, which the catch below does not handle. A
                    // one-character value is logged, and the set is stored under -1.
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintSet.Constraint info = null;
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType == XmlPullParser.START_DOCUMENT) {
                            parser.getName();
                        } else if (eventType == XmlPullParser.START_TAG) {
                            switch (parser.getName()) {
                                case "Layout":
                                    if (info == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    ConstraintSetAccess.fill(info.layout, context, Xml.asAttributeSet(parser));
                                    break;
                                case "Motion":
                                    if (info == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    ConstraintSetAccess.fill(info.motion, context, Xml.asAttributeSet(parser));
                                    break;
                                case "ConstraintOverride":
                                    info = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(parser), true);
                                    break;
                                case "PropertySet":
                                    if (info == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    ConstraintSetAccess.fill(info.propertySet, context, Xml.asAttributeSet(parser));
                                    break;
                                case "Transform":
                                    if (info == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    ConstraintSetAccess.fill(info.transform, context, Xml.asAttributeSet(parser));
                                    break;
                                case "Guideline":
                                    info = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(parser), false);
                                    info.layout.mIsGuideline = true;
                                    break;
                                case "Barrier":
                                    info = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(parser), false);
                                    info.layout.mHelperType = 1;
                                    break;
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (info == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    ConstraintAttribute.parse(context, parser, info.mCustomConstraints);
                                    break;
                                case "Constraint":
                                    info = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(parser), false);
                                    break;
                                default:
                                    break;
                            }
                        } else if (eventType == XmlPullParser.END_TAG) {
                            switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    constraintSet.constraints.put(ConstraintSetAccess.viewId(info), info);
                                    info = null;
                                    break;
                                case "constraintset":
                                    break parsing;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A parse or read error only logs, and the set is still stored with whatever
                    // constraints were collected before the failure.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) secondary).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * Releases one hold on the per-key lock. Under this object's monitor it decrements the holder
     * count. For example, 2 becomes 1 and the lock stays mapped, while 1 becomes 0 and the lock is
     * removed and offered back to the pool, which keeps at most 10 spare locks. A count below 1 or
     * a different removed object throws IllegalStateException.
     */
    public void releaseLock(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) ((HashMap) primary).get(safeKey);
            Checks.checkNotNull(writeLock, "Argument must not be null");
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            writeLock.interestedThreads = interestedThreads - 1;
            if (writeLock.interestedThreads == 0) {
                WriteLock removed = (WriteLock) ((HashMap) primary).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                WriteLockPool pool = (WriteLockPool) secondary;
                synchronized (pool.queue) {
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(removed);
                    }
                }
            }
        }
        // The key's lock is unlocked only after leaving the monitor, so this object is not held
        // while releasing the per-key lock.
        writeLock.lock.unlock();
    }

    /**
     * Reaches the watcher through the helper's owner and does nothing when the state already
     * matches. On a change, a registered init callback is first removed from the loader's list
     * under its write lock. When enabling, the current text is reprocessed right away with the
     * loader's load state.
     */
    public void setEmojiEnabled(boolean enabled) {
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((ResourceHelper) ((EmojiEditHelper) secondary).owner).secondary;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiLoader loader = EmojiLoader.get();
                InitCallback initCallback = watcher.initCallback;
                Validate.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = loader.lock;
                lock.writeLock().lock();
                try {
                    loader.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiTextWatcher.processText(watcher.editText, EmojiLoader.get().getLoadState());
            }
        }
    }

    // Turns bitmap drawables into tiled rounded shapes; progress layers are clipped.
    public Drawable tileify(Drawable drawable, boolean clip) {
        // A LayerDrawable is rebuilt with every layer converted recursively, clipping only the
        // layers whose id is progress or secondaryProgress. The per-layer id, gravity, size and
        // insets are copied afterwards because the array constructor takes only the drawables. A
        // BitmapDrawable becomes a rounded ShapeDrawable painted with its bitmap; any other
        // drawable is returned unchanged.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int numberOfLayers = layers.getNumberOfLayers();
            Drawable[] tiledLayers = new Drawable[numberOfLayers];
            int i = 0;
            for (int layer = 0; layer < numberOfLayers; layer++) {
                int id = layers.getId(layer);
                tiledLayers[layer] = tileify(layers.getDrawable(layer),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiledLayers);
            for (; i < numberOfLayers; i++) {
                result.setId(i, layers.getId(i));
                result.setLayerGravity(i, layers.getLayerGravity(i));
                result.setLayerWidth(i, layers.getLayerWidth(i));
                result.setLayerHeight(i, layers.getLayerHeight(i));
                result.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, layers.getLayerInsetRight(i));
                result.setLayerInsetTop(i, layers.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, layers.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in secondary; later bitmaps do not replace it.
            if ((Bitmap) secondary == null) {
                secondary = bitmap;
            }
            // Eight values give an x and y radius of 5 for each of the four corners.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode repeat = Shader.TileMode.REPEAT;
            Shader.TileMode clamp = Shader.TileMode.CLAMP;
            // The bitmap repeats along x and clamps along y, so it tiles across the width of the
            // bar while its edge rows stretch vertically.
            BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
            shapeDrawable.getPaint().setShader(shader);
            // The original color filter is carried over, so any tint on the bitmap drawable
            // survives the conversion.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity 3 (Gravity.LEFT) with orientation 1 (ClipDrawable.HORIZONTAL) reveals
                // the shape from the left edge as its level rises from 0 to 10000.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    /**
     * Offers the event to the handler in primary. A missing handler, a null answer or IGNORED all
     * queue the event in the pending list of the EventQueue in secondary and report SCHEDULED, so
     * this method never returns IGNORED. Any other result is returned as is.
     */
    @Override
    public InvalidationResult dispatch(EventKey key, Object value) {
        EventHandler handler = (EventHandler) primary;
        InvalidationResult ignored = InvalidationResult.IGNORED;
        InvalidationResult result;
        if (handler == null || (result = handler.handle(key, value)) == null) {
            result = ignored;
        }
        if (result == ignored) {
            EventQueue queue = (EventQueue) secondary;
            queue.pending = ListUtils.plus(queue.pending, new KeyedEvent(key, value));
            return InvalidationResult.SCHEDULED;
        }
        return result;
    }

    @Override
    public void onStart() {}

    /**
     * Opens a connection through the driver in primary and adds Room's setup around it. Steps run
     * in order: take the thread lock, take the file lock if one was created, open, configure,
     * close the file lock's channel, release the thread lock. The file lock is held only while
     * opening and configuring, not for the connection's lifetime. Any Throwable is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public SQLiteConnection open(String databaseFileName) {
        try {
            BaseRoomConnectionManager manager = (BaseRoomConnectionManager) secondary;
            // ":memory:" is passed through untouched; any other name is resolved to an absolute
            // path under the app's database directory.
            if (!databaseFileName.equals(":memory:")) {
                databaseFileName = ConnectionManagerAccess.configuration(manager).context.getDatabasePath(databaseFileName).getAbsolutePath();
            }
            // The file lock is only taken for an on-disk database that is not configured yet.
            DatabaseLock databaseLock = new DatabaseLock(databaseFileName,
                    !ConnectionManagerAccess.isConfigured(manager) && !ConnectionManagerAccess.isInitializing(manager) && !databaseFileName.equals(":memory:"));
            ReentrantLock threadLock = databaseLock.threadLock;
            threadLock.lock();
            try {
                ProcessFileLock fileLock = databaseLock.fileLock;
                if (fileLock != null) {
                    try {
                        fileLock.acquire();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + databaseFileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                SQLiteConnection db;
                try {
                    // A second open while configureDatabase is still running would recurse into
                    // setup, so it is rejected before the driver is called.
                    if (ConnectionManagerAccess.isInitializing(manager)) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    db = ((SQLiteDriver) primary).open(databaseFileName);
                    // The first connection runs full configuration with the initializing flag set,
                    // and finally clears the flag even if configuration fails. Later connections
                    // only get a busy timeout, a synchronous level of NORMAL under write-ahead
                    // logging or FULL otherwise, and the open delegate's onOpen.
                    if (!ConnectionManagerAccess.isConfigured(manager)) {
                        try {
                            ConnectionManagerAccess.setInitializing(manager, true);
                            ConnectionManagerAccess.configureDatabase(manager, db);
                        } finally {
                            ConnectionManagerAccess.setInitializing(manager, false);
                        }
                    } else {
                        ConnectionManagerAccess.configureBusyTimeout(manager, db);
                        if (ConnectionManagerAccess.configuration(manager).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SQLite.execSQL(db, "PRAGMA synchronous = NORMAL");
                        } else {
                            SQLite.execSQL(db, "PRAGMA synchronous = FULL");
                        }
                        ConnectionManagerAccess.openDelegate(manager).onOpen(db);
                    }
                } finally {
                    if (fileLock != null) {
                        FileChannel platformLock = (FileChannel) fileLock.channel;
                        if (platformLock != null) {
                            try {
                                platformLock.close();
                            } finally {
                                // The channel field is cleared in finally, so it is null even when
                                // close throws.
                                fileLock.channel = null;
                            }
                        }
                    }
                }
                return db;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResult(Object result) {}

    /**
     * Emoji that the metadata prefers to leave to system rendering get no span. The first span
     * creates a SpannableWrapper over the text, reusing it when it is already Spannable and
     * copying it into a SpannableString otherwise. Later calls add to that same wrapper, whatever
     * text they pass. Returning true in every case lets processing continue, and the
     * exclusive-exclusive flags keep text typed at either edge out of the span.
     */
    @Override
    public boolean applyInputSpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata) {
        if (metadata.isPreferredSystemRender()) {
            return true;
        }
        if ((SpannableWrapper) primary == null) {
            primary = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(metadata);
        ((SpannableWrapper) primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Applies the commands to the EditingBuffer in secondary in list order, then builds a new
     * TextFieldValue from the buffer's text, selection and composition and stores it in primary as
     * the state for the next batch. If any command throws, the buffer keeps the changes made so
     * far, and a RuntimeException is raised whose message lists the buffer length, composition,
     * selection and every command of the batch.
     */
    public TextFieldValue applyEditCommands(List editCommands) {
        TextRange keptSelection = null;
        EditCommand lastEditCommand = null;
        try {
            int editCommandCount = editCommands.size();
            lastEditCommand = null;
            for (int i = 0; i < editCommandCount; i++) {
                lastEditCommand = (EditCommand) editCommands.get(i);
                lastEditCommand.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception ex) {
            StringBuilder message = new StringBuilder();
            int length = ((EditingBuffer) this.secondary).getLength$ui_text();
            String composition = String.valueOf(ComposeInterop.composition((EditingBuffer) this.secondary));
            EditingBuffer buffer = (EditingBuffer) this.secondary;
            message.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + CancelCause.describe(TextRangeKt.TextRange(buffer.getSelectionStart$ui_text(), buffer.getSelectionEnd$ui_text())) + "):");
            message.append('\n');
            ListUtils.joinTo(editCommands, message, new DispatchHandler(lastEditCommand, this, (byte) 20), 60);
            throw new RuntimeException(message.toString(), ex);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        String text = buffer.toString();
        // The text is rebuilt with an empty annotation list, so span styles are not carried into
        // the new value.
        AnnotatedString range = new AnnotatedString(text, java.util.Collections.emptyList());
        long newSelection = TextRangeKt.TextRange(buffer.getSelectionStart$ui_text(), buffer.getSelectionEnd$ui_text());
        TextRange selectionRange = ComposeInterop.textRange(newSelection);
        // A reversed selection stays reversed.
        if (!CancelCause.isReversed(ComposeInterop.selection((TextFieldValue) this.primary))) {
            keptSelection = selectionRange;
        }
        // When the previous selection was reversed, keptSelection stays null and the new selection
        // is rebuilt with the value from getMax as start and the value from getMin as end.
        long finalSelection = keptSelection != null
                ? ComposeInterop.packed(keptSelection)
                : TextRangeKt.TextRange(CancelCause.getMax(newSelection), CancelCause.getMin(newSelection));
        TextRange composition = ComposeInterop.composition((EditingBuffer) this.secondary);
        TextFieldValue caret = ComposeInterop.textFieldValue(range, finalSelection, composition);
        this.primary = caret;
        return caret;
    }

    /**
     * Takes the bitmap out of the resource's BitmapDrawable, wraps it in a BitmapResource tied to
     * the pool in primary, and delegates to the BitmapEncoder in secondary. A resource holding any
     * other drawable type fails the cast.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource holder = (Resource) data;
        BitmapEncoder encoder = (BitmapEncoder) secondary;
        Bitmap bitmap = ((BitmapDrawable) holder.get()).getBitmap();
        BitmapPool bitmapStore = (BitmapPool) primary;
        return encoder.encode(new BitmapResource(bitmap, bitmapStore), file, options);
    }

    @Override
    public Object getResult() {
        return (SpannableWrapper) primary;
    }

    /**
     * Reports whatever the wrapped driver in primary reports, so pooling depends on the underlying
     * driver.
     */
    @Override
    public boolean hasConnectionPool() {
        return ((SQLiteDriver) primary).hasConnectionPool();
    }

    /**
     * Tries constructors in a fixed order: registered creators by full type and then by raw type,
     * EnumSet and EnumMap, the no-args constructor, standard collections and maps, then unsafe
     * allocation. A registered creator found here leads to Failures.unreachable and a null return.
     * Failures become FailingFactory objects carrying a message rather than exceptions thrown
     * here.
     */
    public ObjectConstructor getInstanceFactory(TypeToken typeDescriptor, boolean allowUnsafe) {
        Type type = typeDescriptor.getType();
        Class rawType = typeDescriptor.getRawType();
        Map instanceCreators = (Map) this.primary;
        if (instanceCreators.get(type) != null) {
            Failures.unreachable();
            return null;
        }
        if (instanceCreators.get(rawType) != null) {
            Failures.unreachable();
            return null;
        }

        EnumCollectionFactory specialFactory;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialFactory = new EnumCollectionFactory(type, (byte) 0);
        } else if (rawType == EnumMap.class) {
            specialFactory = new EnumCollectionFactory(type, (byte) 1);
        } else {
            specialFactory = null;
        }
        if (specialFactory != null) {
            return specialFactory;
        }

        ReflectionAccessFilterHelper.getFilterResult((List) secondary, rawType);

        ObjectConstructor constructorFactory = null;
        // Interfaces also carry the abstract modifier, so neither they nor abstract classes reach
        // the constructor lookup; List, for example, goes on to the collection checks.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor declaredConstructor = null;
            try {
                declaredConstructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                // No no-args constructor; other factories are tried below.
            }
            if (declaredConstructor != null) {
                String failure;
                try {
                    declaredConstructor.setAccessible(true);
                    failure = null;
                } catch (Exception e) {
                    failure = "Failed making constructor '" + ReflectionHelper.describeConstructor(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ReflectionHelper.troubleshootingHint(e);
                }
                // A constructor that can't be made accessible still ends the search, with a
                // factory that carries the failure message instead of falling through to the
                // collection defaults.
                if (failure != null) {
                    constructorFactory = new FailingFactory(failure, (byte) 0);
                } else {
                    constructorFactory = new ReflectiveFactory(declaredConstructor, (byte) 1);
                }
            }
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }

        DefaultFactory collectionFactory = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // The checks run from the most general implementation down, so the first match wins.
            // For example, a raw type of List or Collection is satisfied by ArrayList and gets it,
            // while Set skips ArrayList and gets LinkedHashSet.
            if (rawType.isAssignableFrom(ArrayList.class)) {
                collectionFactory = new DefaultFactory((byte) 14);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                collectionFactory = new DefaultFactory((byte) 17);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                collectionFactory = new DefaultFactory((byte) 18);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                collectionFactory = new DefaultFactory((byte) 19);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            boolean stringKeyed = true;
            // Only a parameterized map with a String key keeps stringKeyed true; a raw Map type
            // also keeps it true. For example, Map<Integer, String> sets it to false and gets
            // LinkedHashMap instead of LinkedTreeMap.
            if (type instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                stringKeyed = actualTypeArguments.length != 0 && Helpers.getRawType(actualTypeArguments[0]) == String.class;
            }
            if (rawType.isAssignableFrom(LinkedTreeMap.class) && stringKeyed) {
                collectionFactory = new DefaultFactory((byte) 20);
            } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                collectionFactory = new DefaultFactory((byte) 21);
            } else if (rawType.isAssignableFrom(TreeMap.class)) {
                collectionFactory = new DefaultFactory((byte) 22);
            } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                collectionFactory = new DefaultFactory((byte) 15);
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                collectionFactory = new DefaultFactory((byte) 16);
            }
        }
        if (collectionFactory != null) {
            return collectionFactory;
        }

        String instantiableError = checkInstantiable(rawType);
        if (instantiableError != null) {
            return new FailingFactory(instantiableError, (byte) 0);
        }
        // Without permission to allocate unsafely, a concrete class with no usable constructor and
        // no collection default ends here with a failing factory.
        if (!allowUnsafe) {
            String message = "Unable to create instance of " + rawType
                    + "; Register an InstanceCreator or a TypeAdapter for this type.";
            return new FailingFactory(message, (byte) 0);
        }
        return new ReflectiveFactory(rawType, (byte) 2);
    }

    /**
     * Queries the structured postal URI, which already holds only postal rows, so no mimetype
     * filter is needed. With an id, only "raw_contact_id = ?" is used. Without one, mask 7 leaves
     * just the account clause, and the arguments are only the non-empty account names; for
     * example, accounts ["a"] give "account_name IN (?)" with ["a"].
     */
    public SparseArray loadPostalAddresses(Integer specificId) {
        var addresses = new SparseArray<>();
        var uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data10", "data8", "data7", "data9", "data5", "data4", "data6", "data2", "data3"};
        var selection = (specificId == null) ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        var selectionArgs = (specificId == null) ? buildSelectionArgs(null, null) : new String[]{String.valueOf(specificId.intValue())};
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(addresses, (byte) 5), 16);

        return addresses;
    }

    /**
     * The answer is TRANSFORMED whatever options are passed.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Returns an empty array when hasPermission(context, 5) fails. Otherwise it always filters on
     * the group membership mimetype and, with useRawContactId false, tests contact_id rather than
     * raw_contact_id when an id is given. The excluded groups are passed to the row reader
     * together with the result array.
     */
    public SparseArray loadGroupMemberships(ArrayList excludedGroups, Integer specificId) {
        var groupMemberships = new SparseArray<>();
        if (!AndroidUtils.hasPermission((Context) primary, 5)) return groupMemberships;

        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"contact_id", "data1"};
        var selection = buildWhereClause(true, specificId != null, false);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/group_membership", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new DispatchLambda(excludedGroups, groupMemberships, (byte) 5), 16);

        return groupMemberships;
    }

    /**
     * Same selection scheme as loadPostalAddresses, applied to the email URI: an id gives
     * "raw_contact_id = ?", and no id gives only the account clause.
     */
    public SparseArray loadEmails(Integer specificId) {
        var emails = new SparseArray<>();
        var uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data2", "data3"};
        var selection = (specificId == null) ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        var selectionArgs = (specificId == null) ? buildSelectionArgs(null, null) : new String[]{String.valueOf(specificId.intValue())};
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(emails, (byte) 3), 16);

        return emails;
    }

    /**
     * Mimetype-filtered load of event rows. The same id argument drives both the selection shape
     * and the argument list, so the placeholders and values stay aligned.
     */
    public SparseArray loadEvents(Integer specificId) {
        var events = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data2"};
        var selection = buildSelection(this, specificId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/contact_event", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(events, (byte) 2), 16);

        return events;
    }

    /**
     * Mimetype-filtered load of IM rows; an id narrows the rows to one raw contact, and no id
     * narrows them to the configured accounts.
     */
    public SparseArray loadImAccounts(Integer contactId) {
        var imAccounts = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data5", "data6"};
        var selection = buildSelection(this, contactId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/im", contactId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(imAccounts, (byte) 4), 16);

        return imAccounts;
    }

    /**
     * The first call runs the provider created in the View constructor; later calls return the
     * cached manager.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) secondary).getValue();
    }

    /**
     * A NumberKeyListener or an existing EmojiKeyListener is returned unchanged, so wrapping never
     * nests. Null stays null, and every other listener is wrapped in a new EmojiKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            if (listener instanceof EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyListener(listener);
        }
        return listener;
    }

    /**
     * Only kind 23 prints the map in primary; every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 23:
                return ((Map) primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Mimetype-filtered load of nickname rows, using the same id or account scheme as
     * loadWebsites.
     */
    public SparseArray loadNicknames(Integer specificId) {
        var nicknames = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1"};
        var selection = buildSelection(this, specificId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/nickname", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(nicknames, (byte) 6), 16);

        return nicknames;
    }

    /**
     * Mimetype-filtered load of note rows, using the same id or account scheme as loadWebsites.
     */
    public SparseArray loadNotes(Integer specificId) {
        var notes = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1"};
        var selection = buildSelection(this, specificId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/note", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(notes, (byte) 7), 16);

        return notes;
    }

    /**
     * Mimetype-filtered load of organization rows, using the same id or account scheme as
     * loadWebsites.
     */
    public SparseArray loadOrganizations(Integer specificId) {
        var organizations = new SparseArray<>();
        var uri = ContactsContract.Data.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data4"};
        var selection = buildSelection(this, specificId != null, 4);
        var selectionArgs = buildSelectionArgs("vnd.android.cursor.item/organization", specificId);
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(organizations, (byte) 1), 16);

        return organizations;
    }

    /**
     * Same selection scheme as loadPostalAddresses, applied to the phone URI, which holds only
     * phone rows.
     */
    public SparseArray loadPhones(Integer specificId) {
        var phoneNumbers = new SparseArray<>();
        var uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        var projection = new String[]{"raw_contact_id", "data1", "data4", "data2", "data3", "is_primary"};
        var selection = (specificId == null) ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        var selectionArgs = (specificId == null) ? buildSelectionArgs(null, null) : new String[]{String.valueOf(specificId.intValue())};
        AndroidUtils.queryCursor((Context) primary, uri, projection, selection, selectionArgs, true, new ContactDataRowReader(phoneNumbers, (byte) 8), 16);

        return phoneNumbers;
    }

    /**
     * Joins the chosen conditions with AND. For example, (true, true, true) gives "mimetype = ?
     * AND raw_contact_id = ?". Without a single-contact filter there is one placeholder per
     * non-empty account name: accounts ["a", "b"] give "account_name IN (?,?)", and adding "" to
     * the list gives "(account_name IN (?,?) OR account_name IS NULL)".
     */
    public String buildWhereClause(boolean filterMimetypes, boolean filterSingleContact, boolean useRawContactId) {
        var selection = new ArrayList<String>();

        if (filterMimetypes) selection.add("mimetype = ?");

        if (filterSingleContact) {
            String key = "";
            if (useRawContactId) key =  "raw_contact_id";
            else key = "contact_id";
            selection.add(key + " = ?");
        } else {
            StringBuilder accountsClause = new StringBuilder();
            // The parentheses keep the OR inside the account clause; without them, the AND with
            // the mimetype test would bind first and every row with a null account would match
            // whatever its mimetype.
            if (((ArrayList) secondary).contains("")) accountsClause.append("(");
            ArrayList accounts = (ArrayList) secondary;
            var nonEmptyAccounts = new ArrayList<>();
            int size = accounts.size();
            int i = 0;
            while (i < size) {
                Object account = accounts.get(i);
                i++;
                if (((String) account).length() > 0) {
                    nonEmptyAccounts.add(account);
                }
            }
            int accountCount = nonEmptyAccounts.size();
            StringBuilder placeholders = new StringBuilder();
            for (int j = 0; j < accountCount; j++) {
                placeholders.append("?,");
            }
            // trimEnd removes the trailing comma left by the "?," loop, so two accounts give
            // "?,?".
            accountsClause.append("account_name IN (" + StringsKt.trimEnd(placeholders.toString(), ',') + ")");
            if (((ArrayList) secondary).contains("")) accountsClause.append(" OR account_name IS NULL)");
            selection.add(accountsClause.toString());
        }

        String result = TextUtils.join(" AND ", selection);
        return result;
    }

    /**
     * Type erasure turns the cast into a no-op, so any Throwable, checked ones included, is thrown
     * unchanged without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) so the compiler sees that path end, even though the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
