package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Wraps a descriptor and reports it as nullable. It adds "?" to the serial name and forwards every
 * structural query to the delegate.
 */
public final class NullableSerialDescriptor implements SerialTypeDescriptor, ElementNamesHolder {
    public final SerialTypeDescriptor delegate;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialTypeDescriptor original) {
        this.delegate = original;
        // For example, a delegate named "MmsPart" gives "MmsPart?".
        this.serialName = original.getSerialName() + "?";
        // Element names are computed once, here, and are not refreshed later.
        this.elementNames = JsonStreams.elementNamesOf(original);
    }

    @Override // unnamed.SerialTypeDescriptor
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override // unnamed.SerialTypeDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // unnamed.SerialTypeDescriptor
    public final ThemeUtils getKind() {
        return this.delegate.getKind();
    }

    @Override // unnamed.SerialTypeDescriptor
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override // unnamed.SerialTypeDescriptor
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    /**
     * Equality depends only on the delegates. A wrapper never equals its unwrapped delegate,
     * because that delegate is not a NullableSerialDescriptor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        SerialTypeDescriptor other = ((NullableSerialDescriptor) obj).delegate;
        if (!IntCompare.areEqual(this.delegate, other)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.SerialTypeDescriptor
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override // unnamed.ElementNamesHolder
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override // unnamed.SerialTypeDescriptor
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // unnamed.SerialTypeDescriptor
    public final boolean isNullable() {
        return true;
    }

    public final int hashCode() {
        // Derived from the delegate alone, which keeps it consistent with equals.
        return this.delegate.hashCode() * 31;
    }

    @Override // unnamed.SerialTypeDescriptor
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override // unnamed.SerialTypeDescriptor
    public final SerialTypeDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    public final String toString() {
        return this.delegate + "?";
    }
}
