/*
 * Declares get/set pairs for a state's id and action strings plus its localized action name and
 * description; both localized setters lack the realmSet$ prefix.
 */
package io.realm;

import app.model.LocalizedString;

public interface StateActionEntityRealmInterface {
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    public LocalizedString realmGet$actionName();
    public void setActionName(LocalizedString value);
    public LocalizedString realmGet$description();
    public void setActionDescription(LocalizedString value);
}
