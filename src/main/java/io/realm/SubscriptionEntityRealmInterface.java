/*
 * Declares the row accessors a Realm proxy of a subscription entry must provide:
 * realmGet$/realmSet$ pairs for the string, double and boolean columns. The three LocalizedString
 * links are written through setDescription, setAmountName and setName instead.
 */
package io.realm;

import app.model.LocalizedString;

public interface SubscriptionEntityRealmInterface {
    String realmGet$id();

    void realmSet$id(String str);

    String realmGet$unit();

    void realmSet$unit(String str);

    String realmGet$iconUrl();

    void realmSet$iconUrl(String str);

    Double realmGet$amount();

    void realmSet$amount(Double d);

    LocalizedString realmGet$description();

    void setDescription(LocalizedString localizedString);

    Boolean realmGet$isUnlimited();

    void realmSet$isUnlimited(Boolean bool);

    String realmGet$iconBitmap();

    void realmSet$iconBitmap(String str);

    LocalizedString realmGet$amountName();

    void setAmountName(LocalizedString localizedString);

    LocalizedString realmGet$name();

    void setName(LocalizedString localizedString);
}
