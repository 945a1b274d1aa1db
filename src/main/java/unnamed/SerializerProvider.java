package unnamed;

/**
 * Returns the shared ContactGroupSerializer instance on every call.
 */
public final class SerializerProvider {
	public final Serializer serializer() {
		return ContactGroupSerializer.INSTANCE;
	}
}
