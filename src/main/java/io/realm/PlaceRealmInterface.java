/*
 * Declares getter and setter pairs, in realmGet$/realmSet$ form, for the eight fields of a place
 * record: boxed Double longitude and latitude, an Integer id, a String phone, a Timetable, and a
 * Description-typed name, address and description.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.marker.Timetable;

public interface PlaceRealmInterface {
  public Double realmGet$longitude();
  public void realmSet$longitude(Double value);
  public Double realmGet$latitude();
  public void realmSet$latitude(Double value);
  public Description realmGet$name();
  public void realmSet$name(Description value);
  public Description realmGet$address();
  public void realmSet$address(Description value);
  public Timetable realmGet$timetable();
  public void realmSet$timetable(Timetable value);
  public String realmGet$phone();
  public void realmSet$phone(String value);
  public Description realmGet$description();
  public void realmSet$description(Description value);
  public Integer realmGet$id();
  public void realmSet$id(Integer value);
}
