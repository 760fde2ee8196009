/*
 * Empty final class with no fields, methods or behavior.
 */
package com.alrador.xiaoben.service;

public final class ServiceMarker {}
