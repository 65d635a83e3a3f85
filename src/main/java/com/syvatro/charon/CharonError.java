package com.syvatro.charon;

/**
 * Why a purchase failed.
 *
 * @param responseCode The billing service's response code.
 */
public record CharonError(int responseCode) {
}
