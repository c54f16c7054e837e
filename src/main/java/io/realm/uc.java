/*
 * Adapts a generic list-operations base to String elements: each override casts its Object
 * argument to String before passing it on, and each read returns its result cast to String.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/** List operations for {@link String} elements of a managed list. */
final class uc extends Ba<String>
{
	uc(BaseRealm realm, OsList osList, Class<String> clazz)
	{
		super(realm, osList, clazz);
	}

	@Override
	public void b(Object object)
	{
		b.a((String) object);
	}

	@Override
	protected void c(Object value)
	{
		// Null passes this check without error; any other non-String value is rejected with an
		// IllegalArgumentException naming its actual class.
		if(value == null)
		{
			return;
		}

		if(!(value instanceof String))
		{
			throw new IllegalArgumentException(
					String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
		}
	}

	@Override
	protected void d(int location, Object value)
	{
		b.b(location, (String) value);
	}

	@Override
	public String a(int index)
	{
		// The cast succeeds for a String or null; any other stored type would throw
		// ClassCastException.
		return (String) b.d(index);
	}

	@Override
	public void b(int index, Object object)
	{
		b.a(index, (String) object);
	}
}
