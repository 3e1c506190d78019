/*
 * An empty class with no fields or methods; it carries no data.
 */
package com.sybevo.wynk.model;

public class NativeError {
}
