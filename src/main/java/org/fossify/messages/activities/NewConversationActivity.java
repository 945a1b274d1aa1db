package org.fossify.messages.activities;

import java.util.ArrayList;

import unnamed.HostActivity2;

/** The screen that starts a conversation with a picked contact or number. */
public class NewConversationActivity extends HostActivity2 {
    public static final int $stable = 0;

    /** Contacts offered beside the device's; merged into the list once it is loaded. */
    public ArrayList extraContacts = new ArrayList();
}
