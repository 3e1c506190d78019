/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.sybevo.wynk.views.test;

public class CreditCardActivity {
}
