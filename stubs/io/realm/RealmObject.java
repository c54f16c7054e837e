/*
 * Stand-in for io.realm.RealmObject of Realm Java: the superclass of the app's stored models. The
 * in-memory stand-in (Realm.java) keeps plain instances, so nothing is needed here beyond the type.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
