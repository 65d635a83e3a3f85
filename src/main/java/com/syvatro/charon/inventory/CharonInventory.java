package com.syvatro.charon.inventory;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * @param purchases The purchases that the user owns.
 */
public record CharonInventory(@NonNull List<CharonPurchase> purchases) {
}
