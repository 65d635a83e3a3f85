package com.syvatro.charon.observation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvatro.charon.CharonError;
import com.syvatro.charon.inventory.CharonPurchase;

import java.util.function.Consumer;

/**
 * Represents the specific outcome of a purchase transaction.
 * <p>
 * Designed as a closed set of record states to provide
 * a strict, predictable contract for the engine. Consumers should always
 * handle the {@link Success} and {@link Failed} states.
 * </p>
 */
public sealed interface CharonCheckout permits CharonCheckout.Success, CharonCheckout.Failed, CharonCheckout.Validating,
        CharonCheckout.Pending, CharonCheckout.Idle, CharonCheckout.UserCanceled {

    // --- Record Definitions ---
    record Idle() implements CharonCheckout {}
    /**
     * Only this state allows a null purchase. Pending and Success declare theirs non-null, so
     * handlers for Validating must check for null before using it.
     */
    record Validating(@Nullable CharonPurchase purchase) implements CharonCheckout {}
    record Pending(@NonNull CharonPurchase purchase) implements CharonCheckout {}
    record Success(@NonNull CharonPurchase purchase) implements CharonCheckout {}

    record Failed(@NonNull CharonError error) implements CharonCheckout {}

    record UserCanceled() implements CharonCheckout {}


    /**
     * Provides a declarative way to run code based on the checkout result,
     * mirroring a functional 'when' expression.
     *
     * @param onSuccess    Action to perform if the purchase was successful.
     * @param onFailure    Action to perform if the purchase failed.
     * @param onValidating Action to perform while the purchase is being validated.
     * @param onPending    Action to perform if the purchase is pending.
     * @param onOthers     Action to perform for any other state.
     */
    default void handle(
            @NonNull Consumer<CharonCheckout.Success> onSuccess,
            @NonNull Consumer<CharonCheckout.Failed> onFailure,
            @NonNull Consumer<CharonCheckout.Validating> onValidating,
            @NonNull Consumer<CharonCheckout.Pending> onPending,
            @NonNull Runnable onOthers
    ) {
        // Each state is exactly one record type, so the order of these checks does not change
        // which action runs.
        if (this instanceof CharonCheckout.Success s) {
            onSuccess.accept(s);
        } else if (this instanceof CharonCheckout.Failed f) {
            onFailure.accept(f);
        } else if (this instanceof CharonCheckout.Validating v) {
            onValidating.accept(v);
        } else if (this instanceof CharonCheckout.Pending p) {
            onPending.accept(p);
        } else {
            // Idle and UserCanceled both land here with no argument. A cancel is never routed to
            // onFailure, and callers cannot tell the two apart through this method.
            onOthers.run();
        }
    }
}
