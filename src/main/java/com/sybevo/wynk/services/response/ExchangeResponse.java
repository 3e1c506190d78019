/*
 * Empty response type with no fields or methods of its own.
 */
package com.sybevo.wynk.services.response;

public class ExchangeResponse {
}
