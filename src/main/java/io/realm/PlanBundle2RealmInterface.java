/*
 * Declares the accessor contract for a stored plan bundle record, exposing each field through a
 * realmGet$/realmSet$ method pair. It covers string, numeric and flag fields, localized texts, and
 * lists of accordions and available bundles. The interface keeps no state of its own; implementing
 * classes hold the values.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Accordion;
import app.core.data.model.action.Bundle;

public interface PlanBundle2RealmInterface {
    void a(LocalizedString localizedString);

    void b(LocalizedString localizedString);

    void c(LocalizedString localizedString);

    void e(LocalizedString localizedString);

    void g(LocalizedString localizedString);

    void h(LocalizedString localizedString);

    String realmGet$iconUrl();

    String realmGet$id();

    /**
     * Numeric fields use boxed Double rather than double, so a getter can return null when no
     * value is set.
     */
    Double realmGet$leftover();

    String realmGet$leftoverUnit();

    /**
     * Boolean is boxed, so callers must handle null as well as true and false.
     */
    Boolean realmGet$removeAllowed();

    LocalizedString realmGet$removeText();

    String realmGet$type();

    Double realmGet$volume();

    String realmGet$volumeUnit();

    void realmSet$iconUrl(String str);

    void realmSet$id(String str);

    void realmSet$leftover(Double d);

    void realmSet$leftoverUnit(String str);

    void realmSet$removeAllowed(Boolean bool);

    void realmSet$type(String str);

    void realmSet$volume(Double d);

    void realmSet$volumeUnit(String str);

    /**
     * List fields are typed as RealmList, Realm's own list type, rather than a plain
     * java.util.List.
     */
    RealmList<Accordion> realmGet$accordions();

    RealmList<Bundle> realmGet$availableBundles();

    LocalizedString realmGet$description();

    Double realmGet$percentage();

    LocalizedString realmGet$typeName();

    LocalizedString realmGet$warning();

    LocalizedString realmGet$leftoverRounded();

    void realmSet$accordions(RealmList<Accordion> realmList);

    void realmSet$availableBundles(RealmList<Bundle> realmList);

    void realmSet$percentage(Double d);

    /**
     * Name, description, typeName, warning, leftoverRounded and removeText have getters here but
     * no matching realmSet$ method.
     */
    LocalizedString realmGet$name();
}
