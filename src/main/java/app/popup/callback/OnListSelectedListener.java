/*
 * Callback that reports a selected list of tree nodes with the current level and position.
 */
package app.popup.callback;

import app.popup.data.TreeNode;

import java.util.List;

public interface OnListSelectedListener {


    void onListSelected(List<TreeNode> list, int currentLevel, int position);
}
