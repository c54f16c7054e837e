/*
 * Stand-in for io.realm.RealmModel of Realm Java: the marker interface of the classes the in-memory
 * stand-in (Realm.java) stores.
 */
package io.realm;

public interface RealmModel {
}
