package com.syvatro.charon.observation.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syvatro.charon.internal.engine.CharonEngine;
import com.syvatro.charon.observation.CharonCheckout;
import com.syvatro.charon.observation.CheckoutObservation;

/**
 * Internal implementation of {@link CheckoutObservation}.
 * <p>
 * This class acts as a bridge between the internal {@link CharonEngine} and the
 * public API, so that callers only see the {@link CheckoutObservation} interface.
 * </p>
 */
public final class InternalCheckoutObservation implements CheckoutObservation {

    private final CharonEngine engine;

    public InternalCheckoutObservation(@NonNull CharonEngine engine) {
        this.engine = engine;
    }

    @Override
    @NonNull
    public LiveData<CharonCheckout> events() {
        // Holds no stream of its own. Every call delegates to the engine, so observers see
        // whatever LiveData the engine returns for checkout events.
        return engine.getCheckoutLiveData();
    }
}
