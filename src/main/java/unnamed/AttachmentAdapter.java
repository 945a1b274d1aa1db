/*
 * Shows the pending attachments of a message in a RecyclerView and keeps each item's audio and
 * thumbnail in step with the list. Each item's viewType (7 document, 8 media, 9 vCard, 10 audio)
 * picks a layout in onCreateViewHolder, and onBindViewHolder passes the resulting binding to
 * BindAction along with the item and this adapter. The attachments field is the adapter's own
 * record of items. removeAttachment and releaseAll edit that record, release the shared audio
 * player for each removed URI, and then push a snapshot or an empty list through submitList.
 * loadThumbnail fills a media binding's thumbnail through Glide.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;

public final class AttachmentAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; any other value makes onCreateViewHolder report
     * an unknown type and return null.
     */
    private static final int AUDIO = 10;
    private static final int DOCUMENT = 7;
    private static final int MEDIA = 8;
    private static final int VCARD = 9;
    public final ThreadActivity activity;
    public final UiCallback clickListener;
    public final Resources resources;
    public final Config colors;
    public final int accentColor;
    public final UiCallback longClickListener;
    public final RecyclerView recyclerView;
    public final LazyValue helper;
    /**
     * Backing list that removeAttachment and releaseAll edit; the RecyclerView shows only what was
     * last passed to submitList, so a change here appears only after a submit.
     */
    public final ArrayList<AttachmentItem> attachments;

    public AttachmentAdapter(final ThreadActivity activity, final RecyclerView recyclerView, final UiCallback clickListener, final UiCallback longClickListener) {
        // ListAdapter compares the old and new lists through this callback whenever submitList is
        // called.
        super(new DiffItemCallback((byte) 0));
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Configuration, resources and accent colour are read once at construction and kept in
        // final fields.
        this.colors = ContextHelpers.getConfig(activity);
        this.resources = this.activity.getResources();
        this.accentColor = ContextColors.getAccentColor(activity);
        this.helper = new LazyValue(new AdapterAction(this, (byte) 1));
        this.attachments = new ArrayList<AttachmentItem>();
    }

    @Override
    public final int getItemViewType(final int position) {
        // The item's own viewType drives the choice of layout, so it must be one of the four codes
        // above or creating its holder fails.
        final AttachmentItem item = (AttachmentItem) this.getItem(position);
        return item.viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
        final AttachmentItem item = (AttachmentItem) this.getItem(position);
        // Passes the holder's current position in this adapter, from getBindingAdapterPosition,
        // rather than the position argument.
        new BindAction(item, this, (byte) 9).run(holder.binding, holder.getBindingAdapterPosition());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Each layout is inflated against the parent so it gets layout params, but with
        // attachToRoot false because RecyclerView attaches item views itself.
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewBinding binding = null;
        switch (viewType) {
            default: {
                // Any code outside 7 to 10 is reported with a message built from the view type,
                // and no holder is returned.
                Errors.illegalArgument(HashCombiner.concat(viewType, "Unknown view type: ", ""));
                return null;
            }
            case DOCUMENT: {
                final View inflated = inflater.inflate(R.layout.item_attachment_document_preview, viewGroup, false);
                final int holderId = R.id.document_attachment_holder;
                // Required children are looked up by ID one at a time, and only the first missing
                // one is reported, by resource name, before null is returned. A layout edit that
                // drops or renames one of these IDs surfaces here.
                final View holderView = ViewBindings.findChildViewById(inflated, holderId);
                if (holderView != null) {
                    // Document and audio layouts share AttachmentHolderBinding but build it
                    // through different factories: fromDocumentView here and fromAudioView in the
                    // audio case.
                    final AttachmentHolderBinding holderBinding = AttachmentHolderBinding.fromDocumentView(holderView);
                    final int removeId = R.id.remove_attachment_button_holder;
                    final View removeView = ViewBindings.findChildViewById(inflated, removeId);
                    if (removeView != null) {
                        final RemoveButtonBinding removeBinding = RemoveButtonBinding.bind(removeView);
                        binding = new DocumentPreviewBinding((ConstraintLayout)inflated, holderBinding, removeBinding);
                    } else {
                        ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(removeId)));
                        return null;
                    }
                } else {
                    ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(holderId)));
                    return null;
                }
                break;
            }
            case MEDIA: {
                final View inflated = inflater.inflate(R.layout.item_attachment_media_preview, viewGroup, false);
                final int progressId = R.id.compression_progress;
                // Media needs five children: compression progress, media holder, play icon, remove
                // button holder and thumbnail. The break below is reached only when all five were
                // found.
                final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflated, progressId);
                if (progressBar != null) {
                    final int holderId = R.id.media_attachment_holder;
                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(inflated, holderId);
                    if (coordinatorLayout != null) {
                        final int playId = R.id.play_icon;
                        final AppCompatImageView playIcon = (AppCompatImageView)ViewBindings.findChildViewById(inflated, playId);
                        if (playIcon != null) {
                            final int removeId = R.id.remove_attachment_button_holder;
                            final View removeView = ViewBindings.findChildViewById(inflated, removeId);
                            if (removeView != null) {
                                final RemoveButtonBinding removeBinding = RemoveButtonBinding.bind(removeView);
                                final int thumbnailId = R.id.thumbnail;
                                final AppCompatImageView thumbnail = (AppCompatImageView)ViewBindings.findChildViewById(inflated, thumbnailId);
                                if (thumbnail != null) {
                                    binding = new MediaPreviewBinding((ConstraintLayout)inflated, progressBar, coordinatorLayout, playIcon, removeBinding, thumbnail);
                                    break;
                                }
                                ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(thumbnailId)));
                                return null;
                            }
                            ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(removeId)));
                            return null;
                        }
                        ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(playId)));
                        return null;
                    }
                    ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(holderId)));
                    return null;
                }
                ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(progressId)));
                return null;
            }
            case VCARD: {
                final View inflated = inflater.inflate(R.layout.item_attachment_vcard_preview, viewGroup, false);
                final int removeId = R.id.remove_attachment_button_holder;
                final View removeView = ViewBindings.findChildViewById(inflated, removeId);
                if (removeView != null) {
                    final RemoveButtonBinding removeBinding = RemoveButtonBinding.bind(removeView);
                    final int holderId = R.id.vcard_attachment_holder;
                    final View holderView = ViewBindings.findChildViewById(inflated, holderId);
                    if (holderView != null) {
                        final VCardHolderBinding holderBinding = VCardHolderBinding.bind(holderView);
                        final int progressId = R.id.vcard_progress;
                        final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflated, progressId);
                        if (progressBar != null) {
                            binding = new VCardPreviewBinding((ConstraintLayout)inflated, removeBinding, holderBinding, progressBar);
                        } else {
                            ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(progressId)));
                            return null;
                        }
                    } else {
                        ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(holderId)));
                        return null;
                    }
                } else {
                    ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(removeId)));
                    return null;
                }
                break;
            }
            case AUDIO: {
                final View inflated = inflater.inflate(R.layout.item_attachment_audio_preview, viewGroup, false);
                final int holderId = R.id.audio_attachment_holder;
                final View holderView = ViewBindings.findChildViewById(inflated, holderId);
                if (holderView != null) {
                    final AttachmentHolderBinding holderBinding = AttachmentHolderBinding.fromAudioView(holderView);
                    final int removeId = R.id.remove_attachment_button_holder;
                    final View removeView = ViewBindings.findChildViewById(inflated, removeId);
                    if (removeView != null) {
                        final RemoveButtonBinding removeBinding = RemoveButtonBinding.bind(removeView);
                        binding = new AudioPreviewBinding((ConstraintLayout)inflated, holderBinding, removeBinding);
                    } else {
                        ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(removeId)));
                        return null;
                    }
                } else {
                    ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(holderId)));
                    return null;
                }
                break;
            }
        }
        // Every case either assigns binding or returns, so binding is set by the time it reaches
        // the holder.
        return (RecyclerView.ViewHolder)new AttachmentViewHolder(binding);
    }

    /**
     * Releases audio for every listed URI, empties the list, shows an empty list and then hands
     * AdapterAction(0) to ViewTreeHelper.onGlobalLayout for the RecyclerView. removeAttachment
     * calls this when its last item goes, so emptying always takes this single path.
     */
    public final void releaseAll() {
        final ArrayList<AttachmentItem> attachments = this.attachments;
        for (final AttachmentItem item : attachments) {
            final MediaPlayer player = SharedAudioPlayer.player;
            SharedAudioPlayer.release(item.uri);
        }
        attachments.clear();
        // An empty list is submitted rather than the cleared field, because ListAdapter keeps a
        // reference to whatever list it is given.
        this.submitList(CollectionsKt.emptyList());
        ViewTreeHelper.onGlobalLayout(this.recyclerView, new AdapterAction(this, (byte) 0));
    }

    /**
     * Loads the item's URI into the thumbnail as a square of attachment_preview_size pixels,
     * center-cropped and then rounded with a corner radius of activity_margin. getDimension
     * returns float pixels and the casts truncate them, so 16.5 becomes 16. ThumbnailLoadListener
     * receives the load result along with the item and binding.
     */
    public final void loadThumbnail(final MediaPreviewBinding binding, final AttachmentItem item) {
        final Resources resources = this.resources;
        final int margin = (int)resources.getDimension(R.dimen.activity_margin);
        final int size = (int)resources.getDimension(R.dimen.attachment_preview_size);
        // RESOURCE disk caching stores the decoded, transformed image, so a repeated preview of
        // the same URI with the same size and transforms can skip decoding and cropping.
        final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // MultiTransformation applies these in order. Cropping first keeps the rounded corners on
        // the final square; if rounding came first, the crop would cut those corners away.
        final Transformation<Bitmap>[] transforms = new Transformation[] { new CenterCrop(), new RoundedCorners(margin) };
        final RequestOptions transformed = options.transform(new MultiTransformation<Bitmap>(transforms));
        final AppCompatImageView thumbnail = binding.thumbnail;
        final RequestManager manager = Glide.with(thumbnail);
        final Uri uri = item.uri;
        final RequestBuilder<Drawable> request = manager.as(Drawable.class);
        // Resource URIs get extra handling before the request is configured (load(Uri) does it).
        final RequestBuilder<Drawable> loaded = request.load(uri);
        // override sets both target dimensions to size, so CenterCrop produces a size-by-size
        // square before the corners are rounded.
        loaded
                .transition(DrawableTransitionOptions.withCrossFade()).override(size, size).apply(transformed)
                .listener(new ThumbnailLoadListener(this, item, binding)).into(thumbnail);
    }

    /**
     * Releases audio for the item's URI, then drops every entry that AttachmentMatcher accepts for
     * that item. If nothing is left it defers to releaseAll; otherwise it shows the remaining
     * items.
     */
    public final void removeAttachment(final AttachmentItem item) {
        final MediaPlayer player = SharedAudioPlayer.player;
        SharedAudioPlayer.release(item.uri);
        CollectionsKt.removeAll(this.attachments, new AttachmentMatcher(item, (byte) 0));
        final ArrayList<AttachmentItem> attachments = this.attachments;
        if (attachments.isEmpty()) {
            this.releaseAll();
        } else {
            // A copy is submitted because ListAdapter ignores a list that is the same instance as
            // its current one and diffs in the background. Handing over the mutable field would
            // hide this change and let later edits run while the diff is still working.
            this.submitList(CollectionsKt.toList(attachments));
        }
    }

}
