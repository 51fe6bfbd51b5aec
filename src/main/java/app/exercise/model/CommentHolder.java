/*
 * Pairs a comment with an index in a holder with public, mutable fields.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.CommentInfo;

public class CommentHolder {
    public int index;
    public CommentInfo comment;

    public CommentHolder(int index, CommentInfo comment) {
        this.index = index;
        this.comment = comment;
    }

}
