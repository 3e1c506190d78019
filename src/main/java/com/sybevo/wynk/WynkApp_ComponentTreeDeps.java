/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.sybevo.wynk;

public final class WynkApp_ComponentTreeDeps {
}
