/*
 * Drives one purchase at a time through the billing service and keeps its progress in a single
 * LiveData value that starts at Idle. purchase() moves the value to Validating and then launches
 * the purchase. A launch the service refuses is turned straight into a result. An accepted launch
 * waits for the service to call onPurchaseResult, which sets the final state.
 */
package com.syvatro.charon.internal.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvatro.charon.CharonError;
import com.syvatro.charon.inventory.CharonPurchase;
import com.syvatro.charon.observation.CharonCheckout;

import billing.BillingService;

/**
 * Runs purchases through the billing service and publishes each step as a {@link CharonCheckout}.
 * Call it on the main thread.
 */
public final class CharonEngine {

    private final BillingService billing = new BillingService();
    private final MutableLiveData<CharonCheckout> checkout = new MutableLiveData<>(new CharonCheckout.Idle());

    @NonNull
    public LiveData<CharonCheckout> getCheckoutLiveData() {
        return checkout;
    }

    public void purchase(@NonNull String productId) {
        checkout.setValue(new CharonCheckout.Validating(null));
        int responseCode = billing.launchPurchase(productId);
        // An OK launch leaves the state at Validating until the service's answer arrives.
        if (responseCode != BillingService.OK) {
            onPurchaseResult(responseCode, null);
        }
    }

    /**
     * Called by the billing service with its answer to a purchase.
     */
    public void onPurchaseResult(int responseCode, @Nullable CharonPurchase purchase) {
        if (responseCode == BillingService.USER_CANCELED) {
            checkout.setValue(new CharonCheckout.UserCanceled());
        } else if (responseCode == BillingService.OK && purchase != null) {
            checkout.setValue(purchase.pending()
                    ? new CharonCheckout.Pending(purchase) : new CharonCheckout.Success(purchase));
        } else {
            checkout.setValue(new CharonCheckout.Failed(new CharonError(responseCode)));
        }
    }
}
