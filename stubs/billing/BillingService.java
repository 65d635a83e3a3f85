package billing;

/**
 * Stand-in for the device's billing service, which is not rebuilt here.
 * It charges nobody: every launch is refused as unavailable.
 */
public final class BillingService {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;

    /**
     * @return The response code of the launch.
     */
    public int launchPurchase(String productId) {
        return BILLING_UNAVAILABLE;
    }
}
