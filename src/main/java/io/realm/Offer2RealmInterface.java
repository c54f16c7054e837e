/*
 * Declares the accessors that Offer2RealmProxy implements against a Realm row. String, Double and
 * Boolean fields use realmGet$ and realmSet$ pairs, the LocalizedString fields pair a realmGet$
 * with an apply method, and accordions is a RealmList of TitledContent.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.TitledContent;

public interface Offer2RealmInterface {
	/**
	 * In the proxy the id is never written through realmSet$id, and that setter throws whenever
	 * z.f() is false, so the id has to be supplied when the object is first created.
	 */
	String realmGet$id();
	void realmSet$id(String id);

	LocalizedString realmGet$name();
	void applyName(LocalizedString name);
	Double realmGet$volume();
	void realmSet$volume(Double volume);
	String realmGet$priceId();
	void realmSet$priceId(String priceId);
	LocalizedString realmGet$description();
	void applyDescription(LocalizedString description);
	LocalizedString realmGet$volumeName();
	void applyVolumeName(LocalizedString volumeName);
	Double realmGet$charge();
	void realmSet$charge(Double charge);
	LocalizedString realmGet$priceName();
	void applyPriceName(LocalizedString priceName);
	LocalizedString realmGet$chargeName();
	void applyChargeName(LocalizedString chargeName);
	Boolean realmGet$isUnlimited();
	void realmSet$isUnlimited(Boolean isUnlimited);
	LocalizedString realmGet$typeName();
	void applyTypeName(LocalizedString typeName);
	String realmGet$type();
	void realmSet$type(String type);
	String realmGet$iconUrl();
	void realmSet$iconUrl(String iconUrl);
	String realmGet$currency();
	void realmSet$currency(String currency);
	String realmGet$volumeUnit();
	void realmSet$volumeUnit(String volumeUnit);
	String realmGet$unit();
	void realmSet$unit(String unit);
	LocalizedString realmGet$additionalName();
	void applyAdditionalName(LocalizedString additionalName);
	LocalizedString realmGet$volumeRounded();
	void applyVolumeRounded(LocalizedString volumeRounded);
	Double realmGet$priority();
	void realmSet$priority(Double priority);
	LocalizedString realmGet$additionalDescription();
	void applyAdditionalDescription(LocalizedString additionalDescription);
	/**
	 * In the proxy the getter builds its list once and returns that same instance afterwards,
	 * while the setter writes elements into the stored column without keeping the given list.
	 */
	RealmList<TitledContent> realmGet$accordions();
	void realmSet$accordions(RealmList<TitledContent> accordions);
}
