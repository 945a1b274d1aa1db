/*
 * Waits to build a descriptor until one of its members is first read, then forwards every member
 * to it.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor read from its provider on first use, so that descriptors that refer to each other
 * can be built (the library keeps its own such wrapper private).
 */
class ProviderWrapper(provider: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy runs provider once under its default synchronized mode and keeps the result for all
     * later reads; if provider throws, the next read tries again.
     */
    private val original by lazy(provider)

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
