/*
 * Each invoke builds a new serializer named BackupType over the constants of BackupType.values();
 * caching the result is up to whoever calls it.
 */
package unnamed;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built values. Kind 11: the serializer of BackupType, by its constant names.
 */
public final class InitializerLambda implements Function0 {
    public final byte kind;

    public InitializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("BackupType", BackupType.values());
    }
}
