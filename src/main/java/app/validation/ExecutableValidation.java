/*
 * Annotation kept at runtime, for constructors, methods, types and packages, that names which
 * executable types to validate.
 */
package app.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.executable.ExecutableType;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE, ElementType.PACKAGE})
public @interface ExecutableValidation {
    // Holds only IMPLICIT when left out.
    ExecutableType[] type() default ExecutableType.IMPLICIT;
}
