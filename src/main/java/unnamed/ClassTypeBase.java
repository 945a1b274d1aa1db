/*
 * Supplies a list-shaped SerialDescriptor under a serial name chosen by a subclass. The
 * constructor builds the library's list descriptor for the element type, and every member here
 * forwards to it. Formats therefore treat instances as lists.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

/**
 * The descriptor of a list-like collection. kotlinx.serialization's own list descriptor cannot be
 * subclassed, so the list shape is asked of the real one; subclasses give the serial name.
 */
public abstract class ClassTypeBase implements SerialDescriptor {
    public final SerialDescriptor listDescriptor;

    public ClassTypeBase(SerialDescriptor elementDescriptor) {
        // Built once per instance; every answer below comes from it.
        this.listDescriptor = SerialDescriptorsKt.listSerialDescriptor(elementDescriptor);
    }

    @Override
    public SerialKind getKind() {
        // StructureKind.LIST, so formats encode instances as sequences.
        return listDescriptor.getKind();
    }

    @Override
    public int getElementsCount() {
        // A list descriptor reports one element, which describes the element type.
        return listDescriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        // Element names are the index as text, so index 0 gives "0".
        return listDescriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Parses the name as a number; a name that is not numeric throws IllegalArgumentException.
        return listDescriptor.getElementIndex(name);
    }

    @Override
    public boolean isElementOptional(int index) {
        return listDescriptor.isElementOptional(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return listDescriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Gives the descriptor passed to the constructor for any non-negative index.
        return listDescriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isNullable() {
        // Answers as the list descriptor does, not nullable, so a null list needs a nullable
        // wrapper.
        return listDescriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return listDescriptor.isInline();
    }

    @Override
    public List getAnnotations() {
        return listDescriptor.getAnnotations();
    }
}
