/*
 * Stand-in for io.realm.annotations.RealmModule of Realm Java (the members the app sets).
 * RealmConfiguration.Builder.modules(...) accepts only classes that carry it, as the library does.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmModule {

    boolean library() default false;

    boolean allClasses() default false;
}
