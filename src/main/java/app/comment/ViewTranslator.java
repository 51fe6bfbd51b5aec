package app.comment;

import android.view.View;

/**
 * Moves the image browser's pager with a vertical drag: a negative y moves the content down.
 */
public class ViewTranslator {

    public static void translate(View view, int y) {
        view.scrollTo(0, y);
    }
}
