/*
 * Public string constants naming six exchange providers; the class has no behavior.
 */
package com.sybevo.wynk.utils;

public class ExchangeProviders {

    public static final String SMILES_PROVIDER = "Smiles";
    public static final String LIVELO_PROVIDER = "Livelo";
    public static final String ESFERA_PROVIDER = "Esfera";
    public static final String AZUL_PROVIDER = "Azul";
    public static final String LOTERIA_PROVIDER = "Loterias";
    public static final String MULTIPLUS_PROVIDER = "Multiplus";
}
