/*
 * Accessors for a bundle configuration's stored fields: type, name, background URL, a basic
 * subscription, bundle and parameter lists, and a country code entity.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.plan.Bundle2;
import app.model.plan.SubscriptionCodeEntity;
import app.model.plan.SubscriptionEntity;
import app.model.plan.SubscriptionParameterEntity;

public interface BundleConfigRealmInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    
    public LocalizedString realmGet$name();
    /**
     * name, basic and country are written through setName, setBasic and setCountry rather than
     * realmSet$ methods, so an implementation must provide both naming styles.
     */
    public void setName(LocalizedString value);
    
    public String realmGet$backgroundUrl();
    public void realmSet$backgroundUrl(String value);
    
    public SubscriptionEntity realmGet$basic();
    public void setBasic(SubscriptionEntity value);
    
    public RealmList<Bundle2> realmGet$bundles();
    public void realmSet$bundles(RealmList<Bundle2> value);
    
    public RealmList<SubscriptionParameterEntity> realmGet$parameters();
    public void realmSet$parameters(RealmList<SubscriptionParameterEntity> value);
    
    public SubscriptionCodeEntity realmGet$country();
    public void setCountry(SubscriptionCodeEntity value);
}
