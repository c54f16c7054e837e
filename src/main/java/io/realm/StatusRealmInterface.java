/*
 * Declares getter and setter pairs for five fields: the strings actionUrl, color and code, and the
 * Description values actionText and description.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface StatusRealmInterface {
	String realmGet$actionUrl();
	void realmSet$actionUrl(String actionUrl);

	Description realmGet$actionText();
	void realmSet$actionText(Description actionText);

	Description realmGet$description();
	void realmSet$description(Description description);

	String realmGet$color();
	void realmSet$color(String color);

	String realmGet$code();
	void realmSet$code(String code);

}
