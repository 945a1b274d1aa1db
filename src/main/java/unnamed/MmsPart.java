package unnamed;

import android.content.ContentValues;

import androidx.core.content.ContentValuesKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An MMS part that can be serialized. Its serial names are the same keys that toContentValues
 * writes. data is serialized but is not put into the ContentValues.
 */
@Serializable
public final class MmsPart {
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
    @SerialName("seq")
    private final int sequenceOrder;
    @SerialName("text")
    private final String text;
    public static final MmsPartCompanion Companion = new MmsPartCompanion();

    /**
     * Constructor used when deserializing. Bit n of i is set when element n was read. 4095 is
     * 0xFFF, the twelve low bits, one for each element 0 to 11, so a single missing field fails.
     */
    public MmsPart(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i2, String str10, String str11) {
        // every one of the 12 fields must have been read
        if (4095 != (i & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4095, MmsPartSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentDisposition = str;
        this.charset = str2;
        this.contentId = str3;
        this.contentLocation = str4;
        this.contentType = str5;
        this.ctStart = str6;
        this.ctType = str7;
        this.filename = str8;
        this.name = str9;
        this.sequenceOrder = i2;
        this.text = str10;
        this.data = str11;
    }

    /**
     * Element indices 0 to 11 must follow the descriptor order and the bits checked by the
     * deserializing constructor. Only contentType and sequenceOrder are written as non-nullable.
     */
    public static final void writeSelf(MmsPart mmsPart, CompositeEncoder output, SerialDescriptor descriptor) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, mmsPart.contentDisposition);
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, mmsPart.charset);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, mmsPart.contentId);
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, mmsPart.contentLocation);
        String str = mmsPart.contentType;
        CompositeEncoder encoder = output;
        // contentType is written as a plain string, so it must be non-null here. isMedia also
        // calls toLowerCase on it.
        encoder.encodeStringElement(descriptor, 4, str);
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, mmsPart.ctStart);
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, mmsPart.ctType);
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, mmsPart.filename);
        output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, mmsPart.name);
        encoder.encodeIntElement(descriptor, 9, mmsPart.sequenceOrder);
        output.encodeNullableSerializableElement(descriptor, 10, stringSerializer, mmsPart.text);
        output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, mmsPart.data);
    }

    /**
     * Returns data, the twelfth property.
     */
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
     * True only when text is null and the lower-cased content type neither starts with "text" nor
     * equals "application/smil". For example, "image/jpeg" with null text gives true, and
     * "TEXT/plain" gives false. Locale.ROOT keeps the lower-casing independent of the device
     * language.
     */
    public final boolean isMedia() {
        if (this.text == null) {
            String str = this.contentType;
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            if (!StringsKt.startsWith(lowerCase, "text", false)) {
                String lowerCase2 = this.contentType.toLowerCase(locale);
                if (!lowerCase2.equals("application/smil")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes eleven columns whose keys match the serial names. data is the one field left out.
     */
    public final ContentValues toContentValues() {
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
        // sequenceOrder is boxed because ContentValues stores objects.
        pairs[9] = new Pair("seq", Integer.valueOf(this.sequenceOrder));
        pairs[10] = new Pair("text", this.text);
        return ContentValuesKt.contentValuesOf(pairs);
    }

    public final String toString() {
        String str = this.contentDisposition;
        String str2 = this.charset;
        String str3 = this.contentId;
        String str4 = this.contentLocation;
        String str5 = this.contentType;
        String str6 = this.ctStart;
        String str7 = this.ctType;
        String str8 = this.filename;
        String str9 = this.name;
        int i = this.sequenceOrder;
        String str10 = this.text;
        String str11 = this.data;
        StringBuilder sb = new StringBuilder("MmsPart(contentDisposition=");
        sb.append(str);
        sb.append(", charset=");
        sb.append(str2);
        sb.append(", contentId=");
        HashUtils.appendAll(sb, str3, ", contentLocation=", str4, ", contentType=");
        HashUtils.appendAll(sb, str5, ", ctStart=", str6, ", ctType=");
        HashUtils.appendAll(sb, str7, ", filename=", str8, ", name=");
        sb.append(str9);
        sb.append(", sequenceOrder=");
        sb.append(i);
        sb.append(", text=");
        sb.append(str10);
        sb.append(", data=");
        sb.append(str11);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Combines all twelve fields with the usual multiplier of 31, so it stays consistent with
     * equals. A null field adds 0, while contentType goes through addStringHash without a null
     * check.
     */
    public final int hashCode() {
        int h = ((((HashCombiner.combine(((((this.contentDisposition == null ? 0 : this.contentDisposition.hashCode()) * 31 + (this.charset == null ? 0 : this.charset.hashCode())) * 31 + (this.contentId == null ? 0 : this.contentId.hashCode())) * 31 + (this.contentLocation == null ? 0 : this.contentLocation.hashCode())) * 31, this.contentType, 31) + (this.ctStart == null ? 0 : this.ctStart.hashCode())) * 31 + (this.ctType == null ? 0 : this.ctType.hashCode())) * 31 + (this.filename == null ? 0 : this.filename.hashCode())) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return (HashCombiner.combine(this.sequenceOrder, h, 31) + (this.text == null ? 0 : this.text.hashCode())) * 31 + (this.data != null ? this.data.hashCode() : 0);
    }

    /**
     * Plain constructor that performs no null or range checks.
     */
    public MmsPart(String contentDisposition, String charset, String contentId, String contentLocation, String contentType, String ctStart, String ctType, String filename, String name, int i, String str, String str2) {
        this.contentDisposition = contentDisposition;
        this.charset = charset;
        this.contentId = contentId;
        this.contentLocation = contentLocation;
        this.contentType = contentType;
        this.ctStart = ctStart;
        this.ctType = ctType;
        this.filename = filename;
        this.name = name;
        this.sequenceOrder = i;
        this.text = str;
        this.data = str2;
    }

    /**
     * Two parts are equal only when all twelve fields match, with sequenceOrder compared by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmsPart)) {
            return false;
        }
        MmsPart mmsPart = (MmsPart) obj;
        if (!IntCompare.areEqual(this.contentDisposition, mmsPart.contentDisposition) || !IntCompare.areEqual(this.charset, mmsPart.charset) || !IntCompare.areEqual(this.contentId, mmsPart.contentId) || !IntCompare.areEqual(this.contentLocation, mmsPart.contentLocation) || !IntCompare.areEqual(this.contentType, mmsPart.contentType) || !IntCompare.areEqual(this.ctStart, mmsPart.ctStart) || !IntCompare.areEqual(this.ctType, mmsPart.ctType) || !IntCompare.areEqual(this.filename, mmsPart.filename) || !IntCompare.areEqual(this.name, mmsPart.name) || this.sequenceOrder != mmsPart.sequenceOrder || !IntCompare.areEqual(this.text, mmsPart.text) || !IntCompare.areEqual(this.data, mmsPart.data)) {
            return false;
        }
        return true;
    }
}
