// Stand-in for the ad SDK's mediation adapter creator; this stand-in has no adapters.
package unnamed;

public class AdapterCreator {
}
