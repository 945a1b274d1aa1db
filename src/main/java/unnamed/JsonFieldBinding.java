/*
 * Describes how one reflected field maps to a JSON property for Gson. It holds the JSON name, the
 * Field, an optional accessor method and an adapter for each direction. writeField reads the value
 * through the accessor when one is set, or straight from the field otherwise, then writes the name
 * and value with the serialize adapter.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JsonFieldBinding {
   public final Method accessor;
   public final String fieldName;
   public final Field field;
   public final String jsonName;
   public final TypeAdapter serializeAdapter;
   public final TypeAdapter deserializeAdapter;
   public final boolean serialized;
   public final boolean deserialized;

   public JsonFieldBinding(String jsonName, Field field, Method accessor, TypeAdapter serializeAdapter, TypeAdapter deserializeAdapter, boolean serialized, boolean deserialized) {
      this.accessor = accessor;
      this.serializeAdapter = serializeAdapter;
      this.deserializeAdapter = deserializeAdapter;
      this.serialized = serialized;
      this.deserialized = deserialized;
      this.jsonName = jsonName;
      this.field = field;
      // fieldName is the Java field name, kept apart from jsonName, which is what writeField
      // emits.
      this.fieldName = field.getName();
   }

   public final void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
      Method method = this.accessor;
      Object value;
      if (method != null) {
         try {
            value = method.invoke(source, (Object[])null);
         } catch (InvocationTargetException e) {
            method = this.accessor;
            String description = ReflectionHelper.getAccessibleObjectDescription(method, false);
            // An exception thrown inside the accessor is rethrown as a JsonIOException that
            // carries the accessor's description and the original cause.
            throw new JsonIOException(HashUtils.concat("Accessor ", description, " threw exception"), e.getCause());
         }
      } else {
         // Field.get throws IllegalAccessException if the field is not accessible, and that
         // exception propagates to the caller.
         value = this.field.get(source);
      }

      // a value referring to its own owner is skipped
      if (value != source) {
         writer.name(this.jsonName);
         this.serializeAdapter.write(writer, value);
      }
   }
}
