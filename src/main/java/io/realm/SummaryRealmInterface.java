/*
 * Accessors for Summary's three Description links, which SummaryRealmProxy implements by reading
 * and writing link columns of its row.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface SummaryRealmInterface {
    Description realmGet$name();
    void realmSet$name(Description value);
    Description realmGet$chargesText();
    void realmSet$chargesText(Description value);
    Description realmGet$incomingText();
    void realmSet$incomingText(Description value);
}
