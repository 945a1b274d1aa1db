/*
 * Subclasses Gson's DefaultDateTypeAdapter.DateType and makes its protected deserialize public as
 * adapt, turning a parsed Date into the date class given to the constructor.
 */
package unnamed;

import java.util.Date;

/**
 * Gson's DefaultDateTypeAdapter.DateType under the name the adapter copy uses; adapt is its
 * deserialize.
 */
public abstract class DateKind extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType {
    protected DateKind(Class dateClass) {
        super(dateClass);
    }

    public final Object adapt(Date date) {
        return deserialize(date);
    }
}
