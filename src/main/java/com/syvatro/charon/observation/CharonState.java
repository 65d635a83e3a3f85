package com.syvatro.charon.observation;

import androidx.annotation.NonNull;

import com.syvatro.charon.catalog.CharonCatalog;
import com.syvatro.charon.inventory.CharonInventory;

/**
 * An immutable snapshot of the store's current state.
 * Used to broadcast the latest inventory and catalog data to the client.
 *
 * @param inventory The current state of user owned purchases.
 * @param catalog   The current state of products available in the store.
 */
public record CharonState(@NonNull CharonInventory inventory, @NonNull CharonCatalog catalog) {
}
