/*
 * Declares accessors for a stored service group: a string type, a nullable Integer selected, a
 * list of Offer2 bundles and a LocalizedString type name.
 */
package io.realm;

import app.model.LocalizedString;
import app.model2.Offer2;

public interface Service2RealmInterface
{
	String realmGet$type();

	void realmSet$type(String type);

	Integer realmGet$selected();

	void realmSet$selected(Integer selected);

	RealmList<Offer2> realmGet$availableBundles();

	void realmSet$availableBundles(RealmList<Offer2> availableBundles);

	LocalizedString realmGet$typeName();

	void realmSet$typeName(LocalizedString typeLabel);
}
