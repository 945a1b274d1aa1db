/*
 * Builds the list of license entries to display, selecting them with a bit mask. Each LicenseEntry
 * pairs a single-bit id with title, text and URL string resources. invoke creates the full table
 * on every call, keeps only the entries whose id bit is set in licenseMask, and returns a new
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.fossify.commons.activities.LicenseActivity;
import org.fossify.messages.R;

public final class LicenseListProvider implements Function0 {
    /**
     * Bit set of the licenses to include. Ids run up to 274877906944, which is 2^38, so the mask
     * must be a long rather than an int.
     */
    public final long licenseMask;

    public LicenseListProvider(LicenseActivity licenseActivity, long licenseMask) {
        this.licenseMask = licenseMask;
    }

    @Override
    public final Object invoke() {
        long mask = this.licenseMask;
        int stable = LicenseActivity.$stable;
        // Table order, not bit order, decides the output order. The entry with id 16 sits after
        // the one with id 4194304, so it is listed after it when both bits are set. Ids from
        // 2147483648 upward exceed the int range and are written as long literals.
        Iterable licenses = Arrays.asList(new LicenseEntry[]{new LicenseEntry(1L, R.string.kotlin_title, R.string.kotlin_text, R.string.kotlin_url), new LicenseEntry(2L, R.string.subsampling_title, R.string.subsampling_text, R.string.subsampling_url), new LicenseEntry(4L, R.string.glide_title, R.string.glide_text, R.string.glide_url), new LicenseEntry(8L, R.string.cropper_title, R.string.cropper_text, R.string.cropper_url), new LicenseEntry(32L, R.string.rtl_viewpager_title, R.string.rtl_viewpager_text, R.string.rtl_viewpager_url), new LicenseEntry(64L, R.string.joda_title, R.string.joda_text, R.string.joda_url), new LicenseEntry(128L, R.string.stetho_title, R.string.stetho_text, R.string.stetho_url), new LicenseEntry(256L, R.string.otto_title, R.string.otto_text, R.string.otto_url), new LicenseEntry(512L, R.string.photoview_title, R.string.photoview_text, R.string.photoview_url), new LicenseEntry(1024L, R.string.picasso_title, R.string.picasso_text, R.string.picasso_url), new LicenseEntry(2048L, R.string.pattern_title, R.string.pattern_text, R.string.pattern_url), new LicenseEntry(4096L, R.string.reprint_title, R.string.reprint_text, R.string.reprint_url), new LicenseEntry(8192L, R.string.gif_drawable_title, R.string.gif_drawable_text, R.string.gif_drawable_url), new LicenseEntry(16384L, R.string.autofittextview_title, R.string.autofittextview_text, R.string.autofittextview_url), new LicenseEntry(32768L, R.string.robolectric_title, R.string.robolectric_text, R.string.robolectric_url), new LicenseEntry(65536L, R.string.espresso_title, R.string.espresso_text, R.string.espresso_url), new LicenseEntry(131072L, R.string.gson_title, R.string.gson_text, R.string.gson_url), new LicenseEntry(262144L, R.string.leak_canary_title, R.string.leakcanary_text, R.string.leakcanary_url), new LicenseEntry(524288L, R.string.number_picker_title, R.string.number_picker_text, R.string.number_picker_url), new LicenseEntry(1048576L, R.string.exoplayer_title, R.string.exoplayer_text, R.string.exoplayer_url), new LicenseEntry(4194304L, R.string.sanselan_title, R.string.sanselan_text, R.string.sanselan_url), new LicenseEntry(16L, R.string.filters_title, R.string.filters_text, R.string.filters_url), new LicenseEntry(8388608L, R.string.gesture_views_title, R.string.gesture_views_text, R.string.gesture_views_url), new LicenseEntry(16777216L, R.string.indicator_fast_scroll_title, R.string.indicator_fast_scroll_text, R.string.indicator_fast_scroll_url), new LicenseEntry(33554432L, R.string.event_bus_title, R.string.event_bus_text, R.string.event_bus_url), new LicenseEntry(67108864L, R.string.audio_record_view_title, R.string.audio_record_view_text, R.string.audio_record_view_url), new LicenseEntry(134217728L, R.string.sms_mms_title, R.string.sms_mms_text, R.string.sms_mms_url), new LicenseEntry(268435456L, R.string.apng_title, R.string.apng_text, R.string.apng_url), new LicenseEntry(536870912L, R.string.pdf_view_pager_title, R.string.pdf_view_pager_text, R.string.pdf_view_pager_url), new LicenseEntry(1073741824L, R.string.m3u_parser_title, R.string.m3u_parser_text, R.string.m3u_parser_url), new LicenseEntry(2147483648L, R.string.android_lame_title, R.string.android_lame_text, R.string.android_lame_url), new LicenseEntry(4294967296L, R.string.pdf_viewer_title, R.string.pdf_viewer_text, R.string.pdf_viewer_url), new LicenseEntry(8589934592L, R.string.zip4j_title, R.string.zip4j_text, R.string.zip4j_url), new LicenseEntry(17179869184L, R.string.evalex_title, R.string.evalex_text, R.string.evalex_url), new LicenseEntry(34359738368L, R.string.mammoth_title, R.string.mammoth_text, R.string.mammoth_url), new LicenseEntry(68719476736L, R.string.commonmark_title, R.string.commonmark_text, R.string.commonmark_url), new LicenseEntry(137438953472L, R.string.jsoup_title, R.string.jsoup_text, R.string.jsoup_url), new LicenseEntry(274877906944L, R.string.commons_csv_title, R.string.commons_csv_text, R.string.commons_csv_url)});
        // Example: a mask of 5 has bits 1 and 4 set, so the result holds the entries with ids 1
        // and 4. A mask of 0 yields an empty list, and set bits that match no entry are ignored.
        ArrayList list = new ArrayList();
        // Keep only the licenses whose bit is set in the mask
        for (Object entry : licenses) {
            // Every id is a single power of two, so the AND is non-zero exactly when that entry's
            // bit is present in the mask.
            if ((((LicenseEntry) entry).id & mask) != 0L) {
                list.add(entry);
            }
        }
        // The matches are copied into a fresh list, so callers never share the working ArrayList.
        return CollectionsKt.toList(list);
    }
}
