/*
 * A serializable record of one text message, made of eleven message fields plus a backup type that
 * defaults to SMS. kotlinx.serialization reads it through the bit-mask constructor and writes it
 * through writeSelf, and both follow the element order 0 to 11. toContentValues turns the eleven
 * message fields into ContentValues under the same key names used for serialization. equals,
 * hashCode and toString cover all twelve fields, and copyAsNew duplicates a record with the
 * subscription id reset to -1.
 */
package unnamed;

import android.content.ContentValues;

import androidx.core.content.ContentValuesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SmsBackup extends BackupEntry {

    public static final SerializerHolder Companion = new SerializerHolder();

    /**
     * Indexed by element position. Only slot 11, the backup type, has a lazily created serializer.
     * PUBLICATION mode lets concurrent first callers each compute it, but only one value is kept.
     */
    public static final Lazy[] childSerializers;

    /**
     * Never null when written: writeSelf encodes it with encodeStringElement, unlike the nullable
     * strings.
     */
    @SerialKey("address")
    private final String address;
    /**
     * May be null. It is written as a nullable element and hashed as 0 when null, and the same
     * holds for protocol and serviceCenter.
     */
    @SerialKey("body")
    private final String body;
    @SerialKey("date")
    private final long date;
    @SerialKey("date_sent")
    private final long dateSent;
    @SerialKey("locked")
    private final int locked;

    @SerialKey("protocol")
    private final String protocol;

    @SerialKey("read")
    private final int read;
    @SerialKey("service_center")
    private final String serviceCenter;

    @SerialKey("status")
    private final int status;

    /**
     * Serialized as element 0 and reset to -1 by copyAsNew. toString labels it subscriptionId.
     */
    @SerialKey("sub_id")
    private final long subId;
    @SerialKey("type")
    private final int type;

    /**
     * Set to SMS by the eleven-argument constructor, and by deserialization when bit 11 of seen is
     * clear.
     */
    public final BackupType backupType;

    static {
        InitializerLambda initializer = new InitializerLambda((byte) 11);
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    // Deserialization constructor: bits of seen tell which fields were present; the first 11 are required.
    public SmsBackup(int seen, long subId, String address, String body, long date, long dateSent, int locked, String protocol, int read, int status, int type, String serviceCenter, BackupType backupType) {
        // 2047 has the low 11 bits set, one for each required element 0 to 10. If any of them is
        // clear, a missing-field exception is raised against the serializer's descriptor. For
        // example, seen = 2047 passes and keeps the default type, while seen = 4095 also takes the
        // decoded backupType.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, SmsBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subId = subId;
        this.address = address;
        this.body = body;
        this.date = date;
        this.dateSent = dateSent;
        this.locked = locked;
        this.protocol = protocol;
        this.read = read;
        this.status = status;
        this.type = type;
        this.serviceCenter = serviceCenter;
        // Bit 11 (value 2048) marks the optional backup type. When it is absent, the backupType
        // argument is ignored and SMS is used.
        this.backupType = (seen & 2048) == 0 ? BackupType.SMS : backupType;
    }

    /**
     * Carries over every field except subId, which is replaced with -1.
     */
    public static SmsBackup copyAsNew(SmsBackup backup) {
        return new SmsBackup(-1L, backup.address, backup.body, backup.date, backup.dateSent, backup.locked, backup.protocol, backup.read, backup.status, backup.type, backup.serviceCenter, backup.backupType);
    }

    /**
     * The element indices here must match the descriptor and the bit positions checked by the
     * deserializing constructor. Reordering either side breaks the round trip.
     */
    public static final void writeSelf(SmsBackup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        long subId = self.subId;
        BackupType backupType = self.backupType;
        CompositeEncoder encoder = output;
        encoder.encodeLongElement(serialDesc, 0, subId);
        encoder.encodeStringElement(serialDesc, 1, self.address);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        encoder.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.body);
        encoder.encodeLongElement(serialDesc, 3, self.date);
        encoder.encodeLongElement(serialDesc, 4, self.dateSent);
        encoder.encodeIntElement(serialDesc, 5, self.locked);
        encoder.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.protocol);
        encoder.encodeIntElement(serialDesc, 7, self.read);
        encoder.encodeIntElement(serialDesc, 8, self.status);
        encoder.encodeIntElement(serialDesc, 9, self.type);
        encoder.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, self.serviceCenter);
        // The backup type is only written when it differs from its default or defaults are requested.
        if (encoder.shouldEncodeElementDefault(serialDesc, 11) || backupType != BackupType.SMS) {
            encoder.encodeSerializableElement(serialDesc, 11, (KSerializer) childSerializers[11].getValue(), backupType);
        }
    }

    @Override
    public final BackupType getBackupType() {
        return this.backupType;
    }

    public final String getAddress() {
        return this.address;
    }

    public final long getDate() {
        return this.date;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsBackup)) {
            return false;
        }
        SmsBackup smsBackup = (SmsBackup) other;
        // Compares all twelve fields, including backupType, so records with identical message data
        // but different backup types are not equal.
        return this.subId == smsBackup.subId && Intrinsics.areEqual(this.address, smsBackup.address) && Intrinsics.areEqual(this.body, smsBackup.body) && this.date == smsBackup.date && this.dateSent == smsBackup.dateSent && this.locked == smsBackup.locked && Intrinsics.areEqual(this.protocol, smsBackup.protocol) && this.read == smsBackup.read && this.status == smsBackup.status && this.type == smsBackup.type && Intrinsics.areEqual(this.serviceCenter, smsBackup.serviceCenter) && this.backupType == smsBackup.backupType;
    }

    public final ContentValues toContentValues() {
        // backupType is left out, so only the eleven message columns are produced. Each key
        // matches its field's SerialKey name.
        Pair[] pairs = new Pair[]{new Pair("sub_id", this.subId), new Pair("address", this.address), new Pair("body", this.body), new Pair("date", this.date), new Pair("date_sent", this.dateSent), new Pair("locked", this.locked), new Pair("protocol", this.protocol), new Pair("read", this.read), new Pair("status", this.status), new Pair("type", this.type), new Pair("service_center", this.serviceCenter)};
        return ContentValuesKt.contentValuesOf(pairs);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in the same field order as equals. Nullable strings add 0 when
        // null, longs go through HashUtils.mixLong, and ints and address go through
        // HashCombiner.combine.
        int withBody = (HashCombiner.combine(Long.hashCode(this.subId) * 31, this.address, 31) + (this.body == null ? 0 : this.body.hashCode())) * 31;
        int withDate = HashUtils.mixLong(this.date, withBody, 31);
        int withDateSent = HashUtils.mixLong(this.dateSent, withDate, 31);
        int withProtocol = (HashCombiner.combine(this.locked, withDateSent, 31) + (this.protocol == null ? 0 : this.protocol.hashCode())) * 31;
        int withRead = HashCombiner.combine(this.read, withProtocol, 31);
        int withStatus = HashCombiner.combine(this.status, withRead, 31);
        int withServiceCenter = (HashCombiner.combine(this.type, withStatus, 31) + (this.serviceCenter != null ? this.serviceCenter.hashCode() : 0)) * 31;
        // backupType is dereferenced here without a null check.
        return this.backupType.hashCode() + withServiceCenter;
    }

    @Override
    public final String toString() {
        return "SmsBackup(subscriptionId=" + this.subId + ", address=" + this.address + ", body=" + this.body + ", date=" + this.date + ", dateSent=" + this.dateSent + ", locked=" + this.locked + ", protocol=" + this.protocol + ", read=" + this.read + ", status=" + this.status + ", type=" + this.type + ", serviceCenter=" + this.serviceCenter + ", backupType=" + this.backupType + ")";
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public SmsBackup(long subId, String address, String body, long date, long dateSent, int locked, String protocol, int read, int status, int type, String serviceCenter, BackupType backupType) {
        this.subId = subId;
        this.address = address;
        this.body = body;
        this.date = date;
        this.dateSent = dateSent;
        this.locked = locked;
        this.protocol = protocol;
        this.read = read;
        this.status = status;
        this.type = type;
        this.serviceCenter = serviceCenter;
        this.backupType = backupType;
    }

    /**
     * Fixes the backup type to SMS and delegates to the full constructor.
     */
    public SmsBackup(long subId, String address, String body, long date, long dateSent, int locked, String protocol, int read, int status, int type, String serviceCenter) {
        this(subId, address, body, date, dateSent, locked, protocol, read, status, type, serviceCenter, BackupType.SMS);
    }
}
