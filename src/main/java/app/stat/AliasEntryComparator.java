package app.stat;

import java.util.Comparator;
import java.util.Map;

/** Orders alias entries by their alias (e.g. a0, a1, b0). */
public class AliasEntryComparator implements Comparator<Map.Entry<String, String>> {
    public final KeyAliasCache cache;

    public AliasEntryComparator(KeyAliasCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(Map.Entry<String, String> e1, Map.Entry<String, String> e2) {
        return e1.getValue().compareTo(e2.getValue());
    }
}
