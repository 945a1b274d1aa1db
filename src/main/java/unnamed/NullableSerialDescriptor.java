/*
 * Wraps a serial descriptor to describe the nullable form of the same type. It reports isNullable
 * as true and adds "?" to the serial name, while element queries, kind, annotations and the inline
 * flag come straight from the wrapped descriptor. Equality and hashing depend only on the
 * delegate, so wrappers of equal descriptors compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor delegate;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor original) {
        this.delegate = original;
        // Example: a delegate named kotlin.String yields kotlin.String?. The name is built once
        // here, not on each getSerialName call.
        this.serialName = original.getSerialName() + "?";
        // Computed once from the original and served by getSerialNames without asking the delegate
        // again.
        this.elementNames = Platform_commonKt.cachedSerialNames(original);
    }

    @Override // kotlinx SerialDescriptor
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override // kotlinx SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx SerialDescriptor
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override // kotlinx SerialDescriptor
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override // kotlinx SerialDescriptor
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        SerialDescriptor other = ((NullableSerialDescriptor) obj).delegate;
        if (!Intrinsics.areEqual(this.delegate, other)) {
            return false;
        }
        return true;
    }

    @Override // kotlinx SerialDescriptor
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override // kotlinx CachedNames
    public final Set getSerialNames() {
        return this.elementNames;
    }

    @Override // kotlinx SerialDescriptor
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // kotlinx SerialDescriptor
    public final boolean isNullable() {
        return true;
    }

    public final int hashCode() {
        // Derived only from the delegate, matching equals, which compares delegates and nothing
        // else.
        return this.delegate.hashCode() * 31;
    }

    @Override // kotlinx SerialDescriptor
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override // kotlinx SerialDescriptor
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override // kotlinx SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    public final String toString() {
        // Uses the delegate's own toString rather than serialName, so this text can differ from
        // getSerialName when the delegate prints something other than its name.
        return this.delegate + "?";
    }
}
