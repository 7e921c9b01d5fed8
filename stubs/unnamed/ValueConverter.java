// Part of the replacement for the hosted remote key-value database: gives a value as a class.
package unnamed;

public class ValueConverter {
    public static <T> T convert(Object value, Class<T> type) {
        return type.cast(value);
    }
}
