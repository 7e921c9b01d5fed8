// Stand-in for the ad SDK's argument checks.
package unnamed;

public class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
