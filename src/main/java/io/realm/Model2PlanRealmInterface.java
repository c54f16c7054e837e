/*
 * Declares get and set accessors for a plan's stored fields: a string id, lists of service bundles
 * and services, and two localized URLs.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.service.Service;
import app.model.service.ServiceBundle;

public interface Model2PlanRealmInterface {
    public String realmGet$id();

    public void realmSet$id(String str);

    public RealmList<ServiceBundle> realmGet$bundles();

    public void realmSet$bundles(RealmList<ServiceBundle> realmList);

    public RealmList<Service> realmGet$services();

    public void realmSet$services(RealmList<Service> realmList);

    public LocalizedString realmGet$bundlesUrl();

    /**
     * Unlike the id and list setters, both URL setters use plain set names instead of the
     * realmSet$ prefix.
     */
    public void setBundlesUrl(LocalizedString localizedString);

    public LocalizedString realmGet$servicesUrl();

    public void setServicesUrl(LocalizedString localizedString);
}
