package com.syvatro.charon.inventory;

import androidx.annotation.NonNull;

/**
 * A purchase of one product.
 *
 * @param productId The id of the purchased product.
 * @param pending   Whether its payment is still pending.
 */
public record CharonPurchase(@NonNull String productId, boolean pending) {
}
