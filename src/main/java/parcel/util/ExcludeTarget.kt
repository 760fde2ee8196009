/*
 * Marker annotation for classes or properties, kept only in source.
 */
package parcel.util

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class ExcludeTarget
