package app.popup.data;

import java.util.List;

/**
 * Node with a level, title, content and child nodes. Setters return this for chaining; children
 * stays null until set.
 */
public class TreeNode {

    public int level;
    public String title;
    public String content;

    public List<TreeNode> children;

    public List<TreeNode> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public TreeNode setChildren(List<TreeNode> children) {
        this.children = children;
        return this;
    }

    public TreeNode setContent(String content) {
        this.content = content;
        return this;
    }

    public TreeNode setLevel(int level) {
        this.level = level;
        return this;
    }

    public TreeNode setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The id of the node is its level (what the select views report as the first/second id). */
    public int getId() {
        return level;
    }

    public TreeNode setId(int id) {
        return setLevel(id);
    }

    /** The name of the node is its title (the text of the list entry). */
    public String getName() {
        return title;
    }

    public TreeNode setName(String name) {
        return setTitle(name);
    }
}
