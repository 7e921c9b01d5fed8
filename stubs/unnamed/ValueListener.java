// Part of the replacement for the hosted remote key-value database: receives a key's value.
package unnamed;

public interface ValueListener {
    void onValueChanged(ValueSnapshot snapshot);

    void onReadFailed(ReadError error);
}
