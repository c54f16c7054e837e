package io.realm;

import app.model.LocalizedString;
import app.model.TitledContent;

/**
 * Accessor contract for a priced item. Most fields use boxed types, so each may be null.
 */
public interface wc
{
	String realmGet$type();

	void realmSet$type(String type);

	String realmGet$priceId();

	void realmSet$priceId(String priceId);

	Integer realmGet$priority();

	void realmSet$priority(Integer priority);

	Boolean realmGet$subscriptionStatus();

	void realmSet$subscriptionStatus(Boolean subscriptionStatus);

	Double realmGet$charge();

	void realmSet$charge(Double charge);

	String realmGet$currency();

	void realmSet$currency(String currency);

	String realmGet$nextCharge();

	void realmSet$nextCharge(String nextCharge);

	Boolean realmGet$removeAllowed();

	void realmSet$removeAllowed(Boolean removeAllowed);

	Boolean realmGet$reactivateAllowed();

	void realmSet$reactivateAllowed(Boolean reactivateAllowed);

	Double realmGet$volume();

	void realmSet$volume(Double volume);

	String realmGet$iconUrl();

	void realmSet$iconUrl(String iconUrl);

	LocalizedString realmGet$warning();

	/**
	 * Several setters use single-letter names instead of realmSet$. Each is declared right after
	 * the getter of the same field.
	 */
	void a(LocalizedString warning);

	LocalizedString realmGet$description();

	void b(LocalizedString description);

	LocalizedString realmGet$removeText();

	void c(LocalizedString removeText);

	LocalizedString realmGet$priceName();

	void d(LocalizedString priceName);

	LocalizedString realmGet$nextChargeText();

	void e(LocalizedString nextChargeText);

	/**
	 * A primitive boolean, unlike the other flags, so it has no null state.
	 */
	boolean v();

	void a(boolean value);

	RealmList<TitledContent> y();

	void b(RealmList<TitledContent> prices);

	String realmGet$id();

	void realmSet$id(String id);

	Boolean realmGet$isUnlimited();

	void realmSet$isUnlimited(Boolean isUnlimited);

	LocalizedString realmGet$chargeName();

	void f(LocalizedString localizedString);

	LocalizedString realmGet$typeName();

	void g(LocalizedString typeName);

	LocalizedString realmGet$name();

	void n(LocalizedString name);
}
