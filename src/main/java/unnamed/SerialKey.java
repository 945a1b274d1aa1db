/*
 * Kept until run time, so reflection on a field can read value(); the target limits it to fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name a field is serialized under (kotlinx's SerialName, which Java fields cannot carry);
 * the class's serializer writes and reads it under this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerialKey {
    String value();
}
