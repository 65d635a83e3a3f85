package com.syvatro.charon.observation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Exposes the purchase transaction status via a reactive stream.
 */
public interface CheckoutObservation {
    /**
     * @return A LiveData stream of the current purchase outcomes.
     */
    @NonNull
    LiveData<CharonCheckout> events();
}
