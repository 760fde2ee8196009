/*
 * Has the same opt-in rule, class-file retention and 2.0 API-version floor as OptInMarker, but no
 * target list, so it is not limited to classes and methods.
 */
package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "2.0")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface OptInMarkerV2_0 {}
