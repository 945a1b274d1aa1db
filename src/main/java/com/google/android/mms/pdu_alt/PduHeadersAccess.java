/*
 * Reads one long-valued header of a PDU through its package-private headers object.
 */
package com.google.android.mms.pdu_alt;

/**
 * Bridge for AppServices type 1 (the MMS download state): a long header of a loaded PDU, through
 * the PDU's package-private headers.
 */
public final class PduHeadersAccess {
    private PduHeadersAccess() {
    }

    public static long getLongInteger(GenericPdu pdu, int field) {
        // field is the header's numeric id, passed straight to the headers object.
        return pdu.getPduHeaders().getLongInteger(field);
    }
}
