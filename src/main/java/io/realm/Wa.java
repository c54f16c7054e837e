/*
 * Declares an interface in the io.realm package with no methods, constants or supertypes.
 */
package io.realm;

public interface Wa {
}
