/*
 * Empty base type for action payloads held in WynkActionModel.data.
 */
package com.sybevo.wynk.services.actions;

public abstract class WynkAction {
}
