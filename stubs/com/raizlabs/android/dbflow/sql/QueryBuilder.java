// Stand-in for DBFlow 4's com.raizlabs.android.dbflow.sql.QueryBuilder: builds SQL text and, unlike
// DBFlow, collects the values of conditions as bound parameters ("?") instead of inlining them.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {

    private static final char QUOTE = '`';

    private final StringBuilder query = new StringBuilder();

    /** Values bound to the "?" of the query, in order. */
    private final List<Object> args = new ArrayList<>();

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    /** Appends a placeholder and keeps the value to bind to it. */
    public QueryBuilder appendArg(Object value) {
        query.append('?');
        args.add(value);
        return this;
    }

    public List<Object> getArgs() {
        return args;
    }

    /** The bound values as strings, the form SQLiteDatabase.rawQuery takes. */
    public String[] getStringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object value = args.get(i);
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1 : 0;
            }
            strings[i] = value == null ? null : String.valueOf(value);
        }
        return strings;
    }

    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    public static String quote(String name) {
        return QUOTE + name.replace(".", "`.`") + QUOTE;
    }

    public static boolean isQuoted(String name) {
        return name.length() > 1 && name.charAt(0) == QUOTE && name.charAt(name.length() - 1) == QUOTE;
    }

    public static String quoteIfNeeded(String name) {
        if (name != null && !isQuoted(name)) {
            return quote(name);
        }
        return name;
    }

    public static String stripQuotes(String name) {
        if (name != null && isQuoted(name)) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }
}
