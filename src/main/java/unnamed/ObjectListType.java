/*
 * Gson TypeToken that captures ArrayList<Object> so the generic type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ObjectListType extends TypeToken<ArrayList<Object>> {
}
