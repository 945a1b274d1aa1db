package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.ByteArrayPool;

import org.fossify.messages.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The fields serve two roles. When built from an activity, keys holds the activity, values the
 * writer and indexMap the config, while size and errorCount count imported and failed messages.
 * insert and swap treat the same fields as a min-heap: keys holds long values, values the handle
 * per slot, and indexMap the slot per handle plus a free list headed by errorCount.
 */
public final class SmsImporter {
    public Object keys;
    public Object values;
    public Object indexMap;
    public int size;
    public int errorCount;

    public SmsImporter(Activity activity) {
        this.keys = activity;

        Activity context = activity;
        this.values = new MessagesWriter(context, (byte) 1);
        this.indexMap = ColorMath.getConfig(activity);
    }

    /**
     * Requires the parser to be on an sms start tag (event 2). address, date, locked, read, status
     * and type are required: a missing one throws NullPointerException and a bad number throws
     * NumberFormatException. body, protocol and service_center may be null.
     */
    public static SmsBackup parseSms(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(2, (String) null, "sms");
        Object companion = SmsBackup.Companion;
        String address = xmlPullParser.getAttributeValue((String) null, "address");
        address.getClass();
        String attributeValue = xmlPullParser.getAttributeValue((String) null, "body");
        String attributeValue2 = xmlPullParser.getAttributeValue((String) null, "date");
        attributeValue2.getClass();
        long parseLong = Long.parseLong(attributeValue2);
        // Both timestamp fields are read from the date attribute.
        String attributeValue3 = xmlPullParser.getAttributeValue((String) null, "date");
        attributeValue3.getClass();
        long parseLong2 = Long.parseLong(attributeValue3);
        String attributeValue4 = xmlPullParser.getAttributeValue((String) null, "locked");
        attributeValue4.getClass();
        int parseInt = Integer.parseInt(attributeValue4);
        String attributeValue5 = xmlPullParser.getAttributeValue((String) null, "protocol");
        String attributeValue6 = xmlPullParser.getAttributeValue((String) null, "read");
        attributeValue6.getClass();
        int parseInt2 = Integer.parseInt(attributeValue6);
        String attributeValue7 = xmlPullParser.getAttributeValue((String) null, "status");
        attributeValue7.getClass();
        int parseInt3 = Integer.parseInt(attributeValue7);
        String attributeValue8 = xmlPullParser.getAttributeValue((String) null, "type");
        attributeValue8.getClass();
        int parseInt4 = Integer.parseInt(attributeValue8);
        // The id argument is always 0.
        SmsBackup smsBackup = new SmsBackup(0L, address, attributeValue, parseLong, parseLong2, parseInt, attributeValue5, parseInt2, parseInt3, parseInt4, xmlPullParser.getAttributeValue((String) null, "service_center"));
        return smsBackup;
    }

    /**
     * Consumes the current element and its children, leaving the parser on the element's end tag.
     * For <a><b/></a> the depth goes 1, 2, 1, 0.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int i = 1;
        if (xmlPullParser.getEventType() == 2) {
            while (i != 0) {
                int next = xmlPullParser.next();
                if (next != 2) {
                    if (next == 3) {
                        i--;
                    }
                } else {
                    i++;
                }
            }
            return;
        }
        // Fails when called on anything other than a start tag.
        Errors.illegalArgument();
    }

    // Adds the value to the min-heap and returns the handle of its slot.
    public final int insert(long element) {
        int i = this.size + 1;
        long[] jArr = (long[]) this.keys;
        // The key and handle arrays double in size when full.
        if (i > jArr.length) {
            int length = jArr.length * 2;
            long[] grownKeys = new long[length];
            int[] grownValues = new int[length];
            ArrayCopy.copyLongs(jArr, grownKeys, 0, 0, jArr.length);
            ArrayCopy.copyInts(0, 0, 14, (int[]) this.values, grownValues);
            this.keys = grownKeys;
            this.values = grownValues;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        int[] iArr2 = (int[]) this.indexMap;
        // Growing the index map fills each new entry with the next index, so unused handles chain
        // into a free list.
        if (this.errorCount >= iArr2.length) {
            int[] grownIndexMap = new int[iArr2.length * 2];
            for (int i3 = 0; i3 < grownIndexMap.length; i3++) {
                grownIndexMap[i3] = i3 + 1;
            }
            ArrayCopy.copyInts(0, 0, 14, (int[]) this.indexMap, grownIndexMap);
            this.indexMap = grownIndexMap;
            iArr2 = grownIndexMap;
        }
        // Takes the head of the free list as the new handle and maps it to the new slot.
        int i4 = this.errorCount;
        this.errorCount = iArr2[i4];
        ((long[]) this.keys)[i2] = element;
        ((int[]) this.values)[i2] = i4;
        iArr2[i4] = i2;
        long[] heapKeys = (long[]) this.keys;
        int[] iArr3 = (int[]) this.values;
        int[] iArr4 = (int[]) this.indexMap;
        int i6 = i2;
        while (i6 > 0) {
            // The parent slot is ((i6 + 1) >> 1) - 1, so slot 5 has parent 2 and slot 1 has parent
            // 0.
            int i7 = (i6 + 1) >> 1;
            int i8 = i7 + (-1);
            // Sift-up stops at a parent no larger than the new key, so equal keys do not swap.
            if (IntCompare.compareLongs(heapKeys[i8], element) <= 0) {
                break;
            }
            long j = heapKeys[i6];
            heapKeys[i6] = heapKeys[i8];
            heapKeys[i8] = j;
            int i9 = iArr3[i6];
            iArr3[i6] = iArr3[i8];
            iArr3[i8] = i9;
            // Both moved handles are remapped to their new slots.
            iArr4[iArr3[i6]] = i6;
            iArr4[iArr3[i8]] = i8;
            i6 = i8;
        }
        // The handle stays valid while the value moves between slots.
        return i4;
    }

    /**
     * Reads a JSON list of backup records. A bad format shows the invalid-format toast and other
     * exceptions show the error toast, so exceptions do not reach the caller.
     */
    public final void importFromUri(Uri uri) {
        List decodeFromStream;
        Activity activity = (Activity) this.keys;
        try {
            InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
            openInputStream.getClass();
            // A stream that is already buffered is used as is; any other stream gets an 8192-byte
            // buffer.
            BufferedInputStream bufferedInputStream = openInputStream instanceof BufferedInputStream ? (BufferedInputStream) openInputStream : new BufferedInputStream(openInputStream, 8192);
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
                    ByteArrayPool pool = BufferPools.BYTES;
                    byte[] bytes = holder.byteBuffer.array();
                    bytes.getClass();
                    pool.getClass();
                    pool.release(bytes);
                }
                decodeFromStream = (List) decoded;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        StreamClosing.closeFinally(bufferedInputStream, th);
                        throw th2;
                    } catch (SerializationException unused) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
                        return;
                    } catch (IllegalArgumentException unused2) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
                        return;
                    } catch (Exception e) {
                        AndroidUtils.showErrorToast(activity, e);
                        return;
                    }
                }
            }
            try {
                bufferedInputStream.close();
                // An empty list stops the import with a no-entries toast.
                if (decodeFromStream.isEmpty()) {
                    AndroidUtils.showToast(activity, R.string.no_entries_for_importing, 0);
                    return;
                }
                ArrayList colorNames = BuildUtils.colorNames;
                // On SDK 34 and newer, every record is replaced by its copyAsNew copy. A record
                // that is neither SMS nor MMS throws and ends in the error toast.
                if (Build.VERSION.SDK_INT >= 34) {
                    List<BackupRecord> list = decodeFromStream;
                    ArrayList rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                    for (BackupRecord record : list) {
                        if (record instanceof SmsBackup) {
                            record = SmsBackup.copyAsNew((SmsBackup) record);
                        } else if (!(record instanceof MmsBackup)) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            record = MmsBackup.copyAsNew((MmsBackup) record);
                        }
                        rows.add((BackupRecord) record);
                    }
                    decodeFromStream = rows;
                }
                new ListenerHolder(activity, decodeFromStream);
            } catch (SerializationException unused3) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
            } catch (IllegalArgumentException unused4) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
            } catch (Exception e2) {
                AndroidUtils.showErrorToast(activity, e2);
            }
        } catch (SerializationException unused5) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
        } catch (IllegalArgumentException unused6) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
        } catch (Exception e3) {
            AndroidUtils.showErrorToast(activity, e3);
        }
    }

    /**
     * Reads an XML backup whose root element is smses. Each sms element is parsed and inserted
     * when the import_sms setting is on (default true); other elements are skipped.
     */
    public final void importFrom(InputStream inputStream) {
        Activity activity = (Activity) this.keys;
        try {
            Charset charset = TextEncodings.DEFAULT_CHARSET;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setInput(bufferedReader);
                newPullParser.nextTag();
                newPullParser.require(2, (String) null, "smses");
                int i = 1;
                // Uses the same depth counter as skipElement. The loop ends when the end tag of
                // the root is read.
                while (i != 0) {
                    int next = newPullParser.next();
                    if (next != 2) {
                        if (next == 3) {
                            i--;
                        }
                    } else {
                        i++;
                    }
                    if (newPullParser.getEventType() == 2) {
                        try {
                            if (IntCompare.areEqual(newPullParser.getName(), "sms")) {
                                if (((Config) this.indexMap).prefs.getBoolean("import_sms", true)) {
                                    SmsBackup readSMS = parseSms(newPullParser);
                                    MessagesWriter writer = (MessagesWriter) this.values;
                                    writer.insertMessage(readSMS);
                                    this.size++;
                                } else {
                                    skipElement(newPullParser);
                                    // the skipped element's end tag was read there
                                    i--;
                                }
                            } else {
                                skipElement(newPullParser);
                                i--;
                            }
                        } catch (Exception e) {
                            // A failed element is counted, and the loop continues with the next
                            // one.
                            AndroidUtils.showErrorToast(activity, e);
                            this.errorCount++;
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        StreamClosing.closeFinally(bufferedReader, th);
                        throw th2;
                    } catch (Exception e2) {
                        AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
                        return;
                    }
                }
            }
            try {
                bufferedReader.close();
                int i2 = this.errorCount;
                // Failures mixed with successes give the partial toast, and failures alone give
                // the failed toast. Otherwise the success toast shows, even when nothing was
                // imported.
                if (i2 > 0 && this.size > 0) {
                    AndroidUtils.showToast(activity, R.string.importing_some_entries_failed, 0);
                } else if (i2 > 0) {
                    AndroidUtils.showToast(activity, R.string.importing_failed, 0);
                } else {
                    AndroidUtils.showToast(activity, R.string.importing_successful, 0);
                }
            } catch (Exception e3) {
                AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
            }
        } catch (Exception e4) {
            AndroidUtils.showToast(activity, R.string.invalid_file_format, 0);
        }
    }

    /**
     * Returns true only when the first line starts with "<?xml". A stream that cannot be opened,
     * or an empty one, gives false.
     */
    public final boolean isXmlFile(Uri uri) throws IOException {
        InputStream openInputStream;
        try {
            openInputStream = ((Activity) this.keys).getContentResolver().openInputStream(uri);
        } catch (Exception unused) {
            openInputStream = null;
        }
        if (openInputStream != null) {
            Charset charset = TextEncodings.DEFAULT_CHARSET;
            InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            boolean isXml;
            try {
                String readLine = bufferedReader.readLine();
                isXml = readLine != null && StringUtils.startsWith(readLine, "<?xml", false);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StreamClosing.closeFinally(bufferedReader, th);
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
     * Swaps two heap slots and remaps both handles, keeping indexMap the inverse of values.
     */
    public final void swap(int i, int i2) {
        long[] jArr = (long[]) this.keys;
        int[] iArr = (int[]) this.values;
        int[] iArr2 = (int[]) this.indexMap;
        long j = jArr[i];
        jArr[i] = jArr[i2];
        jArr[i2] = j;
        int i3 = iArr[i];
        int i4 = iArr[i2];
        iArr[i] = i4;
        iArr[i2] = i3;
        iArr2[i4] = i;
        iArr2[i3] = i2;
    }

    /**
     * All fields stay null. keys, values and indexMap must be set to arrays before insert or swap
     * is called.
     */
    public SmsImporter() {}

    /**
     * Writes a backup's entries into the telephony provider, the SMS and MMS ones as the
     * import_sms and import_mms settings pick (default on), counting them in size and errorCount.
     */
    public final ImportResult restoreMessages(List items) {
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
                this.errorCount++;
            }
        }
        if (this.errorCount > 0) {
            return this.size > 0 ? ImportResult.IMPORT_PARTIAL : ImportResult.IMPORT_FAIL;
        }
        return this.size > 0 ? ImportResult.IMPORT_OK : ImportResult.IMPORT_NOTHING_NEW;
    }
}
