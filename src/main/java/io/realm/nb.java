/*
 * Declares an empty package-private class nb with no fields or methods.
 */
package io.realm;

class nb {
}
