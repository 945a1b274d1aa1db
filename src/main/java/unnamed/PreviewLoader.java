/*
 * Fills a vCard attachment row from the parsed contacts it receives. invoke ignores the result
 * when the activity is finishing or gone. Otherwise it takes the first contact and sets, in this
 * order, the photo or placeholder, the name, the count of the other contacts and the first number.
 * nameOf and photoOf read that contact with fallbacks. The click listeners are attached last and
 * onLoaded runs after them, so whatever it notifies sees a filled, clickable row.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import ezvcard.VCard;
import ezvcard.property.FormattedName;
import ezvcard.property.Photo;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;

import java.util.List;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Fills a vCard attachment row once its contacts are read: the first contact's photo (or the
 * placeholder on the surface colour), name and number, and how many contacts follow. A click runs
 * the row's action, a long click its long-click action, and onLoaded, when given, learns that the
 * row is shown.
 */
public final class PreviewLoader implements Function1 {
    public final Activity activity;
    public final PreviewBinding binding;
    public final Context context;
    public final boolean sendingEnabled;
    /**
     * May be null; then nothing is notified once the row is filled.
     */
    public final Function0 onLoaded;
    /**
     * Used only as the background behind the placeholder icon.
     */
    public final int surfaceColor;
    public final Function0 clickAction;
    public final Function0 longClickAction;

    public PreviewLoader(Activity activity, PreviewBinding binding, Context context, boolean sendingEnabled, Function0 onLoaded, int surfaceColor, Function0 clickAction, Function0 longClickAction) {
        this.activity = activity;
        this.binding = binding;
        this.context = context;
        this.sendingEnabled = sendingEnabled;
        this.onLoaded = onLoaded;
        this.surfaceColor = surfaceColor;
        this.clickAction = clickAction;
        this.longClickAction = longClickAction;
    }

    @Override
    public final Object invoke(Object contactList) {
        // A parse that ends after the screen has closed leaves the views untouched and returns at
        // once.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        List contacts = (List) contactList;
        // An empty list makes first null, which gives the placeholder photo, the unknown name and
        // no number line.
        VCard first = contacts.isEmpty() ? null : (VCard) contacts.get(0);
        Bitmap photo = first == null ? null : photoOf(first);
        if (photo != null) {
            binding.thumbnail.setImageBitmap(photo);
        } else {
            binding.thumbnail.setImageResource(R.drawable.ic_person_placeholder);
            binding.thumbnail.setBackgroundColor(surfaceColor);
        }
        binding.thumbnail.setVisibility(View.VISIBLE);
        binding.primaryText.setText(first == null ? context.getString(R.string.unknown) : nameOf(first));
        binding.primaryText.setVisibility(View.VISIBLE);
        // Filled only for two or more contacts; otherwise the second line keeps its visibility.
        // For example, three contacts give others = 2, which is passed both as the plural quantity
        // and as the format argument.
        if (contacts.size() > 1) {
            int others = contacts.size() - 1;
            binding.secondaryText.setText(context.getResources().getQuantityString(R.plurals.and_other_contacts, others, others));
            binding.secondaryText.setVisibility(View.VISIBLE);
        }
        String number = first == null || first.getTelephoneNumbers().isEmpty() ? null : first.getTelephoneNumbers().get(0).getText();
        // A null or empty number leaves the third line as it was.
        if (number != null && !number.isEmpty()) {
            binding.extraText.setText(number);
            binding.extraText.setVisibility(View.VISIBLE);
        }
        binding.root.setOnClickListener(view -> clickAction.invoke());
        // A null action removes any long-click listener the row had.
        binding.root.setOnLongClickListener(longClickAction == null ? null : new LongClickAdapter(longClickAction, (byte) 2));
        if (onLoaded != null) {
            onLoaded.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tries the formatted name first. Next it joins given and family with a space and trims the
     * result, so a given name "Ann" alone gives "Ann". Last comes the first number's text, and
     * with none of these it returns an empty string.
     */
    private static String nameOf(VCard contact) {
        FormattedName formatted = contact.getFormattedName();
        if (formatted != null && formatted.getValue() != null && !formatted.getValue().isEmpty()) {
            return formatted.getValue();
        }
        StructuredName structured = contact.getStructuredName();
        if (structured != null) {
            String given = structured.getGiven() == null ? "" : structured.getGiven();
            String family = structured.getFamily() == null ? "" : structured.getFamily();
            String name = (given + " " + family).trim();
            if (!name.isEmpty()) {
                return name;
            }
        }
        List<Telephone> numbers = contact.getTelephoneNumbers();
        return numbers.isEmpty() ? "" : numbers.get(0).getText();
    }

    /**
     * Returns the first photo whose embedded bytes decode; photos with no data or with undecodable
     * bytes are skipped, and null means none worked.
     */
    private static Bitmap photoOf(VCard contact) {
        for (Photo photo : contact.getPhotos()) {
            byte[] data = photo.getData();
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }
}
