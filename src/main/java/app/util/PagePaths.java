package app.util;

/**
 * Interface fields are public static final compile-time strings, inlined where used.
 */
public interface PagePaths {
    String COMMON_BROWSER_PATH = "/common/browser";
    String TRAVELS_DETAILS_PATH = "/travels/details";
}
