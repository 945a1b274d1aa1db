/*
 * Data class whose equality, copy and toString come from its seven constructor properties.
 * compareTo puts names that start with a letter first and then compares names ignoring case.
 * doesHavePhoneNumber checks a typed number against every stored number.
 */
package org.fossify.commons.models

import android.telephony.PhoneNumberUtils

/**
 * A contact as the messaging screens need it: its raw and contact ids, display name, photo and
 * phone numbers, with the birthdays and anniversaries of its events.
 */
data class SimpleContact(
    val rawId: Int,
    val contactId: Int,
    var name: String,
    var photoUri: String,
    var phoneNumbers: ArrayList<PhoneNumber>,
    var birthdays: ArrayList<String>,
    var anniversaries: ArrayList<String>
) : Comparable<SimpleContact> {
    /**
     * Contact lists are in name order, case ignored; names that start with a letter come before
     * the others, such as bare numbers.
     */
    override fun compareTo(other: SimpleContact): Int {
        // An empty name counts as not starting with a letter; for example, "anna" sorts before
        // "Bob", which sorts before "+123".
        val startsWithLetter = name.firstOrNull()?.isLetter() == true
        val otherStartsWithLetter = other.name.firstOrNull()?.isLetter() == true
        if (startsWithLetter != otherStartsWithLetter) {
            return if (startsWithLetter) -1 else 1
        }
        return name.compareTo(other.name, true)
    }

    /**
     * True when one of the numbers is the given one: the same digits once normalized, or the same
     * number as the telephony comparison sees it.
     */
    fun doesHavePhoneNumber(text: String): Boolean {
        if (text.isEmpty()) {
            return false
        }
        // The text is normalized once, and each stored number is then tried four ways in order;
        // the first match ends the search with true.
        val normalizedText = PhoneNumberUtils.normalizeNumber(text)
        return phoneNumbers.any {
            it.normalizedNumber == normalizedText || it.value == text ||
                PhoneNumberUtils.normalizeNumber(it.value) == normalizedText ||
                PhoneNumberUtils.compare(it.normalizedNumber, normalizedText)
        }
    }
}
