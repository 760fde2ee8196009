package qualifiers;

import javax.annotation.Nonnull;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

/**
 * Validator for annotations of type A.
 */
public interface QualifierValidator<A extends Annotation> {

    /**
     * Returns the {@link When} that the given annotation yields for the given value.
     *
     * @param annotation the annotation to be checked
     * @param value      the value to check against the annotation
     */
    @Nonnull
    When check(@Nonnull
               A annotation,
               Object value);

}
