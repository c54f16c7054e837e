/*
 * Declares get and set accessors for an Info's id, value and Description-typed name.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface InfoRealmInterface {
	String realmGet$id();
	void realmSet$id(String value);

	String realmGet$value();
	void realmSet$value(String value);

	Description realmGet$name();
	void realmSet$name(Description value);
}
