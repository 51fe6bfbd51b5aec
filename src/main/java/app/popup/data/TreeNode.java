package app.popup.data;

import java.util.List;

/**
 * Node with a level, title, content and child nodes. Setters return this for chaining; children
 * stays null until set.
 */
public class TreeNode {

    public int id;
    public String name;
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

    public int getId() {
        return id;
    }

    public TreeNode setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public TreeNode setName(String name) {
        this.name = name;
        return this;
    }
}
