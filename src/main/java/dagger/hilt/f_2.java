/*
 * Interface with no members, visible only in this package and annotated with PackageAnnotation.
 */
package dagger.hilt;

import annotations.PackageAnnotation;

@PackageAnnotation
interface f_2 {}
