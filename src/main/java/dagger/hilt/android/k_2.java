/*
 * Empty package-private marker interface whose only content is PackageAnnotation.
 */
package dagger.hilt.android;

import annotations.PackageAnnotation;

@PackageAnnotation
interface k_2 {}
