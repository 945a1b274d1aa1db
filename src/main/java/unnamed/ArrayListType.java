/*
 * Describes a class type whose serial name is kotlin.collections.ArrayList, built on the given
 * serial descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListType extends ClassTypeBase {

    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(SerialDescriptor descriptor) {
        super(descriptor);
    }
}
