package io.realm;

/**
 * Empty marker type. It is the key type of the copy caches in InvitedUserStatisticListRealmProxy.
 */
public interface xb {}
