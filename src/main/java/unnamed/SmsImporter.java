/*
 * Restores messages from backups. importFromUri decodes a JSON list of SMS and MMS records and
 * hands it on. importFrom walks an XML file and writes sms entries through MessagesWriter.
 * restoreMessages writes a given list, and isXmlFile tells the formats apart. With the Activity
 * constructor, keys holds the activity, values the writer and indexMap the config, while size and
 * errorCount count successes and failures. insert and swap read the same fields as a binary
 * min-heap: keys by slot, handles by slot, slots by handle, and errorCount as the free handle list
 * head.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.util.Xml;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.ByteArrayPool;

import org.fossify.messages.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SmsImporter {
    public Object keys;
    public Object values;
    public Object indexMap;
    public int size;
    public int errorCount;

    public SmsImporter(Activity activity) {
        this.keys = activity;

        this.values = new MessagesWriter(activity, (byte) 1);
        this.indexMap = ContextHelpers.getConfig(activity);
    }

    /**
     * Reads one sms start tag's attributes into an SmsBackup with id 0 and leaves the parser on
     * that start tag. address, date, locked, read, status and type must be present and the numeric
     * ones must parse, or a NullPointerException or NumberFormatException escapes. body, protocol
     * and service_center may be absent and become null.
     */
    public static SmsBackup parseSms(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "sms");
        String address = parser.getAttributeValue(null, "address");
        address.getClass();
        String body = parser.getAttributeValue(null, "body");
        String dateText = parser.getAttributeValue(null, "date");
        dateText.getClass();
        long date = Long.parseLong(dateText);
        String dateSentText = parser.getAttributeValue(null, "date");
        dateSentText.getClass();
        long dateSent = Long.parseLong(dateSentText);
        String lockedText = parser.getAttributeValue(null, "locked");
        lockedText.getClass();
        int locked = Integer.parseInt(lockedText);
        String protocol = parser.getAttributeValue(null, "protocol");
        String readText = parser.getAttributeValue(null, "read");
        readText.getClass();
        int read = Integer.parseInt(readText);
        String statusText = parser.getAttributeValue(null, "status");
        statusText.getClass();
        int status = Integer.parseInt(statusText);
        String typeText = parser.getAttributeValue(null, "type");
        typeText.getClass();
        int type = Integer.parseInt(typeText);
        return new SmsBackup(0L, address, body, date, dateSent, locked, protocol, read, status, type, parser.getAttributeValue(null, "service_center"));
    }

    /**
     * Consumes the current element and all its children, ending on its matching end tag. Example:
     * on <a><b/></a>, the start of b raises depth to 2, its end lowers it to 1, and the end of a
     * reaches 0. Must be called while on a start tag.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            while (depth != 0) {
                int next = parser.next();
                if (next != XmlPullParser.START_TAG) {
                    if (next == XmlPullParser.END_TAG) {
                        depth--;
                    }
                } else {
                    depth++;
                }
            }
            return;
        }
        Errors.illegalArgument();
    }

    // Adds the value to the min-heap and returns the handle of its slot.
    public final int insert(long element) {
        // When full, keys and values grow together to the same doubled length.
        int newSize = this.size + 1;
        long[] currentKeys = (long[]) this.keys;
        if (newSize > currentKeys.length) {
            int length = currentKeys.length * 2;
            long[] grownKeys = new long[length];
            int[] grownValues = new int[length];
            ArraysKt.copyInto(currentKeys, grownKeys, 0, 0, currentKeys.length);
            ArrayCopy.copyInts(0, 0, 14, (int[]) this.values, grownValues);
            this.keys = grownKeys;
            this.values = grownValues;
        }
        // The new element starts in the first free slot at the end and then sifts up.
        int slot = this.size;
        this.size = slot + 1;
        int[] indexMap = (int[]) this.indexMap;
        // Growing the index map fills each new entry with the next index, so free handles chain
        // into a free list.
        if (this.errorCount >= indexMap.length) {
            int[] grownIndexMap = new int[indexMap.length * 2];
            for (int index = 0; index < grownIndexMap.length; index++) {
                grownIndexMap[index] = index + 1;
            }
            ArrayCopy.copyInts(0, 0, 14, (int[]) this.indexMap, grownIndexMap);
            this.indexMap = grownIndexMap;
            indexMap = grownIndexMap;
        }
        // Takes the head of the free handle list and moves the head to the next free handle stored
        // in that entry.
        int handle = this.errorCount;
        this.errorCount = indexMap[handle];
        ((long[]) this.keys)[slot] = element;
        ((int[]) this.values)[slot] = handle;
        // The code keeps indexMap[values[i]] == i for each occupied slot i.
        indexMap[handle] = slot;
        long[] heapKeys = (long[]) this.keys;
        int[] handles = (int[]) this.values;
        int[] slots = (int[]) this.indexMap;
        int current = slot;
        while (current > 0) {
            // The parent slot is ((current + 1) >> 1) - 1, so slot 5 has parent 2 and slot 1 has parent
            // 0.
            int oneBasedParent = (current + 1) >> 1;
            int parent = oneBasedParent + (-1);
            // Stops once the parent's key is not larger, so an equal key stays below its parent.
            // Example: keys 2, 5, 7 with 1 inserted at slot 3 swaps with slot 1 (5), then with
            // slot 0 (2), and ends at the root.
            if (Intrinsics.compare(heapKeys[parent], element) <= 0) {
                break;
            }
            long movedKey = heapKeys[current];
            heapKeys[current] = heapKeys[parent];
            heapKeys[parent] = movedKey;
            int movedHandle = handles[current];
            handles[current] = handles[parent];
            handles[parent] = movedHandle;
            // Both moved handles get their new slots written back, so the handle-to-slot map stays
            // in step with the swap.
            slots[handles[current]] = current;
            slots[handles[parent]] = parent;
            current = parent;
        }
        // The handle stays fixed while the element moves; its current slot is indexMap[handle].
        return handle;
    }

    /**
     * Decodes a JSON list of backup records from the uri and hands it to a new ListenerHolder. A
     * SerializationException or IllegalArgumentException shows the invalid file format toast. Any
     * other Exception shows an error toast, including the NullPointerException raised when the
     * resolver returns no stream.
     */
    public final void importFromUri(Uri uri) {
        List records;
        Activity activity = (Activity) this.keys;
        try {
            InputStream input = activity.getContentResolver().openInputStream(uri);
            input.getClass();
            // Reuses an already buffered stream; otherwise wraps it with an 8192-byte buffer.
            BufferedInputStream bufferedInputStream = input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192);
            try {
                Json codec = Json.Default;
                KSerializer listCodec = BuiltinSerializersKt.ListSerializer(BackupRecord.Companion.serializer());
                Shortcuts reader = new Shortcuts(bufferedInputStream);
                ByteBufferHolder holder = (ByteBufferHolder) reader.holder;
                Object decoded;
                try {
                    decoded = StreamDecoding.decodeFromStream(codec, listCodec, reader);
                } finally {
                    // Hand the reader's buffer back to the shared pool.
                    ByteArrayPool pool = ByteArrayPool.INSTANCE;
                    byte[] bytes = holder.byteBuffer.array();
                    bytes.getClass();
                    pool.getClass();
                    pool.release(bytes);
                }
                records = (List) decoded;
            } catch (Throwable th) {
                // Closes the stream, attaching any close failure to the original throwable, then
                // rethrows it so the catches below pick the toast.
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    try {
                        CloseableKt.closeFinally(bufferedInputStream, th);
                        throw rethrown;
                    } catch (SerializationException e) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                        return;
                    } catch (IllegalArgumentException e) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                        return;
                    } catch (Exception e) {
                        AndroidUtils.showErrorToast(activity, e);
                        return;
                    }
                }
            }
            try {
                bufferedInputStream.close();
                // An empty list stops here with a toast, and nothing is handed on.
                if (records.isEmpty()) {
                    AndroidUtils.showToast(activity, R.string.no_entries_for_importing, Toast.LENGTH_SHORT);
                    return;
                }
                ArrayList colorNames = BuildUtils.colorNames;
                // On API 34 and later, each record is replaced by its copyAsNew copy. A record
                // that is neither SmsBackup nor MmsBackup throws NoWhenBranchMatchedException,
                // which ends in the error toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    List<BackupRecord> list = records;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (BackupRecord record : list) {
                        if (record instanceof SmsBackup) {
                            record = SmsBackup.copyAsNew((SmsBackup) record);
                        } else if (!(record instanceof MmsBackup)) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            record = MmsBackup.copyAsNew((MmsBackup) record);
                        }
                        rows.add(record);
                    }
                    records = rows;
                }
                new ListenerHolder(activity, records);
            } catch (SerializationException e) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            } catch (IllegalArgumentException e) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            } catch (Exception e) {
                AndroidUtils.showErrorToast(activity, e);
            }
        } catch (SerializationException e) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        } catch (IllegalArgumentException e) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            AndroidUtils.showErrorToast(activity, e);
        }
    }

    /**
     * Reads an XML backup whose root must be smses. It writes each sms entry through the writer
     * while import_sms is on (default true) and skips every other child element whole. A failure
     * on one entry shows an error toast, adds to errorCount and moves on. A failure of the parse
     * as a whole shows the invalid file format toast. Otherwise a summary toast follows.
     */
    public final void importFrom(InputStream inputStream) {
        Activity activity = (Activity) this.keys;
        try {
            Charset charset = TextEncodings.DEFAULT_CHARSET;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(bufferedReader);
                parser.nextTag();
                parser.require(XmlPullParser.START_TAG, null, "smses");
                int depth = 1;
                // depth counts nesting below smses, and the loop ends on the end tag of smses. An
                // sms element is not skipped, so its own end tag is read on a later turn and
                // lowers depth there.
                while (depth != 0) {
                    int next = parser.next();
                    if (next != XmlPullParser.START_TAG) {
                        if (next == XmlPullParser.END_TAG) {
                            depth--;
                        }
                    } else {
                        depth++;
                    }
                    // getEventType returns the event just read by next, so each start tag is
                    // handled once.
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        try {
                            if (Intrinsics.areEqual(parser.getName(), "sms")) {
                                if (((Config) this.indexMap).prefs.getBoolean("import_sms", true)) {
                                    SmsBackup sms = parseSms(parser);
                                    MessagesWriter writer = (MessagesWriter) this.values;
                                    writer.insertMessage(sms);
                                    this.size++;
                                } else {
                                    skipElement(parser);
                                    // the skipped element's end tag was read there
                                    depth--;
                                }
                            } else {
                                skipElement(parser);
                                depth--;
                            }
                        } catch (Exception e) {
                            // The bad entry is counted, and the loop goes on with the next event.
                            AndroidUtils.showErrorToast(activity, e);
                            this.errorCount++;
                        }
                    }
                }
            } catch (Throwable th) {
                // Only Exception subclasses become the invalid file format toast; other throwables
                // leave the method after the reader is closed.
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    try {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw rethrown;
                    } catch (Exception e) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                        return;
                    }
                }
            }
            try {
                bufferedReader.close();
                int errors = this.errorCount;
                // Example: 3 imported and 1 failed gives the partial toast. 0 imported and 2
                // failed gives the failure toast. 0 of each still gives the success toast.
                if (errors > 0 && this.size > 0) {
                    AndroidUtils.showToast(activity, R.string.importing_some_entries_failed, Toast.LENGTH_SHORT);
                } else if (errors > 0) {
                    AndroidUtils.showToast(activity, R.string.importing_failed, Toast.LENGTH_SHORT);
                } else {
                    AndroidUtils.showToast(activity, R.string.importing_successful, Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true only when the uri opens and its first line starts with <?xml, matched
     * case-sensitively. A stream that cannot be opened, an empty stream or leading whitespace all
     * give false. A read failure closes the reader and propagates.
     */
    public final boolean isXmlFile(Uri uri) throws IOException {
        InputStream input;
        try {
            input = ((Activity) this.keys).getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            input = null;
        }
        if (input != null) {
            Charset charset = TextEncodings.DEFAULT_CHARSET;
            InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            boolean isXml;
            try {
                String firstLine = bufferedReader.readLine();
                isXml = firstLine != null && StringsKt.startsWith(firstLine, "<?xml", false);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            bufferedReader.close();
            if (isXml) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the elements in two heap slots and rewrites both handles' slots, keeping
     * indexMap[values[i]] == i.
     */
    public final void swap(int slotA, int slotB) {
        long[] keys = (long[]) this.keys;
        int[] handles = (int[]) this.values;
        int[] slots = (int[]) this.indexMap;
        long key = keys[slotA];
        keys[slotA] = keys[slotB];
        keys[slotB] = key;
        int handleA = handles[slotA];
        int handleB = handles[slotB];
        handles[slotA] = handleB;
        handles[slotB] = handleA;
        slots[handleB] = slotA;
        slots[handleA] = slotB;
    }

    /**
     * Leaves every field null or zero, so the heap arrays must be assigned before insert or swap
     * is called.
     */
    public SmsImporter() {}

    /**
     * Writes a backup's entries into the telephony provider, the SMS and MMS ones as the
     * import_sms and import_mms settings pick (default on), counting them in size and errorCount.
     */
    public final ImportResult restoreMessages(List items) {
        // Entries of other types, or of a kind whose setting is off, are neither written nor
        // counted.
        Config config = (Config) this.indexMap;
        boolean importSms = config.prefs.getBoolean("import_sms", true);
        boolean importMms = config.prefs.getBoolean("import_mms", true);
        MessagesWriter writer = (MessagesWriter) this.values;
        for (Object item : items) {
            try {
                if (item instanceof SmsBackup && importSms) {
                    writer.insertMessage((SmsBackup) item);
                    this.size++;
                } else if (item instanceof MmsBackup && importMms) {
                    writer.insertMessage((MmsBackup) item);
                    this.size++;
                }
            } catch (Exception e) {
                // A failed write is only counted; the remaining entries are still tried.
                this.errorCount++;
            }
        }
        // size and errorCount are not reset, so the result covers every call on this instance.
        // Example: 3 written and 1 failed gives IMPORT_PARTIAL; 0 and 0 gives IMPORT_NOTHING_NEW.
        if (this.errorCount > 0) {
            return this.size > 0 ? ImportResult.IMPORT_PARTIAL : ImportResult.IMPORT_FAIL;
        }
        return this.size > 0 ? ImportResult.IMPORT_OK : ImportResult.IMPORT_NOTHING_NEW;
    }
}
