package org.fossify.messages.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.fossify.commons.models.SimpleContact;

import unnamed.AndroidUtils;
import unnamed.ColorMath;
import unnamed.ConversationItem;
import unnamed.HostActivity2;
import unnamed.MessageHolderBinding;
import unnamed.ThreadBinding;
import unnamed.ViewBindingFactory;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends HostActivity2 {
    public static final int $stable = 0;
    private ThreadBinding binding;

    /** The screen's views, inflated on first use. */
    public final ThreadBinding getBinding() {
        if (binding == null) {
            binding = (ThreadBinding) new ViewBindingFactory(this, (byte) 12).invoke();
        }
        return binding;
    }

    public long threadId;
    /** The recipients of the conversation (SimpleContact). */
    public ArrayList participants = new ArrayList();
    /** The conversation shown, once read from the database. */
    public ConversationItem conversation;
    /** Set when the attachment picker is to open once the keyboard has gone. */
    public boolean imeHiddenActionPending;

    /** The keyboard took the place of the attachment picker: the picker closes. */
    public final void onImeShown() {
        MessageHolderBinding holder = getBinding().messageHolder;
        holder.attachmentPickerHolder.setVisibility(View.GONE);
        holder.attachmentPickerDivider.setVisibility(View.GONE);
    }

    /** The keyboard has gone while the attachment picker waited for it: the picker opens at the keyboard's height. */
    public final void onImeHidden() {
        imeHiddenActionPending = false;
        MessageHolderBinding holder = getBinding().messageHolder;
        int height = ColorMath.getConfig(this).prefs.getInt("soft_keyboard_height", getResources().getDimensionPixelSize(org.fossify.messages.R.dimen.default_keyboard_height));
        ViewGroup.LayoutParams params = holder.attachmentPickerHolder.getLayoutParams();
        params.height = height;
        holder.attachmentPickerHolder.setLayoutParams(params);
        holder.attachmentPickerHolder.setVisibility(View.VISIBLE);
        holder.attachmentPickerDivider.setVisibility(View.VISIBLE);
    }

    /** Fills the manage-people panel with the participants' names; its confirm button closes it. */
    public final void setupParticipantsPanel() {
        getBinding().selectedContacts.removeAllViews();
        for (Object participant : participants) {
            TextView name = new TextView(this);
            name.setText(((SimpleContact) participant).getName());
            name.setPadding(16, 8, 16, 8);
            getBinding().selectedContacts.addView(name);
        }
        getBinding().confirmManageContacts.setOnClickListener(view -> {
            AndroidUtils.hideKeyboard(this);
            getBinding().participantsPanel.setVisibility(View.GONE);
        });
    }
}
