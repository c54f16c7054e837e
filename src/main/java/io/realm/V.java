package io.realm;

/**
 * Realm field accessors of Day.
 */
public interface V {
    String realmGet$end();
    String realmGet$start();
    void realmSet$end(String end);
    void realmSet$start(String start);
}
