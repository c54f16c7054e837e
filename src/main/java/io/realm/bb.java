/*
 * Declares one callback that receives a value of type T and an ab.
 */
package io.realm;

public interface bb<T> {
    void a(T value, ab context);
}
