/*
 * Holds one part of an MMS message as twelve fields under short column names and moves it between
 * three forms: kotlinx serialization, ContentValues rows and value objects. writeSelf emits
 * elements 0 to 11 in a fixed order, which the deserializing constructor's seenFields bitmask and
 * argument order mirror. toContentValues writes the same names for eleven of the fields and leaves
 * out data. equals and hashCode both cover all twelve fields, treating two null strings as equal
 * and hashing null as 0.
 */
package unnamed;

import android.content.ContentValues;

import androidx.core.content.ContentValuesKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MmsPart {
    /**
     * The serial names match the ContentValues keys used in toContentValues, so a serialized part
     * and a stored row share one set of column names.
     */
    @SerialName("cd")
    private final String contentDisposition;
    @SerialName("chset")
    private final String charset;
    @SerialName("cid")
    private final String contentId;
    @SerialName("cl")
    private final String contentLocation;
    @SerialName("ct")
    private final String contentType;
    @SerialName("ctt_s")
    private final String ctStart;
    @SerialName("ctt_t")
    private final String ctType;
    @SerialName("data")
    private final String data;
    @SerialName("fn")
    private final String filename;
    @SerialName("name")
    private final String name;
    /**
     * The only primitive field. It is written with encodeIntElement and boxed to Integer for
     * ContentValues.
     */
    @SerialName("seq")
    private final int sequenceOrder;
    @SerialName("text")
    private final String text;
    public static final MmsPartCompanion Companion = new MmsPartCompanion();

    /**
     * Constructor used when deserializing. Bit n of seenFields is set when element n was read. 4095 is
     * 0xFFF, the twelve low bits, one for each element 0 to 11, so a single missing field fails.
     */
    public MmsPart(int seenFields, String contentDisposition, String charset, String contentId, String contentLocation, String contentType, String ctStart, String ctType, String filename, String name, int sequenceOrder, String text, String data) {
        // every one of the 12 fields must have been read
        if (4095 != (seenFields & 4095)) {
            // Example: seenFields 4087 has bit 3 clear, so 4087 & 4095 is not 4095 and the missing
            // contentLocation is reported. throwMissingFieldException throws, so the throw null
            // after it is never reached and only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4095, MmsPartSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentDisposition = contentDisposition;
        this.charset = charset;
        this.contentId = contentId;
        this.contentLocation = contentLocation;
        this.contentType = contentType;
        this.ctStart = ctStart;
        this.ctType = ctType;
        this.filename = filename;
        this.name = name;
        this.sequenceOrder = sequenceOrder;
        this.text = text;
        this.data = data;
    }

    /**
     * Indexes follow the constructor's argument order, not the field declarations: data is
     * declared eighth but written last as element 11.
     */
    public static final void writeSelf(MmsPart mmsPart, CompositeEncoder output, SerialDescriptor descriptor) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, mmsPart.contentDisposition);
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, mmsPart.charset);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, mmsPart.contentId);
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, mmsPart.contentLocation);
        String contentType = mmsPart.contentType;
        // contentType is the one string written as non-nullable, so it must be set when
        // serializing; isMedia relies on it too.
        output.encodeStringElement(descriptor, 4, contentType);
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, mmsPart.ctStart);
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, mmsPart.ctType);
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, mmsPart.filename);
        output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, mmsPart.name);
        output.encodeIntElement(descriptor, 9, mmsPart.sequenceOrder);
        output.encodeNullableSerializableElement(descriptor, 10, stringSerializer, mmsPart.text);
        output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, mmsPart.data);
    }

    public final String component12() {
        return this.data;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getContentLocation() {
        return this.contentLocation;
    }

    public final String getContentType() {
        return this.contentType;
    }

    /**
     * A part counts as media only when it has no text and its lowercased type neither starts with
     * "text" nor equals "application/smil". For example, text null with type IMAGE/JPEG gives
     * true, type Text/Plain gives false, and any non-null text gives false whatever the type.
     */
    public final boolean isMedia() {
        if (this.text == null) {
            String type = this.contentType;
            // Locale.ROOT keeps lowercasing the same whatever the device language, so the
            // comparisons behave alike in every locale.
            Locale locale = Locale.ROOT;
            String lowerType = type.toLowerCase(locale);
            if (!StringsKt.startsWith(lowerType, "text", false)) {
                String lowered = this.contentType.toLowerCase(locale);
                if (!lowered.equals("application/smil")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ContentValues toContentValues() {
        // Only eleven pairs: data has no entry, so the row built here does not hold that field.
        Pair[] pairs = new Pair[11];
        pairs[0] = new Pair("cd", this.contentDisposition);
        pairs[1] = new Pair("chset", this.charset);
        pairs[2] = new Pair("cid", this.contentId);
        pairs[3] = new Pair("cl", this.contentLocation);
        pairs[4] = new Pair("ct", this.contentType);
        pairs[5] = new Pair("ctt_s", this.ctStart);
        pairs[6] = new Pair("ctt_t", this.ctType);
        pairs[7] = new Pair("fn", this.filename);
        pairs[8] = new Pair("name", this.name);
        pairs[9] = new Pair("seq", Integer.valueOf(this.sequenceOrder));
        pairs[10] = new Pair("text", this.text);
        return ContentValuesKt.contentValuesOf(pairs);
    }

    public final String toString() {
        String contentDisposition = this.contentDisposition;
        String charset = this.charset;
        String contentId = this.contentId;
        String contentLocation = this.contentLocation;
        String contentType = this.contentType;
        String ctStart = this.ctStart;
        String ctType = this.ctType;
        String filename = this.filename;
        String name = this.name;
        int sequenceOrder = this.sequenceOrder;
        String text = this.text;
        String data = this.data;
        // Fields are printed in constructor order, and HashUtils.appendAll adds several pieces per
        // call. The direct append calls print a null field as "null".
        StringBuilder sb = new StringBuilder("MmsPart(contentDisposition=");
        sb.append(contentDisposition);
        sb.append(", charset=");
        sb.append(charset);
        sb.append(", contentId=");
        HashUtils.appendAll(sb, contentId, ", contentLocation=", contentLocation, ", contentType=");
        HashUtils.appendAll(sb, contentType, ", ctStart=", ctStart, ", ctType=");
        HashUtils.appendAll(sb, ctType, ", filename=", filename, ", name=");
        sb.append(name);
        sb.append(", sequenceOrder=");
        sb.append(sequenceOrder);
        sb.append(", text=");
        sb.append(text);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // A 31-based combination over the twelve fields in constructor order, with null strings
        // adding 0. contentType and sequenceOrder are folded in through HashCombiner.combine
        // rather than inline.
        int h = ((((HashCombiner.combine(((((this.contentDisposition == null ? 0 : this.contentDisposition.hashCode()) * 31 + (this.charset == null ? 0 : this.charset.hashCode())) * 31 + (this.contentId == null ? 0 : this.contentId.hashCode())) * 31 + (this.contentLocation == null ? 0 : this.contentLocation.hashCode())) * 31, this.contentType, 31) + (this.ctStart == null ? 0 : this.ctStart.hashCode())) * 31 + (this.ctType == null ? 0 : this.ctType.hashCode())) * 31 + (this.filename == null ? 0 : this.filename.hashCode())) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return (HashCombiner.combine(this.sequenceOrder, h, 31) + (this.text == null ? 0 : this.text.hashCode())) * 31 + (this.data != null ? this.data.hashCode() : 0);
    }

    /**
     * Primary constructor with no checks, so a null contentType is accepted here and only fails
     * later in isMedia or in writeSelf.
     */
    public MmsPart(String contentDisposition, String charset, String contentId, String contentLocation, String contentType, String ctStart, String ctType, String filename, String name, int sequenceOrder, String text, String data) {
        this.contentDisposition = contentDisposition;
        this.charset = charset;
        this.contentId = contentId;
        this.contentLocation = contentLocation;
        this.contentType = contentType;
        this.ctStart = ctStart;
        this.ctType = ctType;
        this.filename = filename;
        this.name = name;
        this.sequenceOrder = sequenceOrder;
        this.text = text;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmsPart)) {
            return false;
        }
        MmsPart mmsPart = (MmsPart) obj;
        // Compares the same twelve fields that hashCode uses, nullable ones through
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (!Intrinsics.areEqual(this.contentDisposition, mmsPart.contentDisposition) || !Intrinsics.areEqual(this.charset, mmsPart.charset) || !Intrinsics.areEqual(this.contentId, mmsPart.contentId) || !Intrinsics.areEqual(this.contentLocation, mmsPart.contentLocation) || !Intrinsics.areEqual(this.contentType, mmsPart.contentType) || !Intrinsics.areEqual(this.ctStart, mmsPart.ctStart) || !Intrinsics.areEqual(this.ctType, mmsPart.ctType) || !Intrinsics.areEqual(this.filename, mmsPart.filename) || !Intrinsics.areEqual(this.name, mmsPart.name) || this.sequenceOrder != mmsPart.sequenceOrder || !Intrinsics.areEqual(this.text, mmsPart.text) || !Intrinsics.areEqual(this.data, mmsPart.data)) {
            return false;
        }
        return true;
    }
}
