/*
 * Checks the states that CharonEngine publishes, running under Robolectric so LiveData can work in
 * a plain JVM test. JUnit builds a new test instance for each method, so each test gets a fresh
 * engine that starts at Idle.
 */
package com.syvatro.charon.internal.engine;

import static billing.BillingService.*;
import static org.junit.Assert.assertEquals;

import com.syvatro.charon.CharonError;
import com.syvatro.charon.inventory.CharonPurchase;
import com.syvatro.charon.observation.CharonCheckout;
import com.syvatro.charon.observation.CharonCheckout.*;
import com.syvatro.charon.observation.internal.InternalCheckoutObservation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharonEngineTest {

    private final CharonEngine engine = new CharonEngine();

    @Test
    public void observersSeeEachStepOfAPurchase() {
        List<CharonCheckout> seen = new ArrayList<>();
        // The recorded list begins with Idle, the value held before purchase is called.
        new InternalCheckoutObservation(engine).events().observeForever(seen::add);
        // The stub refuses every launch, so this purchase ends in Failed with BILLING_UNAVAILABLE.
        engine.purchase("gold");
        assertEquals(List.of(new Idle(), new Validating(null),
                new Failed(new CharonError(BILLING_UNAVAILABLE))), seen);
    }

    @Test
    public void billingAnswersGiveTheirOutcomes() {
        CharonPurchase paid = new CharonPurchase("gold", false);
        CharonPurchase pending = new CharonPurchase("gold", true);
        assertEquals(new Success(paid), outcome(OK, paid));
        assertEquals(new Pending(pending), outcome(OK, pending));
        assertEquals(new UserCanceled(), outcome(USER_CANCELED, null));
        assertEquals(new Failed(new CharonError(OK)), outcome(OK, null));
    }

    /**
     * setValue is synchronous, so the value read straight after the call is the state that call
     * set, and it replaces the previous outcome.
     */
    private CharonCheckout outcome(int responseCode, CharonPurchase purchase) {
        engine.onPurchaseResult(responseCode, purchase);
        return engine.getCheckoutLiveData().getValue();
    }
}
