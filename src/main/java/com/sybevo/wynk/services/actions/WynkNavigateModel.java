/*
 * Payload with a numeric target and data, view and id strings; PopUpType maps FULL_SCREEN here.
 */
package com.sybevo.wynk.services.actions;

public class WynkNavigateModel extends WynkAction {

	public Integer target;
	public String data;
	public String view;
	public String id;

}
