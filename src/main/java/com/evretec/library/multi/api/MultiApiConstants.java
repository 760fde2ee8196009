/*
 * Empty final class with no members; it declares no constants.
 */
package com.evretec.library.multi.api;

public final class MultiApiConstants {
}
