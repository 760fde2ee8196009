package dagger.hilt;

import dagger.hilt.internal.definecomponent.DefineComponentNoParent;

/**
 * Kept in class files but not visible at runtime. parent falls back to DefineComponentNoParent when omitted.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE})
@d_2
public @interface a_2 {
  java.lang.Class<?> parent() default DefineComponentNoParent.class;

  // Nested marker with the same class retention and a type-only target.
  @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
  @java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE})
  @d_2
  @interface a_3 {
  }

}
