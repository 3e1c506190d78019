/*
 * Maps pop-up kinds 0 and 1 to constants and to their WynkAction payload classes; fromInt falls
 * back to POP_UP for any other number, such as 7.
 */
package com.sybevo.wynk.services.actions;

public enum PopUpType{

	FULL_SCREEN(0),
	POP_UP(1);

	public int type;

	PopUpType(int type) {
		this.type = type;
	}

	public static Class getClass(PopUpType popUpType){
		switch (popUpType) {
			case FULL_SCREEN:
				return WynkNavigateModel.class;
			case POP_UP:
				return WynkPopUpAlertModel.class;
		}

		return null;
	}

	public static PopUpType fromInt(final int value) {
		for (final PopUpType popUpType : PopUpType.values()) {
			if (popUpType.getValue() == value) {
				return popUpType;
			}
		}
		return POP_UP;
	}

	public int getValue() {
		return type;
	}
}
