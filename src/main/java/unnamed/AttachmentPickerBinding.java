/*
 * Holds views that were already found: one root ConstraintLayout and eight picker options. Each
 * option is a LinearLayout row with an AppCompatImageView icon and an AppCompatTextView label. The
 * class inflates and looks up nothing itself, so every view must be resolved before the
 * constructor runs. getRoot hands the root back through the ViewBindingRoot contract.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the attachment picker of the thread screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class AttachmentPickerBinding implements ViewBindingRoot {
    /**
     * The parent of every option row. getRoot returns it with its ConstraintLayout type, not as a
     * plain View.
     */
    public final ConstraintLayout rootView;
    /**
     * Every option repeats the same triple seen here: the clickable row, then its Icon field, then
     * its Text field.
     */
    public final LinearLayout choosePhoto;
    public final AppCompatImageView choosePhotoIcon;
    public final AppCompatTextView choosePhotoText;
    public final LinearLayout chooseVideo;
    public final AppCompatImageView chooseVideoIcon;
    public final AppCompatTextView chooseVideoText;
    public final LinearLayout pickContact;
    public final AppCompatImageView pickContactIcon;
    public final AppCompatTextView pickContactText;
    public final LinearLayout pickFile;
    public final AppCompatImageView pickFileIcon;
    public final AppCompatTextView pickFileText;
    public final LinearLayout recordAudio;
    public final AppCompatImageView recordAudioIcon;
    public final AppCompatTextView recordAudioText;
    public final LinearLayout recordVideo;
    public final AppCompatImageView recordVideoIcon;
    public final AppCompatTextView recordVideoText;
    public final LinearLayout scheduleMessage;
    public final AppCompatImageView scheduleMessageIcon;
    public final AppCompatTextView scheduleMessageText;
    public final LinearLayout takePhoto;
    public final AppCompatImageView takePhotoIcon;
    public final AppCompatTextView takePhotoText;

    /**
     * The parameters are positional and many share a type, so two swapped arguments of the same
     * type still compile and bind the wrong view.
     */
    public AttachmentPickerBinding(ConstraintLayout rootView, LinearLayout choosePhoto, AppCompatImageView choosePhotoIcon, AppCompatTextView choosePhotoText, LinearLayout chooseVideo, AppCompatImageView chooseVideoIcon, AppCompatTextView chooseVideoText, LinearLayout pickContact, AppCompatImageView pickContactIcon, AppCompatTextView pickContactText, LinearLayout pickFile, AppCompatImageView pickFileIcon, AppCompatTextView pickFileText, LinearLayout recordAudio, AppCompatImageView recordAudioIcon, AppCompatTextView recordAudioText, LinearLayout recordVideo, AppCompatImageView recordVideoIcon, AppCompatTextView recordVideoText, LinearLayout scheduleMessage, AppCompatImageView scheduleMessageIcon, AppCompatTextView scheduleMessageText, LinearLayout takePhoto, AppCompatImageView takePhotoIcon, AppCompatTextView takePhotoText) {
        this.rootView = rootView;
        this.choosePhoto = choosePhoto;
        this.choosePhotoIcon = choosePhotoIcon;
        this.choosePhotoText = choosePhotoText;
        this.chooseVideo = chooseVideo;
        this.chooseVideoIcon = chooseVideoIcon;
        this.chooseVideoText = chooseVideoText;
        this.pickContact = pickContact;
        this.pickContactIcon = pickContactIcon;
        this.pickContactText = pickContactText;
        this.pickFile = pickFile;
        this.pickFileIcon = pickFileIcon;
        this.pickFileText = pickFileText;
        this.recordAudio = recordAudio;
        this.recordAudioIcon = recordAudioIcon;
        this.recordAudioText = recordAudioText;
        this.recordVideo = recordVideo;
        this.recordVideoIcon = recordVideoIcon;
        this.recordVideoText = recordVideoText;
        this.scheduleMessage = scheduleMessage;
        this.scheduleMessageIcon = scheduleMessageIcon;
        this.scheduleMessageText = scheduleMessageText;
        this.takePhoto = takePhoto;
        this.takePhotoIcon = takePhotoIcon;
        this.takePhotoText = takePhotoText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
