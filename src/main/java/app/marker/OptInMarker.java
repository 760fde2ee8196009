/*
 * Kotlin opt-in marker for classes and methods: using a marked declaration without opting in draws
 * a warning, and the marker needs Kotlin API version 2.0 or later.
 */
package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import kotlin.annotation.MustBeDocumented;

/**
 * Both the Java and Kotlin retention settings keep the marker in class files only, so runtime
 * reflection cannot see it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "2.0")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Target({ElementType.TYPE, ElementType.METHOD})
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION})
public @interface OptInMarker {}
