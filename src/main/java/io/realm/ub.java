/*
 * Declares a package-private class in io.realm that has no fields or methods.
 */
package io.realm;

class ub {
}
