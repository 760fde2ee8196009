/*
 * Declares four validation entry points, split between method and constructor and between a single
 * value and an array of values. Each returns the constraint violations found for the given groups.
 */
package app.validation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Set;

import javax.validation.ConstraintViolation;

public interface ParameterValidator {
    <T> Set<ConstraintViolation<T>> validateParameters(T object, Method method, Object parameterValue, Class<?>... groups);

    <T> Set<ConstraintViolation<T>> validateArrayParameters(T object, Method method, Object[] parameterValue, Class<?>... groups);

    <T> Set<ConstraintViolation<T>> validateConstructorParameters(Constructor<? extends T> constructor, T parameterValue, Class<?>... groups);

    <T> Set<ConstraintViolation<T>> validateConstructorArrayParameters(Constructor<? extends T> constructor, Object[] parameterValue, Class<?>... groups);

}
