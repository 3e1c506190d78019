/*
 * Payload of two numeric source fields and a CustomTexts object.
 */
package com.sybevo.wynk.services.actions;

import com.sybevo.wynk.model.CustomTexts;

public class WynkRateAppModel extends WynkAction {

	public Integer sourceType;
	public Integer sourceTypeId;
	public CustomTexts customTexts;

}
