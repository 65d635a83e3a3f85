/*
 * Checks that CharonCheckout.handle runs exactly one of its five actions for each state, passing
 * the state itself to the four typed actions.
 */
package com.syvatro.charon.observation;

import static org.junit.Assert.assertEquals;

import com.syvatro.charon.CharonError;
import com.syvatro.charon.observation.CharonCheckout.*;
import com.syvatro.charon.inventory.CharonPurchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CharonCheckoutTest {

    private static List<Object> route(CharonCheckout state) {
        List<Object> ran = new ArrayList<>();
        // Each action appends its label and the argument it received, so running two actions or
        // none would change the list.
        state.handle(s -> ran.addAll(List.of("success", s)), f -> ran.addAll(List.of("failure", f)),
                v -> ran.addAll(List.of("validating", v)), p -> ran.addAll(List.of("pending", p)),
                () -> ran.add("others"));
        return ran;
    }

    @Test
    public void handleRunsOnlyTheActionOfTheState() {
        CharonPurchase purchase = new CharonPurchase("gold", false);
        CharonCheckout[] states = {new Success(purchase), new Failed(new CharonError(3)),
                new Validating(null), new Pending(purchase)};
        String[] actions = {"success", "failure", "validating", "pending"};
        for (int i = 0; i < states.length; i++) {
            assertEquals(List.of(actions[i], states[i]), route(states[i]));
        }
        // Idle and UserCanceled have no action of their own and go to the last action, which takes
        // no argument.
        assertEquals(List.of("others"), route(new Idle()));
        assertEquals(List.of("others"), route(new UserCanceled()));
    }
}
