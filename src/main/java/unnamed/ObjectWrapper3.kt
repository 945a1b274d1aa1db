/*
 * Gathers many unrelated jobs behind one class: each constructor stores a tag in kind and a helper
 * object in value, and most methods cast value to the one type they expect, so a method only works
 * on an instance built by a matching constructor. Constructors copy shortcut data, show dialogs,
 * set up fling physics, a pointer-record map, a long list or a database helper. Methods then
 * adjust a top app bar offset, relay a flow, handle menu picks, write streams to files, log
 * install results, print, merge pointer events, send split SMS messages and open database
 * connections. Only the print methods read kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.Region
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.PersistableBundle
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.collection.MutableLongList
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.unit.Density
import androidx.core.util.Preconditions
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.driver.SupportSQLiteConnection
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import ezvcard.Messages
import ezvcard.util.PartialDate
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import freemarker.template.TemplateException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintStream
import java.io.PrintWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import org.fossify.commons.views.MyTextView
import org.fossify.messages.R
import org.fossify.messages.messaging.SmsException
import org.fossify.messages.receivers.SmsStatusDeliveredReceiver
import org.fossify.messages.receivers.SmsStatusSentReceiver

/**
 * Implements several interfaces at once; which of them can be used depends on what the chosen
 * constructor put into value.
 */
open class ObjectWrapper3 : ScrollConnection, MenuBuilder.Callback, PagerListener, FlowSource, FileEncoder, DatabaseDriver, ViewCommand {
    /**
     * Tag set by every constructor. The print methods are the only readers: 27 selects
     * PrintStream, and any other value selects PrintWriter.
     */
    @JvmField
    val kind: Byte

    /**
     * Backing object whose type depends on the constructor. Methods cast it without checking, so
     * calling a method on an instance built for another purpose throws ClassCastException. The
     * tag-22 constructor leaves it null.
     */
    @JvmField
    var value: Any? = null

    override fun usesConnectionPool(): Boolean {
        return true
    }

    /**
     * Copies a ShortcutInfo into a ShortcutData held in value: id, intents, activity, labels,
     * disabled message, categories, persons rebuilt from extras, locus id, rank and extras.
     */
    constructor(context: Context, shortcutInfo: ShortcutInfo) {
        kind = 16
        val shortcut = ShortcutData()
        value = shortcut
        shortcut.context = context
        shortcut.id = shortcutInfo.id
        shortcutInfo.`package`
        val intents = shortcutInfo.intents
        // Copies the intents array, so later changes to the source array don't reach the stored
        // data; a null array fails at the !!.
        shortcut.intents = Arrays.copyOf(intents, intents!!.size)
        shortcut.activity = shortcutInfo.activity
        shortcut.shortLabel = shortcutInfo.shortLabel
        shortcut.longLabel = shortcutInfo.longLabel
        shortcut.disabledMessage = shortcutInfo.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutApi28.getDisabledReason(shortcutInfo)
        } else {
            shortcutInfo.isEnabled
        }
        shortcut.categories = shortcutInfo.categories
        val extras: PersistableBundle? = shortcutInfo.extras
        var locusKey: LocusIdHolder? = null
        val persons: Array<ShortcutPerson?>?
        if (extras != null && extras.containsKey("extraPersonCount")) {
            val count = extras.getInt("extraPersonCount")
            val array = arrayOfNulls<ShortcutPerson>(count)
            for (index in 0 until count) {
                val number = index + 1
                // A counted person whose nested bundle is missing makes the !! throw
                // NullPointerException.
                val bundle: BaseBundle = extras.getPersistableBundle("extraPerson_$number")!!
                val name = bundle.getString("name")
                val uri = bundle.getString("uri")
                val key = bundle.getString("key")
                val isBot = bundle.getBoolean("isBot")
                val isImportant = bundle.getBoolean("isImportant")
                val person = ShortcutPerson()
                person.name = name
                // Icons are not read back from the bundle, so each rebuilt person has a null icon.
                person.icon = null
                person.uri = uri
                person.key = key
                person.isBot = isBot
                person.isImportant = isImportant
                array[index] = person
            }
            persons = array
        } else {
            persons = null
        }
        shortcut.persons = persons
        shortcutInfo.userHandle
        shortcutInfo.lastChangedTimestamp
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            ShortcutApi30.isCached(shortcutInfo)
        }
        shortcutInfo.isDynamic
        shortcutInfo.isPinned
        shortcutInfo.isDeclaredInManifest
        shortcutInfo.isImmutable
        shortcutInfo.isEnabled
        shortcutInfo.hasKeyFieldsOnly()
        val data = value as ShortcutData
        // From API 29 the locus id comes from ShortcutInfo itself; below that it is read from the
        // extraLocusId string in extras, and it stays null when that string is absent.
        if (sdk >= 29) {
            if (shortcutInfo.locusId != null) {
                val locusId = shortcutInfo.locusId
                Preconditions.checkNotNull(locusId, "locusId cannot be null")
                val id = LocusIdApi29.getId(locusId)
                // An empty id is passed to Errors.illegalArgument before the holder is built.
                if (TextUtils.isEmpty(id)) {
                    Errors.illegalArgument("id cannot be empty")
                }
                locusKey = LocusIdHolder(id)
            }
        } else {
            val locusExtras: BaseBundle? = shortcutInfo.extras
            if (locusExtras != null) {
                val extraId = locusExtras.getString("extraLocusId")
                if (extraId != null) {
                    locusKey = LocusIdHolder(extraId)
                }
            }
        }
        data.locusId = locusKey
        (value as ShortcutData).rank = shortcutInfo.rank
        (value as ShortcutData).extras = shortcutInfo.extras
    }

    /**
     * Shows a dialog with the given text, a grant button and a cancel button. The callback is
     * stored in value, and this instance is handed to the listeners, which are built with tag 5.
     */
    constructor(activity: Activity, textId: Int, callback: PermissionCallback) {
        kind = 3
        value = callback
        val binding = DialogMessageBinding.inflate(activity.layoutInflater)
        (binding.message as MyTextView).text = activity.getString(textId)
        val builder = ActivityExtensions.getAlertDialogBuilder(activity)
            .setPositiveButton(R.string.grant_permission, DialogClickListener(this, 5.toByte()))
            .setNegativeButton(R.string.cancel, CancelClickListener(this))
        val title = activity.getString(R.string.permission_required)
        val root = binding.root as ScrollView
        ActivityExtensions.setupDialogStuff(activity, root, builder, titleText = title, callback = DialogCallback(this, 5.toByte()))
    }

    constructor(activity: Activity) {
        kind = 11
        value = activity
        val view = activity.layoutInflater.inflate(R.layout.dialog_purchase_thank_you, null, false)
        // ErrorReporter.report is reached only when inflation gives null.
        if (view == null) {
            ErrorReporter.report("rootView")
        }
        // The layout root itself is used as the text view, so it must be a MyTextView or the cast
        // throws.
        val textView: TextView = view as MyTextView
        // The string is rendered as HTML with clickable links and underlines removed; the dialog
        // can't be cancelled by touching outside, and the later button has no listener.
        textView.text = Html.fromHtml(activity.getString(R.string.purchase_thank_you))
        textView.movementMethod = LinkMovementMethod.getInstance()
        TextViewExtensions.removeUnderlines(textView)
        ActivityExtensions.setupDialogStuff(
            activity,
            textView,
            ActivityExtensions.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.purchase, DialogClickListener(this, 6.toByte()))
                .setNegativeButton(R.string.later, null),
            cancelOnTouchOutside = false
        )
    }

    /**
     * Builds FlingPhysics from the default scroll friction and a coefficient scaled by screen
     * density; for example, density 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    constructor(screenDensity: Density) {
        kind = 21
        val friction = ScrollDefaults.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        val density = screenDensity.density
        // 386.0878 is standard gravity expressed in inches per second squared
        physics.coefficient = density * 386.0878f * 160.0f * 0.84f
        value = physics
    }

    /**
     * From API 30 the view is wrapped in a WindowViewHelper; older versions wrap it in another
     * ObjectWrapper3 with tag 19, built by the plain value-and-kind constructor.
     */
    constructor(view: View) {
        kind = 20
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = WindowViewHelper(view, 19.toByte())
            helper.view = view
            value = helper
        } else {
            value = ObjectWrapper3(view, 19.toByte())
        }
    }

    /**
     * Reads value as the eight-slot Int? array from the default tag constructor; setMonth writes
     * slot 1 and setDay writes slot 2.
     */
    fun buildDate(): PartialDate {
        @Suppress("UNCHECKED_CAST")
        val slots = value as Array<Int?>
        // A date with slots 0 and 2 set but slot 1 empty is rejected with the error built for code
        // 38; slots 3 and 5 set with slot 4 empty get code 39.
        if (slots[0] != null && slots[1] == null && slots[2] != null) {
            throw Messages.INSTANCE.create(38)
        }
        if (slots[3] != null && slots[4] == null && slots[5] != null) {
            throw Messages.INSTANCE.create(39)
        }
        return Date(slots)
    }

    /**
     * Values outside 1..31 throw before anything is stored, so the array stays unchanged: 0 or 32
     * throw, and 31 is stored in slot 2.
     */
    fun setDay(day: Int) {
        if (day < 1 || day > 31) {
            throw Messages.INSTANCE.create(37, "Date", 1, 31)
        }
        @Suppress("UNCHECKED_CAST")
        val slots = value as Array<Int?>
        slots[2] = day
    }

    /**
     * Same pattern as setDay, limited to 1..12 and stored in slot 1.
     */
    fun setMonth(month: Int) {
        if (month < 1 || month > 12) {
            throw Messages.INSTANCE.create(37, "Month", 1, 12)
        }
        @Suppress("UNCHECKED_CAST")
        val slots = value as Array<Int?>
        slots[1] = month
    }

    /**
     * Adds the low 32 bits of position, read as a float, to the app bar offset; in a packed
     * Compose Offset these bits hold the y component. velocity and axis are ignored.
     */
    override fun adjustOffset(position: Long, velocity: Long, axis: Int): Long {
        val behavior = value as TopAppBarScrollBehavior

        // When the behavior is disabled the offset stays unchanged. Both paths return 0, so none
        // of the scroll is claimed.
        if (!(behavior.enabled.invoke() as Boolean)) {
            return 0L
        }

        val state = behavior.state

        state.offset.setFloatValue(
            state.offset.getFloatValue() + Float.fromBits((position and 4294967295L).toInt())
        )

        return 0L
    }

    /**
     * A positive y velocity from VelocityMath.y resets the offset to 0 before the default
     * pre-fling handling runs; zero or negative velocity leaves the offset as it is.
     */
    override suspend fun onPreFling(position: Long, velocity: Long): Long {
        val velocityY = VelocityMath.y(velocity)
        if (velocityY > 0.0f) {
            val behavior = value as TopAppBarScrollBehavior
            val state = behavior.state
            state.offset.setFloatValue(0f)
        }
        return super<ScrollConnection>.onPreFling(position, velocity)
    }

    /**
     * Runs the stored suspend block against a SafeSink that wraps the collector and the current
     * coroutine context.
     */
    override suspend fun collect(collector: FlowSink) {
        val safeSink = SafeSink(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend (SafeSink) -> Unit).invoke(safeSink)
        } finally {
            // Runs in finally, so the release happens whether the block completes or throws.
            safeSink.releaseIntercepted()
        }
    }

    /**
     * Returns false only when the popup has no KeywordMenuListener; item ids other than the two
     * handled here still return true.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val popupMenu = value as PopupMenu
        val listener = popupMenu.listener as KeywordMenuListener?
        if (listener == null) return false

        val keyword = listener.keyword as String
        val adapter = listener.adapter as BlockedKeywordsAdapter
        val ids = adapter.selectedKeys

        val keywordHash = keyword.hashCode()

        when (item.itemId) {

            R.id.cab_copy_keyword -> {
                // The keyword's hash is put into the adapter's selected keys only while the action
                // runs and is taken out afterwards.
                ids.add(keywordHash)

                // The copy and the end of the action mode happen only when getSelectedItems yields
                // a first item.
                val selectedKeyword = ListUtils.firstOrNull(adapter.getSelectedItems()) as String?
                if (selectedKeyword != null) {
                    ActivityExtensions.copyToClipboard(adapter.activity, selectedKeyword)
                    adapter.actionMode?.finish()
                }

                ids.remove(keywordHash)
            }

            R.id.cab_delete -> {
                ids.add(keywordHash)
                adapter.deleteSelection()
                ids.remove(keywordHash)
            }
        }

        return true
    }

    fun reset() {
    }

    /**
     * Copies the input stream into the file through a 64 KiB buffer borrowed from the pool, and
     * returns true only when every read, every write and the close succeed.
     */
    override fun encodeStreamToFile(`object`: Any?, file: File, options: Options): Boolean {
        val data = `object` as InputStream
        val pool = value as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var fos: FileOutputStream? = null
        var success = false
        try {
            fos = FileOutputStream(file)
            var length: Int
            // read returns -1 at end of stream, and each write uses only the length bytes actually
            // read.
            while (data.read(buffer).also { length = it } != -1) {
                fos.write(buffer, 0, length)
            }
            // Closing here lets a close failure count as failure; the second close in finally has
            // no effect on an already closed FileOutputStream.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, failure included.
            pool.put(buffer)
        }
        return success
    }

    override fun onReady() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    /**
     * Maps a result code to its name for the log; code 9 or any unknown code logs an empty
     * message.
     */
    override fun onPageUpdate(type: Int, data: Any?) {
        val diagnosticMsg: String = when (type) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to the throwable; all others are
        // logged at debug level. Afterwards the code is set as the receiver's result code.
        when (type) {
            6,
            7,
            8 -> Log.e("ProfileInstaller", diagnosticMsg, data as Throwable?)
            else -> Log.d("ProfileInstaller", diagnosticMsg)
        }
        val receiver = value as ProfileInstallReceiver
        receiver.setResultCode(type)
    }

    fun printText(text: String?) {
        val target = value
        when (kind.toInt()) {
            27 -> (target as PrintStream).print(text as Any?)
            else -> (target as PrintWriter).print(text as Any?)
        }
    }

    /**
     * A TemplateException prints its own standard trace format; any other throwable uses the usual
     * printStackTrace on the same target.
     */
    fun printError(t: Throwable) {
        val isTemplateException = t is TemplateException
        val target = value
        when (kind.toInt()) {
            27 -> {
                val out = target as PrintStream
                if (isTemplateException) (t as TemplateException).printStandardStackTrace(out)
                else t.printStackTrace(out)
            }
            else -> {
                val out = target as PrintWriter
                if (isTemplateException) (t as TemplateException).printStandardStackTrace(out)
                else t.printStackTrace(out)
            }
        }
    }

    fun printNewLine() {
        val target = value
        when (kind.toInt()) {
            27 -> (target as PrintStream).println()
            else -> (target as PrintWriter).println()
        }
    }

    fun printObjectLine(`object`: Any?) {
        val target = value
        when (kind.toInt()) {
            27 -> (target as PrintStream).println(`object`)
            else -> (target as PrintWriter).println(`object`)
        }
    }

    /**
     * Builds a pointer event batch by pairing each new record with what was remembered for its id
     * on the previous call: uptime, down state and screen position. A pointer seen for the first
     * time uses its own uptime and position as previous values and counts as previously up.
     */
    fun mergeRecords(records: PointerInputEvent, calculator: PositionCalculator): InternalPointerEvent {
        val previous = value as LongMap
        @Suppress("UNCHECKED_CAST")
        val used = records.pointers as ArrayList<PointerInputEventData>
        val list = LongMap(used.size)
        val size = used.size
        for (index in 0 until size) {
            val item = used[index]
            val itemKey = item.id
            val data = previous.get(itemKey) as PointerRecord?
            val previousUptime: Long
            val previousPosition: Offset
            val previousDown: Boolean
            if (data == null) {
                previousUptime = item.uptime
                previousPosition = item.position
                previousDown = false
            } else {
                previousUptime = data.uptime
                previousDown = data.down
                // Stored positions are screen-based, so they are converted to local coordinates
                // with the calculator passed to this call.
                previousPosition = calculator.screenToLocal(data.positionOnScreen)
            }
            val key = item.id
            val change = PointerChange(
                key,
                item.uptime,
                item.position,
                item.down,
                item.pressure,
                previousUptime,
                previousPosition,
                previousDown,
                item.type,
                item.historical,
                item.scrollDelta,
                item.originalPosition
            )
            list.put(key, change)
            // Only pressed pointers are remembered. For example, if pointer 3 goes down at 100 ms
            // and up at 150 ms, the second call reports previousUptime 100 and previousDown true,
            // then forgets id 3.
            if (item.down) {
                previous.put(itemKey, PointerRecord(
                    item.uptime,
                    item.down,
                    item.positionOnScreen
                ))
            } else {
                previous.remove(itemKey)
            }
        }
        return PointerEventBatch(list, records)
    }

    constructor(initialValue: Any?, wrapperKind: Byte) {
        kind = wrapperKind
        value = initialValue
    }

    /**
     * Picks value by tag: 6 gets a version-dependent implementation, 7 a LongMap as used by
     * mergeRecords, 13 a LinkedHashSet and 15 a Region. 22 leaves value null, and any other tag
     * gets the eight-slot Int? array used by buildDate, setDay and setMonth.
     */
    constructor(wrapperKind: Byte) {
        kind = wrapperKind
        when (wrapperKind.toInt()) {
            6 -> value = if (Build.VERSION.SDK_INT >= 28) ModernImpl(14.toByte()) else LegacyImpl(15.toByte())
            7 -> value = LongMap(10)
            13 -> value = LinkedHashSet<Any?>()
            15 -> value = Region()
            22 -> {}
            else -> value = arrayOfNulls<Int>(8)
        }
    }

    /**
     * Tag 0 with an all-zero UIntArray of the given size.
     */
    constructor(size: Int) {
        kind = 0
        value = UIntArray(size)
    }

    /**
     * Splits the body into parts and sends them as one multipart message, with one sent
     * PendingIntent per part. An empty stripped address gives SmsException(-1); no parts, or an
     * exception from the SMS manager, gives SmsException(-3).
     */
    fun sendMultipartSms(subId: Int, address: String, body: String, isDelivered: Boolean, messageUri: Uri?) {
        // An empty body is passed to Errors.illegalArgument, and the method returns without
        // sending if that call comes back.
        if (body.isEmpty()) {
            Errors.illegalArgument("SmsSender: empty text message")
            return
        }

        val strippedAddress = PhoneNumberUtils.stripSeparators(address)
        if (strippedAddress.isEmpty()) {
            throw SmsException(-1)
        }

        val messages = SmsManagers.forSubscription(subId).divideMessage(body)
        if (messages == null || messages.size < 1) {
            throw SmsException(-3)
        }

        val context = value as Application
        val smsManager = SmsManagers.forSubscription(subId)
        val size = messages.size
        val deliveredIntents = ArrayList<PendingIntent?>(size)
        val sentIntents = ArrayList<PendingIntent?>(size)
        // FLAG_MUTABLE is added only when VersionChecks.needsMutableFlag says so.
        val pendingFlags = if (VersionChecks.needsMutableFlag()) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        for (i in 0 until size) {
            // A single part uses request code 0, while several parts use 1 to n, so each
            // PendingIntent stays distinct under FLAG_UPDATE_CURRENT; three parts get codes 1, 2
            // and 3.
            val requestCode = if (size <= 1) 0 else i + 1

            // Deliveries on the last message only
            if (isDelivered && i == size - 1) {
                val deliveredIntent = Intent("org.fossify.org.fossify.messages.receiver.SMS_DELIVERED", messageUri, context, SmsStatusDeliveredReceiver::class.java)
                deliveredIntent.putExtra("subId", subId)
                deliveredIntents.add(PendingIntent.getBroadcast(context, requestCode, deliveredIntent, pendingFlags))
            } else {
                // null keeps the delivery list the same length as the parts list.
                deliveredIntents.add(null)
            }

            val sentIntent = Intent("org.fossify.org.fossify.messages.receiver.SMS_SENT", messageUri, context, SmsStatusSentReceiver::class.java)
            sentIntent.putExtra("subId", subId)
            sentIntents.add(PendingIntent.getBroadcast(context, requestCode, sentIntent, pendingFlags))
        }

        try {
            smsManager.sendMultipartTextMessage(strippedAddress, null, messages, sentIntents, deliveredIntents)
        } catch (t: Exception) {
            throw SmsException(-3)
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) = Unit

    /**
     * Does nothing when value is null.
     */
    fun focusFirstEditable() {
        val view = value as View? ?: return

        // Editable views take focus themselves; otherwise the currently focused view is used
        val focusTarget = when {
            // A view in edit mode, or a text editor, requests focus and becomes the target;
            // otherwise the window's focused view is used, with the content view as the fallback.
            view.isInEditMode -> view.requestFocus().let { view }
            view.onCheckIsTextEditor() -> view.requestFocus().let { view }
            else -> view.rootView.findFocus()
        } ?: view.rootView.findViewById<View>(android.R.id.content)

        // The task is posted only when the target has window focus.
        if (focusTarget?.hasWindowFocus() == true) {
            focusTarget.post(ViewTask(focusTarget, 0.toByte()))
        }
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        kind = 24
        value = openHelper
    }

    fun setSelectionMode(textFieldValue: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val manager = value as TextFieldSelectionManager

        // After the update, a collapsed selection shows the cursor handle and any other selection
        // shows the selection handles.
        val newSelection = manager.updateSelection(textFieldValue, position, isStartOfSelection, false, adjustment, false)
        manager.setHandleState(if (TextRanges.isCollapsed(newSelection)) HandleState.Cursor else HandleState.Selection)
    }

    /**
     * Returns false without touching the view when the behavior refuses it; otherwise the view is
     * moved off by its width, made fully transparent and reported to the listener.
     */
    override fun dismissView(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        if (!behavior.canSwipeDismissView(view)) {
            return false
        }
        // Layout direction 1 is right-to-left.
        val isRtl = view.layoutDirection == 1
        val direction: Int = behavior.swipeDirection
        // Slide the view off screen towards the dismiss side
        val offset = if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.width else view.width
        view.offsetLeftAndRight(offset)
        view.alpha = 0.0f
        behavior.listener?.onDismiss(view)
        return true
    }

    /**
     * Does nothing when value is null; otherwise it hides the soft keyboard for the view's window.
     */
    fun hideKeyboard() {
        val view = value as View? ?: return
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun notifyVisibility(view: View, virtualId: Int, visible: Boolean) {
        // Below API 27 this returns before value is read, so the cast to AutofillManager happens
        // only from API 27 on.
        if (Build.VERSION.SDK_INT < 27) return

        val autofillManager = this.value as AutofillManager

        autofillManager.notifyViewVisibilityChanged(view, virtualId, visible)
    }

    /**
     * Null input gives an empty list with capacity 16. Otherwise the input is copied, so later
     * changes to values don't show here.
     */
    constructor(values: LongArray?) {
        kind = 18
        val list: MutableLongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = MutableLongList(copy.size)
            val start = list.size
            if (start < 0) {
                Errors.indexOutOfBounds("")
            }
            // Inserts the copy at start, which is 0 for a new list. When the buffer is short it
            // grows to the larger of the required size and 1.5 times the old size; 5 values into a
            // list with capacity 5 need no growth.
            if (copy.size != 0) {
                val required = copy.size + start
                var buffer = list.content
                if (buffer.size < required) {
                    buffer = Arrays.copyOf(buffer, Math.max(required, buffer.size * 3 / 2))
                    list.content = buffer
                }
                val end = list.size
                // Shifts existing elements right to make room; in a new list start equals end, so
                // nothing moves.
                if (start != end) {
                    buffer.copyInto(buffer, copy.size + start, start, end)
                }
                copy.copyInto(buffer, start, 0, copy.size)
                list._size += copy.size
            }
        } else {
            list = MutableLongList(16)
        }
        value = list
    }

    /**
     * Returns a connection on the helper's writable database once the requested name passes the
     * checks below.
     */
    override fun openDatabase(fileName: String): SQLiteConnection {
        val openHelper = value as SupportSQLiteOpenHelper
        val databaseName = openHelper.databaseName
        // A helper without a database name is in-memory and accepts only ":memory:"; any other
        // name goes to Errors.illegalArgument.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                Errors.illegalArgument(
                    HashUtils.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        fileName,
                        "' was requested."
                    )
                )
            }
        } else if (
            databaseName != fileName &&
            PathText.afterLastSlash(databaseName) != PathText.afterLastSlash(fileName)
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '${openHelper.databaseName}' but '$fileName' was requested."
            )
        }
        return SupportSQLiteConnection(openHelper.writableDatabase)
    }

    companion object {
        @JvmField
        var instance: ObjectWrapper3? = null
    }
}
