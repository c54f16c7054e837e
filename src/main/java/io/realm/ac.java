/*
 * Declares accessor pairs for a model with string, number, flag and LocalizedString fields and a
 * list of Accordion objects. Implementing classes supply the storage behind each getter and
 * setter.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Accordion;

public interface ac {

  public void a(LocalizedString value);
  public void b(LocalizedString value);
  public String realmGet$iconUrl();
  public void realmSet$iconUrl(String iconUrl);
  /**
   * Boxed Double, Integer and Boolean fields can hold null.
   */
  public Double realmGet$charge();
  public void realmSet$charge(Double charge);
  public Double realmGet$volume();
  public void realmSet$volume(Double volume);
  public void realmSet$nextCharge(String nextCharge);
  public String realmGet$nextCharge();
  /**
   * selected is a primitive boolean, so unlike the boxed flags it can never be null.
   */
  public boolean realmGet$selected();
  public void realmSet$selected(boolean selected);
  public void realmSet$priceId(String priceId);
  public void realmSet$id(String id);
  public void realmSet$currency(String currency);
  public void realmSet$type(String type);
  public String realmGet$priceId();
  public String realmGet$id();
  public String realmGet$currency();
  public String realmGet$type();
  public void realmSet$subscriptionStatus(Boolean subscriptionStatus);
  public Boolean realmGet$subscriptionStatus();
  /**
   * Several LocalizedString getters pair with setters that have letter names, declared next to
   * them.
   */
  public LocalizedString realmGet$typeName();
  public void c(LocalizedString value);
  public LocalizedString realmGet$priceName();
  public void d(LocalizedString value);
  public LocalizedString realmGet$chargeName();
  public void e(LocalizedString value);
  /**
   * No realmSet$name or realmSet$description is declared in this interface.
   */
  public LocalizedString realmGet$name();
  public LocalizedString realmGet$description();
  /**
   * accordeons is the only list-valued field, holding Accordion objects.
   */
  public RealmList<Accordion> realmGet$accordeons();
  public void realmSet$accordeons(RealmList<Accordion> accordeons);
  public Boolean realmGet$removeAllowed();
  public void realmSet$removeAllowed(Boolean removeAllowed);
  public Boolean realmGet$reactivateAllowed();
  public void realmSet$reactivateAllowed(Boolean reactivateAllowed);
  public Boolean realmGet$isUnlimited();
  public void realmSet$isUnlimited(Boolean isUnlimited);
  public Integer realmGet$priority();
  public void realmSet$priority(Integer priority);
  public LocalizedString realmGet$removeText();
  public void f(LocalizedString value);
  public LocalizedString realmGet$warning();
  public void g(LocalizedString value);
  public LocalizedString realmGet$nextChargeText();
  public void n(LocalizedString value);
}
