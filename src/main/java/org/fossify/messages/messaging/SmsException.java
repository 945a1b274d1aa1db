/*
 * An exception whose numeric send error code is kept in errorCode and also written into its
 * message.
 */
package org.fossify.messages.messaging;

/**
 * A text message that could not be sent, with the sender's error code: -1 for an address with no
 * digits left, -3 for a body that could not be split or a send that failed.
 */
public class SmsException extends Exception {
    public final int errorCode;

    public SmsException(int errorCode) {
        // For example, code -3 gives the message "SMS could not be sent, error -3".
        super("SMS could not be sent, error " + errorCode);
        this.errorCode = errorCode;
    }
}
