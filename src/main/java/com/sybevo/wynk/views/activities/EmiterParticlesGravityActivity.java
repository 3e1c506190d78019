/*
 * Declares an empty class with no fields or methods.
 */
package com.sybevo.wynk.views.activities;

public class EmiterParticlesGravityActivity {
}
