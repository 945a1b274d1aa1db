/*
 * Static factories that look up a row's child views and wrap them, with the root, in an
 * AttachmentBinding, so each row's views are found once, when the binding is created.
 */
package unnamed;

import android.view.View;

import org.fossify.messages.R;

/**
 * Binds the attachment rows of a thread's messages to the AttachmentBinding that MmsUtils fills:
 * an audio row (item_attachment_audio: time text, play button, seek bar) and a document row
 * (item_attachment_document: size text, name text, type icon).
 */
public final class GenericBinding {
    private GenericBinding() {
    }

    public static AttachmentBinding bindAudio(View root) {
        // findViewById returns null when the layout lacks an id, so a binding is only as complete
        // as the row it is given.
        return new AttachmentBinding(root, root.findViewById(R.id.audio_time), root.findViewById(R.id.audio_play_button), root.findViewById(R.id.audio_seek_bar));
    }

    public static AttachmentBinding bindDocument(View root) {
        return new AttachmentBinding(root, root.findViewById(R.id.document_size), root.findViewById(R.id.document_name), root.findViewById(R.id.document_icon));
    }

    /** The date row (item_thread_date_time): the date text, the SIM icon and the SIM label. */
    public static AttachmentBinding bindDateItem(View root) {
        // The date row uses DateTimeItemBinding.bind to find its views instead of looking them up
        // one by one.
        DateTimeItemBinding binding = DateTimeItemBinding.bind(root);
        return new AttachmentBinding(root, binding.threadDateTime, binding.threadSimIcon, binding.threadSimNumber);
    }
}
