/*
 * Serializes a collection as a structure of indexed elements, each handled by the element
 * serializer kept in serializer. On decode it rebuilds the collection by inserting every decoded
 * element into an ArrayList builder at its index.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.CollectionSerializer;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractListEncoder extends CollectionSerializer {
    public final Serializer serializer;

    public AbstractListEncoder(Serializer serializer) {
        super(serializer);
        this.serializer = serializer;
    }

    /**
     * ArrayList.add at an index shifts later items right and throws IndexOutOfBoundsException if
     * index exceeds the current size, so decoded indexes must leave no gaps.
     */
    public void addElement(int index, Object builder, Object element) {
        ((ArrayList) builder).add(index, element);
    }

    @Override // kotlinx CollectionLikeSerializer, unnamed.Serializer
    public void serialize(Encoder encoder, Object oldValue) {
        // The count is taken once before iterating, and next is called exactly that many times. A
        // collection yielding fewer items than its size reports throws NoSuchElementException.
        int elementsCount = collectionSize(oldValue);
        SerialDescriptor mainDescriptor = getDescriptor();
        CompositeEncoder beginCollection = encoder.beginStructure(mainDescriptor);
        Iterator iterator = collectionIterator(oldValue);
        for (int index = 0; index < elementsCount; beginCollection.encodeSerializableElement(getDescriptor(), index, this.serializer, iterator.next()), index++) {
        }
        beginCollection.endStructure(mainDescriptor);
    }

    @Override // kotlinx CollectionLikeSerializer
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        addElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, this.serializer, null));
    }
}
