package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractListEncoder extends CollectionSerializerBase {
    public final Serializer serializer;

    public AbstractListEncoder(Serializer serializer) {
        this.serializer = serializer;
    }

    /**
     * Inserts at index. An index past the current size throws IndexOutOfBoundsException, and
     * duplicates are kept.
     */
    public void addElement(int index, Object builder, Object element) {
        ((ArrayList) builder).add(index, element);
    }

    @Override // unnamed.CollectionSerializerBase, unnamed.Serializer
    public void encode(Encoder encoder, Object oldValue) {
        int elementsCount = collectionSize(oldValue);
        SerialTypeDescriptor mainDescriptor = getDescriptor();
        StructureEncoder beginCollection = encoder.beginStructure(mainDescriptor);
        Iterator iterator = collectionIterator(oldValue);
        // Exactly collectionSize elements are written. If the iterator yields fewer, next() throws
        // NoSuchElementException.
        for (int index = 0; index < elementsCount; ((Encoder) beginCollection).encodeSerializableElement(getDescriptor(), index, this.serializer, iterator.next()), index++) {
        }
        beginCollection.endStructure(mainDescriptor);
    }

    @Override // unnamed.CollectionSerializerBase
    public void readElement(StructureDecoder decoder, int index, Object builder) {
        addElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, this.serializer, null));
    }
}
