/*
 * A pair of hooks an implementer uses to react to being selected or deselected.
 */
package com.sybevo.wynk.interfaces;

public interface SelectableFragmentListener {

	void select();
	void unSelect();
}
