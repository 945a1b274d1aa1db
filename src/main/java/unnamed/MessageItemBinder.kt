/*
 * Binds data either to Compose content or to a row of a message thread, with a byte tag set at
 * construction choosing the behaviour. For tags 0 to 8, invoke treats its first argument as a
 * Composer and passes the three captured values to a composable helper; tags 2, 3, 4 and 8 first
 * check the changed mask and can skip. Any other tag treats the first argument as a View and calls
 * bind, which fills the row from a ThreadItem using the adapter's text size, colours, selection
 * and image width. The fields are cast without checks, so each tag must be stored with values of
 * the types its branch expects.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

import com.google.android.material.imageview.ShapeableImageView

import java.util.Locale

import org.fossify.commons.activities.ManageBlockedNumbersActivity
import org.fossify.messages.R

class MessageItemBinder : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke that runs. Three constructors fix it to 7, 3 or 1, and the
     * other two take it from the caller.
     */
    val tag: Byte
    /**
     * Like primary and tertiary, this holds a value whose meaning depends on tag. In the
     * view-binding branch, primary is the ThreadItem, secondary the ThreadAdapter and tertiary the
     * ItemViewHolder.
     */
    val secondary: Any?
    val primary: Any?
    val tertiary: Any?

    constructor(primary: Modifier, secondary: Int?, tertiary: Color, i: Int) {
        // Tag 7 makes invoke call UiHelpers.coloredContent. The trailing Int parameter is not
        // stored.
        this.tag = 7
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Tag-3 variant: a ContentState and two single-argument callbacks, which branch 3 wraps into
     * remembered StateCallback actions.
     */
    constructor(secondary: SingleArgFunction, primary: ContentState, tertiary: SingleArgFunction) {
        this.tag = 3
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Tag-1 variant for ScreenComposables.actionItem. The ItemData goes into tertiary and the
     * callback into secondary, which matches the casts in branch 1. The Int parameter is ignored.
     */
    constructor(primary: NoArgFunction, tertiary: ItemData, secondary: SingleArgFunction, i: Int) {
        this.tag = 1
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Variant for callers holding two composable lambdas. The caller supplies the tag, and the Int
     * parameter is not stored.
     */
    constructor(primary: Any?, secondary: androidx.compose.runtime.internal.ComposableLambda, tertiary: androidx.compose.runtime.internal.ComposableLambda, i: Int, tag: Byte) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * General form. It is used for the remaining tags, including any tag above 8, which selects
     * view binding.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, tag: Byte) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * content is a Composer for tags 0 to 8 and the item View otherwise. changed is the Compose
     * changed mask, read only by tags 2, 3, 4 and 8. The result is Unit, except that bind can
     * return null.
     */
    override fun invoke(content: Any?, changed: Any?): Any? {
        // The sentinel that rememberedValue returns when nothing has been stored yet in the
        // current slot.
        val empty = Composer.Empty
        val unit = Unit
        return when (this.tag.toInt()) {
            0 -> {
                val list = this.primary as List<*>
                val first = this.secondary as SingleArgFunction
                val second = this.tertiary as SingleArgFunction
                val composer = content as Composer
                // Tags 0, 1, 5, 6 and 7 call their target without gating. Each passes a fixed mask
                // through updateChangedFlags instead of the incoming changed value.
                ListComposables.itemsList(list, first, second, composer, AndroidUtils.updateChangedFlags(1))
                unit
            }
            1 -> {
                val action = this.primary as NoArgFunction
                val data = this.tertiary as ItemData
                val callback = this.secondary as SingleArgFunction
                val composer = content as Composer
                ScreenComposables.actionItem(action, data, callback, composer, AndroidUtils.updateChangedFlags(1))
                unit
            }
            2 -> {
                val scaffold = this.primary as NestedScrollConnection
                val activity = this.secondary as ManageBlockedNumbersActivity
                val stateHolder = this.tertiary as MutableState<Any?>
                val composer = content as Composer
                val intValue = changed as Int
                // Bit 0 of changed is the force flag, and (changed and 3) != 2 means a parameter
                // may have changed. For example, changed = 2 gives false for both arguments, so
                // shouldExecute would normally skip to the group end.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Reading the MutableState inside composition subscribes this scope, so a new
                    // ContentState recomposes it.
                    val value = stateHolder.value as ContentState
                    val activityChanged = composer.changedInstance(activity)
                    var firstCallback = composer.rememberedValue()
                    // The callback is rebuilt only when the activity instance changed or the slot
                    // is empty. Recompositions with the same activity reuse the remembered object.
                    if (activityChanged || firstCallback === empty) {
                        firstCallback = ActivityCallback(activity, 4.toByte())
                        composer.updateRememberedValue(firstCallback)
                    }
                    // Remembered values are matched by position. Each block must keep its order,
                    // or on the next recomposition each callback would read the other's slot.
                    val activityChangedAgain = composer.changedInstance(activity)
                    var secondCallback = composer.rememberedValue()
                    if (activityChangedAgain || secondCallback === empty) {
                        secondCallback = ActivityStateCallback(activity, stateHolder, 1.toByte())
                        composer.updateRememberedValue(secondCallback)
                    }
                    ScreenComposables.screenContent(
                        scaffold, value, null, firstCallback as SingleArgFunction,
                        secondCallback as SingleArgFunction, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val first = this.secondary as SingleArgFunction
                val state = this.primary as ContentState
                val second = this.tertiary as SingleArgFunction
                val composer = content as Composer
                val intValue = changed as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The non-short-circuit or evaluates both changed checks on every pass, which
                    // keeps the composer's sequence of slot reads the same.
                    val firstChanged = composer.changed(first) or composer.changed(state)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The byte given to StateCallback tells the two actions apart: 0 for the
                        // first callback and 1 for the second.
                        firstAction = StateCallback(first, state, 0.toByte())
                        composer.updateRememberedValue(firstAction)
                    }
                    val secondChanged = composer.changed(second) or composer.changed(state)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = StateCallback(second, state, 1.toByte())
                        composer.updateRememberedValue(secondAction)
                    }
                    DialogComposables.actionsRow(
                        null, firstAction as NoArgFunction, secondAction as NoArgFunction, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val layout = this.primary as PaddingValues
                val action = this.secondary as NoArgFunction
                val colorHolder = this.tertiary as androidx.compose.runtime.State<*>
                val composer = content as Composer
                val intValue = changed as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Reading the State value during composition makes a colour change recompose
                    // this scope.
                    val value = colorHolder.value as Color
                    ScreenComposables.colorContent(null, layout, action, value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val modifier = this.primary as Modifier
                val first = this.secondary as NoArgFunction
                val second = this.tertiary as NoArgFunction
                val composer = content as Composer
                DialogComposables.actionsRow(modifier, first, second, composer, AndroidUtils.updateChangedFlags(1))
                unit
            }
            6 -> {
                val modifier = this.primary as Modifier
                val function = this.secondary as Function2<Any?, Any?, Any?>
                val lambda = this.tertiary as ContentLambda
                val composer = content as Composer
                ThemeComposables.themedContent(modifier, function, lambda, composer, AndroidUtils.updateChangedFlags(433))
                unit
            }
            7 -> {
                val modifier = this.primary as Modifier
                val number = this.secondary as Int?
                val color = this.tertiary as Color
                val composer = content as Composer
                UiHelpers.coloredContent(modifier, number, color, composer, AndroidUtils.updateChangedFlags(49))
                unit
            }
            8 -> {
                val textColors = this.primary as TextSelectionColors
                val indication = this.secondary as Indication
                val lambda = this.tertiary as ContentLambda
                val composer = content as Composer
                val intValue = changed as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val rippleLocal = LocalRippleConfiguration
                    // The ripple colour follows the theme: white in dark theme, black otherwise.
                    val color = if (ThemeComposables.isDarkTheme(composer)) Color.White else Color.Black
                    // The ripple configuration, text selection colours and indication are provided
                    // together, so the wrapped content lambda sees all three.
                    LocalsProvider.provideLocals(
                        arrayOf<ProvidedValue<*>>(
                            rippleLocal.provides(RippleConfiguration(color)),
                            LocalTextSelectionColors.provides(textColors),
                            LocalIndication.provides(indication)
                        ),
                        ComposeRuntime.rememberComposableLambda(316818880, ContentWrapper(lambda, 4.toByte()), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Any tag outside 0 to 8 binds a thread row.
                bind(content as View, this.primary as ThreadItem, this.secondary as ThreadAdapter, this.tertiary as ItemViewHolder)
            }
        }
    }

    /**
     * Fills an already inflated row view according to the concrete type of item, reading adapter
     * settings on every call. It returns Unit on success, and null when the item type is unmatched
     * or an image attachment view cannot be inflated.
     */
    private fun bind(view: View, item: ThreadItem, adapter: ThreadAdapter, holder: ItemViewHolder): Any? {
        val unit = Unit
        val activity = adapter.activity
        val textSize = adapter.textSize
        when (item) {
            is DateItem -> {
                val binding = GenericBinding.bindDateItem(view)
                val dateView = binding.first as TextView
                // dateSeconds is converted to milliseconds for the formatter. For example, 90
                // becomes 90000.
                val date = item.dateSeconds * 1000L
                val context = dateView.context
                dateView.text = UiHelpers.formatDateOrTime(date, context, false, false)
                // textSize is in pixels.
                dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                dateView.setTextColor(adapter.textColor)

                val icon = binding.second as ImageView
                val showExtraInfo = adapter.showExtraInfo
                // The icon and label are visible only when showExtraInfo is set. When they are
                // hidden, their text and tint are left unchanged.
                ViewTreeHelper.beVisibleIf(icon, showExtraInfo)
                val label = binding.third as TextView
                ViewTreeHelper.beVisibleIf(label, showExtraInfo)
                if (showExtraInfo) {
                    label.text = item.label
                    // The label uses the contrast of the text colour, while the icon is tinted
                    // with the text colour itself.
                    label.setTextColor(ColorHelpers.contrastColor(adapter.textColor))
                    icon.setColorFilter(adapter.textColor, PorterDuff.Mode.SRC_IN)
                }
            }

            is SmallTextItem -> {
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 4f)
            }

            is StatusItem -> {
                val delivered = item.delivered
                val icon = IconBinding.bind(view).icon as ImageView
                // A delivered message shows the double check, and any other message the single
                // check.
                icon.setImageResource(if (delivered) R.drawable.ic_check_double_vector else R.drawable.ic_check_vector)
                icon.setColorFilter(adapter.textColor, PorterDuff.Mode.SRC_IN)
            }

            is PlainTextItem -> {
                val textView = view as TextView
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.setTextColor(adapter.textColor)
            }

            is MessageItem -> {
                val inflater = adapter.layoutInflater
                val binding = MessageBinding.bind(view)
                val videoIndicator = binding.videoIndicator
                val contentHolder = binding.contentHolder
                val attachmentsHolder = binding.attachmentsHolder
                val messageHolder = binding.messageHolder
                val selectedKeys = adapter.selectedKeys
                val id = item.id
                val attachment = item.attachment
                // selection keys are the hash codes of the message ids
                messageHolder.isSelected = selectedKeys.contains((id xor (id ushr 32)).toInt())

                val messageBody = binding.messageBody
                val body = item.body
                messageBody.text = body
                messageBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // An empty body hides the bubble, so a row with only attachments shows no empty
                // bubble.
                ViewTreeHelper.beVisibleIf(messageBody, body.length > 0)
                // Setting listeners on every bind replaces those left from whichever item the view
                // showed before.
                messageBody.setOnLongClickListener(LongClickHandler(holder, 1.toByte()))
                messageBody.setOnClickListener(ClickHandler(holder, item, 14.toByte()))

                val cacheStrategy = DiskCacheStrategy.AUTOMATIC
                // A received message is pinned to the start: its END constraint is cleared and its
                // START is connected to the parent. The sent branch mirrors this towards the end.
                if (item.isReceived()) {
                    val constraints = ConstraintSet()
                    constraints.clone(messageHolder)
                    constraints.clear(contentHolder.id, ConstraintSet.END)
                    constraints.connectToParent(contentHolder.id, ConstraintSet.START, ConstraintSet.START)
                    constraints.applyTo(messageHolder)
                    messageHolder.setConstraintSet(null)
                    messageHolder.requestLayout()

                    val senderPhoto = binding.senderPhoto
                    senderPhoto.visibility = View.VISIBLE
                    senderPhoto.setOnClickListener(ClickHandler(item, adapter, 13.toByte()))
                    messageBody.background = ContextCompat.getDrawable(activity, R.drawable.item_received_background)
                    messageBody.setTextColor(adapter.textColor)
                    messageBody.setLinkTextColor(ActivityColors.primaryColor(activity))

                    // Glide refuses to start a load for a destroyed activity, so the sender photo
                    // is loaded only while the activity is alive.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // The letter icon is both the placeholder and the error drawable, so a
                        // missing or failing photo URI still shows the sender's initial.
                        val bitmap = LetterIconHelper(activity, 14.toByte()).letterIcon(item.senderName)
                        val resources = activity.resources
                        val drawable = BitmapDrawable(resources, bitmap)
                        val options = RequestOptions().diskCacheStrategy(cacheStrategy).error(drawable).centerCrop()
                        val manager = Glide.with(activity)
                        val photoUri = item.senderPhotoUri
                        // The photo is centre-cropped and then cropped to a circle before it goes
                        // into senderPhoto.
                        manager.`as`(Drawable::class.java).load(photoUri).placeholder(drawable)
                            .apply(options)
                            .apply(RequestOptions.circleCropTransform())
                            .into(senderPhoto)
                    }
                } else {
                    val constraints = ConstraintSet()
                    constraints.clone(messageHolder)
                    constraints.clear(contentHolder.id, ConstraintSet.START)
                    constraints.connectToParent(contentHolder.id, ConstraintSet.END, ConstraintSet.END)
                    constraints.applyTo(messageHolder)
                    messageHolder.setConstraintSet(null)
                    messageHolder.requestLayout()

                    val primaryColor = ActivityColors.primaryColor(activity)
                    val contrastColor = ColorHelpers.contrastColor(primaryColor)

                    // The cast requires the body's parent to be a RelativeLayout. The sent body
                    // drops END_OF and aligns to the parent's end.
                    val params = messageBody.layoutParams as RelativeLayout.LayoutParams
                    params.removeRule(RelativeLayout.END_OF)
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                    messageBody.layoutParams = params

                    messageBody.background = ContextCompat.getDrawable(activity, R.drawable.item_sent_background)
                    // mutate gives this bubble its own drawable state, so the primary colour tint
                    // does not spread to other views using the same resource.
                    val drawable = messageBody.background.mutate()
                    val mode = PorterDuff.Mode.SRC_IN
                    drawable.setColorFilter(primaryColor, mode)
                    messageBody.setTextColor(contrastColor)
                    messageBody.setLinkTextColor(contrastColor)

                    if (item.isScheduled) {
                        // A scheduled message is italic and shows a clock on its end side.
                        // setCompoundDrawables uses the drawable's existing bounds, so the bounds
                        // are set to one line height; for example, a lineHeight of 48 gives a 48
                        // by 48 clock.
                        messageBody.typeface = Typeface.create(SharedMarker.resolveTypeface(activity, null, null), Typeface.ITALIC)
                        val clock = ContextCompat.getDrawable(activity, R.drawable.ic_clock_vector)
                        if (clock != null) {
                            clock.mutate().setColorFilter(contrastColor, mode)
                            val lineHeight = messageBody.lineHeight
                            clock.setBounds(0, 0, lineHeight, lineHeight)
                        }
                        messageBody.setCompoundDrawables(null, null, clock, null)
                    } else {
                        // The typeface and compound drawables are reset so that a view reused from
                        // a scheduled message loses its italic style and clock.
                        messageBody.typeface = SharedMarker.resolveTypeface(activity, null, null)
                        messageBody.setCompoundDrawables(null, null, null, null)
                    }
                }

                // Attachment views are rebuilt from scratch on every bind, so views from a
                // previous item do not remain.
                attachmentsHolder.removeAllViews()

                if (attachment != null && !attachment.attachments.isNullOrEmpty()) {
                    attachmentsHolder.visibility = View.VISIBLE
                    for (attachmentItem in attachment.attachments) {
                        val mimetype = attachmentItem.mimetype

                        // Images and videos are checked first. Other types are matched to audio by
                        // their lowercase MIME type, then to vCard, and everything else becomes a
                        // document.
                        if (!MimeTypes.isImage(mimetype) && !MimeTypes.isVideo(mimetype)) {
                            // Lowercasing with Locale.ROOT makes, for example, audio/MPEG compare
                            // as audio/mpeg whatever the device locale is.
                            if (AudioTypes.MIME_TYPES.contains(mimetype.lowercase(Locale.ROOT))) {
                                val audioBinding = GenericBinding.bindAudio(
                                    inflater.inflate(R.layout.item_attachment_audio, null, false)
                                )
                                AttachmentSetup.setupAudio(
                                    audioBinding, attachmentItem.uri,
                                    PairCallback(adapter, attachmentItem, 6.toByte()),
                                    PairCallback(holder, item, 7.toByte()),
                                    HolderCallback(holder, 1.toByte()),
                                    AdapterCallback(adapter, 1.toByte())
                                )
                                attachmentsHolder.addView(audioBinding.root as ConstraintLayout)
                            } else if (MimeTypes.isVCard(mimetype)) {
                                val uri = attachmentItem.uri
                                val vCardBinding = VCardBinding.bind(
                                    inflater.inflate(R.layout.item_attachment_vcard, null, false)
                                )
                                AttachmentSetup.setupVCard(
                                    vCardBinding, adapter.activity, uri, false,
                                    VCardClickHandler(adapter, holder, item, uri, 7.toByte()),
                                    HolderCallback(holder, 2.toByte()), null
                                )
                                attachmentsHolder.addView(vCardBinding.root)
                            } else {
                                val documentMimetype = attachmentItem.mimetype
                                val uri = attachmentItem.uri
                                val documentBinding = GenericBinding.bindDocument(
                                    inflater.inflate(R.layout.item_attachment_document, null, false)
                                )
                                AttachmentSetup.setupDocument(
                                    documentBinding, uri, attachmentItem.filename, attachmentItem.mimetype,
                                    DocumentClickHandler(adapter, holder, item, uri, documentMimetype, attachmentItem),
                                    HolderCallback(holder, 0.toByte())
                                )
                                attachmentsHolder.addView(documentBinding.root as LinearLayout)
                            }
                        } else {
                            val maxWidth = adapter.maxImageWidth
                            val imageMimetype = attachmentItem.mimetype
                            val uri = attachmentItem.uri
                            val rootView = inflater.inflate(R.layout.item_attachment_image, null, false)
                            // A null inflation is reported and bind returns null at once. The
                            // remaining attachments are skipped, and the holder stays visible with
                            // the views added so far.
                            if (rootView == null) {
                                ErrorReporter.report("rootView")
                                return null
                            }
                            val imageView = rootView as ShapeableImageView
                            val imageBinding = ImageBinding(imageView, imageView, 3.toByte())
                            attachmentsHolder.addView(imageView)

                            val placeholder = ColorDrawable(0)
                            val options = RequestOptions().diskCacheStrategy(cacheStrategy).placeholder(placeholder)
                                .transform(ImageTransformation())
                            val request = Glide.with(binding.root.context).`as`(Drawable::class.java)
                            var loadRequest = request.load(uri)
                            // Only android.resource URIs go through withResourceTheme. Other URIs,
                            // and a null uri, load unchanged.
                            if (uri != null && "android.resource" == uri.scheme) {
                                loadRequest = request.withResourceTheme(loadRequest)
                            }
                            // GIFs are shown as still images. The decoded size is capped at
                            // maxWidth wide and three times that tall, downsampling only as far as
                            // needed; for example, a maxWidth of 600 gives a limit of 600 by 1800.
                            loadRequest.apply(options)
                                .set(GifOptions.DISABLE_ANIMATION, true)
                                .override(maxWidth, maxWidth * 3)
                                .set(DownsampleStrategy.OPTION, DownsampleStrategy.AT_MOST)
                                .listener(ImageLoadListener(binding, imageBinding))
                                .into(imageView)

                            // The width is fixed to maxWidth and the height is -2 (WRAP_CONTENT),
                            // so the view's height follows the loaded image.
                            val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                            layoutParams.width = maxWidth
                            layoutParams.height = -2
                            imageView.layoutParams = layoutParams
                            imageView.setOnClickListener(
                                AttachmentClickHandler(adapter, holder, item, uri, imageMimetype, attachmentItem, 1.toByte())
                            )
                            imageView.setOnLongClickListener(LongClickHandler(holder, 0.toByte()))
                        }

                        // This runs once per attachment, so the last attachment's MIME type
                        // decides the final visibility. For example, a video followed by an image
                        // leaves the indicator hidden.
                        ViewTreeHelper.beVisibleIf(videoIndicator, StringHelpers.startsWith(mimetype, "video/", false))
                    }
                    // Returning here means the GONE resets below apply only to rows without
                    // attachments.
                    return unit
                }

                // Both views are hidden explicitly because a reused row may still show them from a
                // previous message.
                attachmentsHolder.visibility = View.GONE
                videoIndicator.visibility = View.GONE
            }

            else -> {
                // An unmatched ThreadItem subtype is reported, and bind returns null.
                Logger.noWhenBranchMatched()
                return null
            }
        }
        return unit
    }
}
