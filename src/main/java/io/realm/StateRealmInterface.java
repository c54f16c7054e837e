/*
 * Declares a getter and a setter for each of four fields: the strings action and stateId, and the
 * Description objects actionName and description.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of State.
 */
public interface StateRealmInterface {
    String realmGet$action();
    Description realmGet$actionName();
    Description realmGet$description();
    String realmGet$stateId();
    void realmSet$action(String action);
    void realmSet$actionName(Description actionName);
    void realmSet$description(Description description);
    void realmSet$stateId(String stateId);
}
