/*
 * Empty class whose type alone carries the meaning; it has no fields.
 */
package com.sybevo.wynk.eventbus;

public class ClosePopUpLotterySortition {
}
