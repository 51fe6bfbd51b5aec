package com.selreria.crosscountry.listener;

/**
 * The user confirmed deleting the comment with this id at this position.
 */
public interface CommentDeleteListener {
    void onDelete(int id, int position);

    void onDeleteComment(int id, int position);
}
