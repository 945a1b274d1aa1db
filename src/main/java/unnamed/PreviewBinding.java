/*
 * Holds the five views of a vCard attachment row, found once by id from the row's root, so the
 * loader can fill them without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.fossify.messages.R;

/**
 * The views of a vCard attachment row (item_attachment_vcard): the contact's photo, its name, a
 * second line for further contacts and a third for the first contact's number.
 */
public final class PreviewBinding {
    public final View root;
    public final ImageView thumbnail;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView extraText;

    public PreviewBinding(View root, ImageView thumbnail, TextView primaryText, TextView secondaryText, TextView extraText) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraText = extraText;
    }

    public static PreviewBinding bind(View root) {
        // Looks up each view by its id under root; an id missing from the inflated layout leaves
        // null in that field, so root must come from the vCard row layout.
        return new PreviewBinding(root, root.findViewById(R.id.vcard_photo), root.findViewById(R.id.vcard_title),
                root.findViewById(R.id.vcard_subtitle), root.findViewById(R.id.vcard_extra));
    }
}
