package com.syvatro.charon.catalog;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @param productIds The ids of the products on offer.
 */
public record CharonCatalog(@NonNull List<String> productIds) {
}
