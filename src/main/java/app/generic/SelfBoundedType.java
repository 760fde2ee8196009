/*
 * Generic marker interface whose type parameter is bounded by the interface itself.
 */
package app.generic;

public interface SelfBoundedType<T extends SelfBoundedType> {
}
