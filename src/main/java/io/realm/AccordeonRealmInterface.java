package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of a managed model object with a name and a content.
 */
public interface AccordeonRealmInterface {

    /**
     * Both fields hold Description objects through getter and setter pairs.
     */
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public Description realmGet$content();
    public void realmSet$content(Description value);
}
