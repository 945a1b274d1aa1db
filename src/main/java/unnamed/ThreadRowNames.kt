/*
 * Gives the row binder the names it calls. Type aliases map those names to existing classes, and
 * small objects and extension functions hand on to existing helpers. Click and load listeners
 * route taps on message rows and attachments either to the row selection or to a viewer activity.
 * The attachment clicks share openAttachment, which checks the adapter's action mode first.
 * ImageTransformation and ImageLoadListener round a message's images and hide the ones that fail
 * to load.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.constraintlayout.widget.ConstraintSet

/*
 * The thread screen's row classes and the library types under the names that the row binder
 * (MessageItemBinder) calls them by; each name is the existing class, each member hands on to the
 * existing one.
 */

typealias ThreadItem = ListItem
/**
 * Aliases add no new types: a DateItem is a TextItem, so casts and instanceof checks under either
 * name match the same objects.
 */
typealias ItemViewHolder = ItemHolder
typealias DateItem = TextItem
typealias SmallTextItem = IconItem
typealias StatusItem = SpacerItem
typealias PlainTextItem = ThreadSending
typealias MessageItem = CardItem
typealias MessageBinding = MessageItemBinding

/** The date row's time, in seconds. */
val TextItem.dateSeconds: Int get() = date

/** The date row's SIM label. */
val TextItem.label: String? get() = simId

/** The message row's sender photo view. */
val MessageItemBinding.senderPhoto get() = thumbnail

/** Ties the view's side to the same or another side of its parent. */
fun ConstraintSet.connectToParent(viewId: Int, side: Int, parentSide: Int) =
    connect(viewId, side, ConstraintSet.PARENT_ID, parentSide)

/**
 * Nullable type arguments let any Function0 or Function1 fit, whatever it returns.
 */
typealias NoArgFunction = Function0<Any?>
typealias SingleArgFunction = Function1<Any?, Any?>

typealias IconBinding = SuccessItemBinding
typealias VCardBinding = PreviewBinding

object ColorHelpers {
    /**
     * Returns exactly what ColorUtils.getContrastColor gives for the same background, with no
     * caching or change.
     */
    fun contrastColor(background: Int) = ColorUtils.getContrastColor(background)
}

object ActivityColors {
    /**
     * Goes through ThemeUtils, which builds a new BaseConfig, so each call sees the current
     * primary colour setting.
     */
    fun primaryColor(context: android.content.Context) = ThemeUtils.getPrimaryColor(context)
}

object StringHelpers {
    /**
     * With ignoreCase true, startsWith("Hello", "he", true) is true; with ignoreCase false the
     * same call is false.
     */
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

/** The attachment rows' setup, under the names the row binder calls; each is MmsUtils's. */
object AttachmentSetup {
    /**
     * The parameters are handed on in the same order, so calling this is the same as calling
     * MmsUtils.bindPlayAudioView.
     */
    fun setupAudio(
        binding: AttachmentBinding, uri: android.net.Uri?, retry: Function0<Any?>, onPause: Function0<Any?>,
        onLongClick: Function0<Any?>, onStop: Function0<Any?>,
    ) = MmsUtils.bindPlayAudioView(binding, uri, retry, onPause, onLongClick, onStop)

    /**
     * The three callbacks may be null and are handed on unchanged, in the same order.
     */
    fun setupVCard(
        binding: PreviewBinding, activity: android.app.Activity, uri: android.net.Uri?, sendingEnabled: Boolean,
        onClick: Function0<Any?>?, onLongClick: Function0<Any?>?, onFileSelected: Function0<Any?>?,
    ) = MmsUtils.bindHiddenPreview(binding, activity, uri, sendingEnabled, onClick, onLongClick, onFileSelected)

    fun setupDocument(
        binding: AttachmentBinding, uri: android.net.Uri?, filename: String?, mimetype: String?,
        onClick: Function0<Any?>, onLongClick: Function0<Any?>,
    ) = MmsUtils.bindFileView(binding, uri, filename, mimetype, onClick, onLongClick)
}

/** MIME type tests of the attachment rows. */
object MimeTypes {
    fun isImage(mimetype: String) = mimetype.lowercase(java.util.Locale.ROOT).startsWith("image/")

    fun isVideo(mimetype: String) = mimetype.lowercase(java.util.Locale.ROOT).startsWith("video/")

    /**
     * The text vcard is matched anywhere in the type, so both "text/vcard" and "text/x-vcard"
     * count.
     */
    fun isVCard(mimetype: String) = mimetype.lowercase(java.util.Locale.ROOT).contains("vcard")
}

/** The audio MIME types that play in an audio row (the row binder looks them up lowercased). */
object AudioTypes {
    /**
     * The entries are exact and lowercase, so a lookup must lowercase the type first, and a type
     * not listed here, such as audio/x-m4a, is not treated as playable.
     */
    val MIME_TYPES = setOf(
        "audio/mpeg", "audio/mp3", "audio/mp4", "audio/aac", "audio/amr", "audio/amr-wb", "audio/3gpp",
        "audio/ogg", "audio/opus", "audio/wav", "audio/x-wav", "audio/flac", "audio/webm", "audio/midi",
    )
}

/**
 * Composer.shouldExecute with the row binder's argument order; the composer's own is an internal
 * Compose API, which this one opts into for the row binder.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.shouldExecute(changed: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, changed)

/**
 * A long press on a message row's body (kind 1) or image (kind 0) is the row's own long press: it
 * starts or extends the selection.
 */
class LongClickHandler(val holder: ItemHolder, val kind: Byte) : android.view.View.OnLongClickListener {
    // Returning true consumes the press, so no click follows it.
    override fun onLongClick(view: android.view.View): Boolean {
        // Both kinds run the same code, and the holder decides what a long press does to the
        // selection.
        holder.viewLongClicked()
        return true
    }
}

/** The long-press action of a document (kind 0), audio (kind 1) or vCard (kind 2) attachment row. */
class HolderCallback(val holder: ItemHolder, val kind: Byte) : Function0<Any?> {
    /**
     * All three kinds run the same code: the row's own long press.
     */
    override fun invoke(): Any? {
        holder.viewLongClicked()
        return Unit
    }
}

typealias LetterIconHelper = PhoneFormatter

/** The letter avatar of a sender without a photo. */
fun PhoneFormatter.letterIcon(name: String): android.graphics.Bitmap = createLetterAvatar(name)

/**
 * Names the attachment binding's three children by position, so callers can write first, second
 * and third.
 */
val AttachmentBinding.first: android.view.View get() = firstChild
val AttachmentBinding.second: android.view.View get() = secondChild
val AttachmentBinding.third: android.view.View get() = thirdChild

/**
 * Holds the typeface resolver; the cache lives in EmptyKey, so every caller shares it.
 */
object SharedMarker {
    /**
     * The typeface of the font setting: a font file of the app's fonts folder for type 2, else the
     * system's. A null type or file name is read from the settings; the last typeface built is
     * kept in EmptyKey until the font settings change.
     */
    fun resolveTypeface(context: android.content.Context, fontType: Int?, fontFileName: String?): android.graphics.Typeface {
        // The settings are read on every call; only building the typeface is skipped when the
        // cache matches.
        val prefs = Config(context).prefs
        val type = fontType ?: prefs.getInt("custom_font_type", 0)
        // getString can still return null even with a default, so the last fallback is ""; an
        // empty name then gets the default typeface.
        val fileName = fontFileName ?: prefs.getString("custom_font_file_name", "") ?: ""
        val cached = EmptyKey.cachedTypeface
        // The cache is used only when both the type and the file name match the last build, so
        // switching from type 2 to type 0 rebuilds.
        if (cached != null && EmptyKey.cachedFontType == type && EmptyKey.cachedFontFileName == fileName) {
            return cached
        }
        // Type 2 with a missing file also gets the system default, because Typeface.createFromFile
        // would throw for a file that is not there.
        val typeface = if (type == 2 && ThemeUtils.fontFileExists(context, fileName)) {
            android.graphics.Typeface.createFromFile(java.io.File(java.io.File(context.filesDir, "fonts"), fileName))
        } else {
            android.graphics.Typeface.DEFAULT
        }
        // All three cache fields are set together, so the next call compares against this build.
        EmptyKey.cachedTypeface = typeface
        EmptyKey.cachedFontType = type
        EmptyKey.cachedFontFileName = fileName
        return typeface
    }
}

/**
 * A click on a message's attachment: in the selection mode it is a click on the row; otherwise
 * the attachment opens in an app that views its type.
 */
private fun openAttachment(adapter: BaseMessageAdapter, holder: ItemHolder, item: CardItem, uri: android.net.Uri?, mimetype: String?) {
    // A non-null actionMode means selection mode is on, and returning here keeps the viewer from
    // opening.
    if (adapter.actionMode != null) {
        holder.viewClicked(item)
        return
    }
    viewAttachment(adapter, uri, mimetype)
}

/**
 * Builds an ACTION_VIEW intent with a read grant and shows a toast when no app can view the type;
 * PairCallback kind 6 uses it as well.
 */
private fun viewAttachment(adapter: BaseMessageAdapter, uri: android.net.Uri?, mimetype: String?) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
    // setDataAndType is needed here, because setData and setType each clear the other value.
    intent.setDataAndType(uri, mimetype)
    // Lets the chosen viewer read the content URI even without holding a read permission of its
    // own.
    intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        adapter.activity.startActivity(intent)
    } catch (noViewer: android.content.ActivityNotFoundException) {
        // startActivity throws ActivityNotFoundException when no app handles the type; the
        // exception is caught and a toast is shown instead.
        AndroidUtils.showToast(adapter.activity, org.fossify.messages.R.string.no_app_found, 0)
    }
}

/** The click on a message's image or video (kind 1). */
class AttachmentClickHandler(
    val adapter: BaseMessageAdapter, val holder: ItemHolder, val item: CardItem, val uri: android.net.Uri?,
    val mimetype: String?, val attachment: Any?, val kind: Byte,
) : android.view.View.OnClickListener {
    /**
     * Goes through openAttachment, so selection mode takes precedence over opening the file.
     */
    override fun onClick(view: android.view.View) = openAttachment(adapter, holder, item, uri, mimetype)
}

/** The click action of a message's document row. */
class DocumentClickHandler(
    val adapter: BaseMessageAdapter, val holder: ItemHolder, val item: CardItem, val uri: android.net.Uri?,
    val mimetype: String?, val attachment: Any?,
) : Function0<Any?> {
    /**
     * Takes the same path as the image click, for document rows.
     */
    override fun invoke(): Any? {
        openAttachment(adapter, holder, item, uri, mimetype)
        return Unit
    }
}

/** The click action of a message's vCard row (kind 7): the vCard viewer shows its contacts. */
class VCardClickHandler(
    val adapter: BaseMessageAdapter, val holder: ItemHolder, val item: CardItem, val uri: android.net.Uri?, val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Works like openAttachment, except that a vCard opens in the app's own viewer and not in
        // any app that handles the type.
        if (adapter.actionMode != null) {
            holder.viewClicked(item)
        } else {
            // The viewer is named by its class, and the read grant covers the attachment's URI.
            val intent = android.content.Intent(adapter.activity, org.fossify.messages.activities.VCardViewerActivity::class.java)
            intent.setData(uri)
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            adapter.activity.startActivity(intent)
        }
        return Unit
    }
}

/**
 * The audio row's callbacks: kind 6 (the adapter and the attachment), after the shared player failed
 * on it, opens the audio in an app that plays it; kind 7 (the row holder and the message), a click
 * while the player takes no input, is a click on the row.
 */
class PairCallback(val first: Any, val second: Any, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 6 reads first as the adapter and second as the attachment, whose uri and mimetype
        // take the same viewer path as a document; any other kind treats first as the holder and
        // second as the clicked message. A pair that does not match its kind throws
        // ClassCastException.
        if (kind.toInt() == 6) {
            val attachment = second as org.fossify.messages.models.Attachment
            viewAttachment(first as BaseMessageAdapter, attachment.uri, attachment.mimetype)
        } else {
            (first as ItemHolder).viewClicked(second)
        }
        return Unit
    }
}

/** Kind 1: whether the audio rows take no input, which holds in the selection mode. */
class AdapterCallback(val adapter: BaseMessageAdapter, val kind: Byte) : Function0<Any?> {
    /**
     * Answers true whenever the adapter has an action mode, that is, while selection is on.
     */
    override fun invoke(): Any? = adapter.actionMode != null
}

/** The view binding of a message's image attachment row: the one-view row binding, kind 3. */
typealias ImageBinding = TextItemBinding

/**
 * The android.resource model of a loaded request takes the theme and the resource signature of the
 * request's context, as Glide's RequestBuilder gives them.
 */
fun <T> com.bumptech.glide.RequestBuilder<T>.withResourceTheme(
    loaded: com.bumptech.glide.RequestBuilder<T>,
): com.bumptech.glide.RequestBuilder<T> =
    com.bumptech.glide.RequestBuilderAccess.applyResourceThemeAndSignature(this, loaded)

/**
 * The corners of a message's image, rounded like the bubbles (16dp on the screen). The image is
 * shown maxWidth wide (outWidth, the override), so the radius is scaled to the decoded bitmap's
 * width; Glide's TransformationUtils does the rounding.
 */
class ImageTransformation : com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
    override fun transform(
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, toTransform: android.graphics.Bitmap,
        outWidth: Int, outHeight: Int,
    ): android.graphics.Bitmap {
        // The system resources give the screen density without needing a Context.
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // For example, with density 2.75 and a bitmap 1080 wide shown at 540: 16 × 2.75 × 1080 /
        // 540 = 88 px on the bitmap, which draws as 44 px on screen, that is 16dp.
        val radius = (CORNER_RADIUS_DP * density * toTransform.width / outWidth).toInt()
        // maxOf keeps the radius at 1 px or more, because Glide's roundedCorners requires a radius
        // above zero.
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.roundedCorners(pool, toTransform, maxOf(radius, 1))
    }

    // All instances are equal, and the hash and disk-cache key come from the one ID, so Glide's
    // memory and disk caches reuse results across instances.
    override fun equals(other: Any?) = other is ImageTransformation

    override fun hashCode() = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
        // The bytes use Glide's Key.CHARSET, so the disk key is the same from one run to the next.
        messageDigest.update(ID.toByteArray(com.bumptech.glide.load.Key.CHARSET))
    }

    private companion object {
        const val ID = "unnamed.ImageTransformation"
        /**
         * The disk-cache key is only ID, so changing this radius without changing ID keeps serving
         * images rounded with the old radius.
         */
        const val CORNER_RADIUS_DP = 16f
    }
}

/**
 * The load listener of a message's image or video attachment: an image that fails leaves the bubble
 * rather than an empty box maxWidth wide, and when no attachment is left showing, the attachments
 * holder and the video indicator go too; once the image is ready (Glide restarts failed requests
 * when the network returns), it and the holder show again. Glide then updates the view as usual.
 */
class ImageLoadListener(val binding: MessageItemBinding, val imageBinding: ImageBinding) :
    com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
    /**
     * Hides the failed image and, when no sibling attachment is left visible, the holder and the
     * video indicator too: if one of two images fails, the holder stays shown.
     */
    override fun onLoadFailed(
        e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean,
    ): Boolean {
        // The failed image's row is hidden first, so the scan below counts it as not shown.
        imageBinding.root.visibility = android.view.View.GONE
        val holder = binding.attachmentsHolder
        // Only a child that is exactly VISIBLE counts as shown; an INVISIBLE child still lets the
        // holder be hidden.
        val anyShown = (0 until holder.childCount).any { holder.getChildAt(it).visibility == android.view.View.VISIBLE }
        if (!anyShown) {
            holder.visibility = android.view.View.GONE
            binding.videoIndicator.visibility = android.view.View.GONE
        }
        // Returning false lets Glide go on to its target as usual, for example to show an error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: android.graphics.drawable.Drawable, model: Any,
        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
        dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean,
    ): Boolean {
        // Shows the row and the holder again, undoing a hide left by an earlier failure on the
        // same view.
        imageBinding.root.visibility = android.view.View.VISIBLE
        binding.attachmentsHolder.visibility = android.view.View.VISIBLE
        // Returning false again lets Glide still set the drawable on the view itself.
        return false
    }
}
