/*
 * Stand-in for io.realm.annotations.PrimaryKey of Realm Java. Kept at run time (the library keeps it
 * in class files only), because the in-memory stand-in (io/realm/Realm.java) reads it by reflection
 * where the library reads the generated schema.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
