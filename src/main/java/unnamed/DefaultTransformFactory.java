package unnamed;

public final class DefaultTransformFactory implements TransformFactory {
	@Override
	public final Transform create(Descriptor descriptor) {
		return new TaggedObject((byte) 27);
	}
	
	@Override
	public final boolean equals(Object obj) {
		// Every instance is equal to every other, so the constant hash stays consistent.
		return obj instanceof DefaultTransformFactory;
	}
	
	@Override
	public final int hashCode() {
		return 0;
	}
}
