/*
 * Checks each element is null or a Number, narrows it with floatValue before passing it to b, and
 * casts values read back from b to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// List operations for managed lists of Float values.
final class na extends Ba<Float> {
    na(BaseRealm realm, OsList osList, Class<Float> className) {
        super(realm, osList, className);
    }

    // Only null and Number values are accepted.
    @Override
    protected void c(Object value) {
        if (value == null) return;
        // Any Number subtype passes, so a Double or Long is narrowed to float, e.g. 1e40 becomes
        // Infinity.
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    public void b(Object value) {
        b.a(((Number)value).floatValue());
    }

    @Override
    public void b(int index, Object value) {
        b.a(index, ((Number)value).floatValue());
    }

    @Override
    protected void d(int index, Object value) {
        b.b(index, ((Number)value).floatValue());
    }

    @Override
    public Float a(int position) {
        return (Float)b.d(position);
    }
}
