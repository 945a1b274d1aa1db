package org.fossify.messages.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AndroidUtils;
import unnamed.BuildUtils;
import unnamed.SettingsBinding;
import unnamed.SmsImporter;
import unnamed.ViewBindingFactory;

/** The settings screen. Its import row picks a backup file (XML or JSON) and imports its messages. */
public class SettingsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private static final int PICK_IMPORT_SOURCE = 11;
    /** The number of messages in the recycle bin, shown beside the empty recycle bin setting. */
    public int messagesCount;
    private SettingsBinding binding;

    public final SettingsBinding getBinding() {
        if (binding == null) {
            binding = (SettingsBinding) new ViewBindingFactory(this, (byte) 11).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().settingsImportMessagesHolder.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, PICK_IMPORT_SOURCE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMPORT_SOURCE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            importMessages(data.getData());
        }
    }

    /** An XML backup is written in the background; a JSON one is read and offered in the import dialog. */
    private void importMessages(Uri uri) {
        SmsImporter importer = new SmsImporter(this);
        BuildUtils.runInBackground(() -> {
            try {
                if (importer.isXmlFile(uri)) {
                    importer.importFrom(getContentResolver().openInputStream(uri));
                } else {
                    runOnUiThread(() -> importer.importFromUri(uri));
                }
            } catch (Exception e) {
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }
}
