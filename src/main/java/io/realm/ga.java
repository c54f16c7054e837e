/*
 * Adapts a native list to Double elements. Any Number is accepted, checked by c, and converted
 * with doubleValue before it is appended, inserted or set through the inherited list b. Reads cast
 * the stored value back to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for Double values.
 */
final class ga extends Ba<Double> {
    ga(m_2 baseRealm, OsList osList, Class<Double> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void b(Object value) {
        double doubleValue = ((Number) value).doubleValue();
        b.a(doubleValue);
    }

    @Override
    protected void c(Object object) {
        // Null is accepted here without a type check.
        if (object == null) {
            return;
        }

        // Any Number subclass passes. For example, an Integer 3 is stored as 3.0 by the
        // conversions below.
        if (!(object instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getCanonicalName(),
                    object.getClass().getName()));
        }
    }

    @Override
    protected void d(int pos, Object value) {
        Number obj = (Number) value;
        b.b(pos, obj.doubleValue());
    }

    @Override
    public Double a(int pos) {
        return (Double) b.d(pos);
    }

    @Override
    public void b(int pos, Object value) {
        b.a(pos, ((Number) value).doubleValue());
    }


}
