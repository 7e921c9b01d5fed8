// Stand-in for the ad SDK's shared client registry.
package unnamed;

public class AdClients {
    public static final AdClients shared = new AdClients();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
