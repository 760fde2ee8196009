/*
 * Single-method callback contract that receives the MultiApi instance to act on.
 */
package com.evretec.library.multi.api;

interface Launcher {
    void launch(final MultiApi multiApi);
}
