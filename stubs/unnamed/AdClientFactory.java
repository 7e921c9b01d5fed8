// Stand-in for the ad SDK's client factory; this stand-in makes no remote clients.
package unnamed;

public class AdClientFactory {
}
