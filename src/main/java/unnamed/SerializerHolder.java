/*
 * serializer always returns the single shared SmsBackupSerializer instance.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return SmsBackupSerializer.INSTANCE;
    }
}
