// Replacement for the hosted remote key-value database (not served here): it reads its keys from
// the JSON object file stubs/remote-database.json, or the file that the system property
// remote.database names, and posts each read to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class RemoteDatabase {
    private static final RemoteDatabase instance = new RemoteDatabase();

    public static RemoteDatabase getInstance() {
        return instance;
    }

    public Reference getReference(String key) {
        return new Reference(key);
    }

    public static class Reference {
        private final String key;

        Reference(String key) {
            this.key = key;
        }

        public void addValueListener(ValueListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                JSONObject data;
                try {
                    String path = System.getProperty("remote.database", "stubs/remote-database.json");
                    data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.onReadFailed(new ReadError(e.toString()));
                    return;
                }
                listener.onValueChanged(new ValueSnapshot(data.opt(key)));
            });
        }
    }
}
