package unnamed;

import java.util.List;

public class StringLists {
    /** Joins the strings with ",". */
    public static String join(List<String> strings) {
        return String.join(",", strings);
    }
}
