// Part of the replacement for the hosted remote key-value database: a key's value as read, null
// where the key is absent.
package unnamed;

public class ValueSnapshot {
    public final Data data;

    public ValueSnapshot(Object value) {
        data = new Data(new Node(value));
    }

    public static class Data {
        public final Node node;

        Data(Node node) {
            this.node = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
