/*
 * Pairs a comment record with an int position within a list.
 */
package app.model.feed;

import com.selreria.crosscountry.bean.CommentInfo;

/**
 * 评论和它的位置
 */
public class CommentEntry {
    public int position;
    public CommentInfo comment;
}
