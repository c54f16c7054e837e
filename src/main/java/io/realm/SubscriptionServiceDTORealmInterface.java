/*
 * Declares a get and set pair for each stored field of a priced item;
 * SubscriptionServiceDTORealmProxy implements this interface and reads its values from a managed
 * row.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.TitledContent;

/**
 * Accessor contract for a priced item. Most fields use boxed types, so each may be null.
 */
public interface SubscriptionServiceDTORealmInterface
{
	String realmGet$type();

	/**
	 * On the proxy, null stores a null cell rather than an empty string.
	 */
	void realmSet$type(String type);

	String realmGet$priceId();

	void realmSet$priceId(String priceId);

	/**
	 * The proxy stores priority as a long and casts it back to int on read, so a null cell comes
	 * back as null.
	 */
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

	/**
	 * On the proxy, each LocalizedString getter returns a linked DescriptionDTO row, or null when
	 * the link is empty.
	 */
	LocalizedString realmGet$warning();

	void realmSet$warning(LocalizedString warning);

	LocalizedString realmGet$description();

	void realmSet$description(LocalizedString description);

	LocalizedString realmGet$removeText();

	void realmSet$removeText(LocalizedString removeText);

	LocalizedString realmGet$priceName();

	void realmSet$priceName(LocalizedString priceName);

	LocalizedString realmGet$nextChargeText();

	void realmSet$nextChargeText(LocalizedString nextChargeText);

	/**
	 * A primitive boolean, unlike the other flags, so it has no null state.
	 */
	boolean realmGet$isSelected();

	void realmSet$isSelected(boolean value);

	/**
	 * Backed by the "details" list column of DetailDTO rows in the proxy's schema.
	 */
	RealmList<TitledContent> realmGet$details();

	void realmSet$details(RealmList<TitledContent> prices);

	String realmGet$id();

	/**
	 * id is the proxy's primary key, and outside the f() branch its setter always throws
	 * RealmException.
	 */
	void realmSet$id(String id);

	Boolean realmGet$isUnlimited();

	void realmSet$isUnlimited(Boolean isUnlimited);

	LocalizedString realmGet$chargeName();

	void realmSet$chargeName(LocalizedString localizedString);

	LocalizedString realmGet$typeName();

	void realmSet$typeName(LocalizedString typeName);

	LocalizedString realmGet$name();

	void realmSet$name(LocalizedString name);
}
