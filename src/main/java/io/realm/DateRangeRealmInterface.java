/*
 * Declares getter and setter pairs for two String properties, start and end.
 */
package io.realm;

public interface DateRangeRealmInterface {

    public String realmGet$end();
    public void realmSet$end(String value);

    public String realmGet$start();
    public void realmSet$start(String value);
}
