/*
 * Declares paired realmGet$ and realmSet$ accessors for fifteen DashboardInfo fields: two nullable
 * Double amounts, two Strings, nine single linked objects and two RealmLists.
 * DashboardInfoRealmProxy implements it, reading and writing each field through a database row.
 * The proxy's static copy methods move values between DashboardInfo objects by calling these
 * accessors.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.DashboardBundle;
import com.solvarel.dmvno.model.dashboard.Nps;
import com.solvarel.dmvno.model.dashboard.SebMember;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.dashboard.State;
import com.solvarel.dmvno.model.dashboard.Status;
import com.solvarel.dmvno.model.family.SebOwner;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Roaming;

public interface DashboardInfoRealmInterface {
    public Double realmGet$balance();
    public Description realmGet$balanceName();
    /**
     * Both list getters on the proxy build their RealmList on the first call and return that same
     * instance on every later call.
     */
    public RealmList<DashboardBundle> realmGet$bundles();
    public Country realmGet$country();
    public String realmGet$currentTime();
    public String realmGet$id();
    public Nps realmGet$nps();
    public SebOwner realmGet$sebOwner();
    public Description realmGet$sebOwnerUrl();
    public Roaming realmGet$roaming();
    public SebMember realmGet$sebMember();
    public RealmList<Service> realmGet$services();
    public State realmGet$state();
    public Status realmGet$status();
    public Double realmGet$topUpAmount();
    public void realmSet$balance(Double value);
    public void realmSet$balanceName(Description value);
    public void realmSet$bundles(RealmList<DashboardBundle> value);
    public void realmSet$country(Country value);
    public void realmSet$currentTime(String value);
    /**
     * On the proxy, id is the primary key: this setter either writes nothing or throws
     * RealmException, depending on the path the proxy takes.
     */
    public void realmSet$id(String value);
    public void realmSet$nps(Nps value);
    public void realmSet$sebOwner(SebOwner value);
    public void realmSet$sebOwnerUrl(Description value);
    public void realmSet$roaming(Roaming value);
    public void realmSet$sebMember(SebMember value);
    public void realmSet$services(RealmList<Service> value);
    public void realmSet$state(State value);
    public void realmSet$status(Status value);
    public void realmSet$topUpAmount(Double value);
}
