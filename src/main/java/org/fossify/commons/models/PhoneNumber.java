/*
 * Immutable value holder for one phone number: the five fields are set once in the constructor and
 * never change. equals and hashCode compare every field, so two numbers are equal only when value,
 * type, label, normalized form and the primary flag all match.
 */
package org.fossify.commons.models;

import java.util.Objects;

/**
 * One phone number of a contact: the number as typed, its type and label from the contacts
 * provider, the normalized form used for matching, and whether it is the primary number.
 */
public final class PhoneNumber {
    private final String value;
    private final int type;
    private final String label;
    private final String normalizedNumber;
    private final boolean isPrimary;

    public PhoneNumber(String value, int type, String label, String normalizedNumber, boolean isPrimary) {
        this.value = value;
        this.type = type;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
        this.isPrimary = isPrimary;
    }

    /**
     * The constructor with defaults: bit 16 of mask leaves isPrimary at false.
     */
    public PhoneNumber(String value, int type, String label, String normalizedNumber, boolean isPrimary, int mask, Object marker) {
        // For example, mask 16 with isPrimary true gives false, and mask 0 keeps the argument; the
        // other bits of mask and marker have no effect.
        this(value, type, label, normalizedNumber, (mask & 16) == 0 && isPrimary);
    }

    public final String getValue() {
        return value;
    }

    public final int getType() {
        return type;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNormalizedNumber() {
        return normalizedNumber;
    }

    public final boolean isPrimary() {
        return isPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber number = (PhoneNumber) other;
        // equals is called on this object's value, label and normalizedNumber, so those must be
        // non-null for the comparison to return rather than throw.
        return value.equals(number.value) && type == number.type && label.equals(number.label) && normalizedNumber.equals(number.normalizedNumber) && isPrimary == number.isPrimary;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal numbers always have equal
        // hash codes.
        return Objects.hash(value, type, label, normalizedNumber, isPrimary);
    }

    @Override
    public String toString() {
        return "PhoneNumber(value=" + value + ", type=" + type + ", label=" + label + ", normalizedNumber=" + normalizedNumber + ", isPrimary=" + isPrimary + ")";
    }
}
