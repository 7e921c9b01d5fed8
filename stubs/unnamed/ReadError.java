// Part of the replacement for the hosted remote key-value database: why a read failed.
package unnamed;

public class ReadError {
    public final String reason;

    public ReadError(String reason) {
        this.reason = reason;
    }
}
