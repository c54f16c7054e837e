/*
 * Adapts list operations to Date elements: each override casts its Object argument or result to
 * Date and passes it to b, while c rejects non-null values of any other type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

// Reads and writes the Date values of a managed list
final class T extends ManagedListOperator<Date> {

    T(BaseRealm realm, OsList osList, Class<Date> dateClass) {
        super(realm, osList, dateClass);
    }

    /**
     * Differs from b(int, Object) only in which two-argument method of b receives the Date.
     */
    @Override
    protected void d(int location, Object object) {
        //noinspection ConstantConditions
        b.b(location, (Date) object);
    }

    @Override
    protected void c(Object value) {
        // Null passes this check without error.
        if (value == null) {
            return;
        }
        // A String, for example, throws with java.lang.String named as the actual type.
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", value.getClass().getName()));
        }
    }

    @Override
    public void b(Object object) {
        //noinspection ConstantConditions
        b.a((Date) object);
    }

    @Override
    public Date a(int location) {
        // The cast throws ClassCastException if the stored element is not a Date.
        return (Date) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        //noinspection ConstantConditions
        b.a(location, (Date) object);
    }
}
