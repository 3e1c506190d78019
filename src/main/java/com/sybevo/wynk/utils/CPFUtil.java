/*
 * Validates an 11-digit identifier by recomputing its two mod-11 check digits from the first nine
 * digits and comparing them with the last two. validateCPF unmasks the input, applies an allowlist
 * and a repeated-digit blocklist, then runs calcularDigito twice.
 */
package com.sybevo.wynk.utils;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class CPFUtil {

    private static final int[] PESO_CPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Every repeated-digit string passes the check-digit test, so these are rejected explicitly.
     */
    private static final String[] INVALID_CPF = {
            "00000000000", "11111111111", "22222222222", "33333333333",
            "44444444444", "55555555555", "66666666666", "77777777777",
            "88888888888", "99999999999"};

    private static final String[] VALID_CPF = {
            "78945612300"};

    /**
     * Weights align to the end of peso, so 9 digits use 10 down to 2 and 10 digits use 11 down to
     * 2. For 111444777: sum 162, 162 % 11 = 8, giving digit 3. For 1114447773: sum 204, remainder
     * 6, giving digit 5.
     */
    private static int calcularDigito(final String str, final int[] peso) {
        int soma = 0, indice;
        for (indice = str.length() - 1; indice >= 0; indice--) {
            int digito;
            digito = Integer.parseInt(str.substring(indice, indice + 1));
            soma += digito * peso[peso.length - str.length() + indice];
        }
        soma = 11 - soma % 11;
        return soma > 9 ? 0 : soma;
    }

    public static Boolean validateCPF(final String str) {
        String cpf = Mask.unmask(str);
        // The allowlisted value is accepted before any length or digit check.
        if (Arrays.asList(VALID_CPF).contains(cpf)) {
            return true;
        }

        if (StringUtils.isNotBlank(cpf) && cpf.length() == 11) {
            if (Arrays.asList(INVALID_CPF).contains(cpf)) {
                return false;
            }
        } else {
            return false;
        }

        Integer digito1 = calcularDigito(cpf.substring(0, 9),
                PESO_CPF);
        Integer digito2 = calcularDigito(cpf.substring(0, 9) + digito1,
                PESO_CPF);

        return cpf.equals(cpf.substring(0, 9) + digito1.toString() + digito2.toString());
    }
}
