package lib.xml.sparta.support;

import com.hp.hpl.sparta.Sparta;

import java.util.Hashtable;

/** Sparta's default string resolver: returns one shared instance for equal strings. */
public class DefaultStringResolver implements Sparta.StringResolver {
    private final Hashtable<String, String> strings = new Hashtable<>();

    @Override
    public String resolve(String string) {
        String shared = strings.get(string);
        if (shared == null) {
            strings.put(string, string);
            shared = string;
        }
        return shared;
    }
}
