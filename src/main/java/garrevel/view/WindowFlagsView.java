/*
 * Toggle and mode callbacks, plus single-bit flag constants and two precomputed unions of them.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface WindowFlagsView extends BaseView {

    void onToggle(boolean has, boolean toggled);

    void setMode(int mode);

    int FLAG_1 = 1;
    int FLAG_16 = 16;

    // FLAG_1 | FLAG_16 | FLAG_256
    int FLAGS_GROUP_A = 273;

    /**
     * Each flag sets one bit (bits 8, 12, 16, 20), so they never overlap. The group values are
     * literals and must be updated by hand if a flag changes.
     */
    int FLAG_256 = 1 << 8;
    int FLAG_4096 = 1 << 12;
    int FLAG_65536 = 1 << 16;
    int FLAG_1048576 = 1 << 20;

    // FLAG_4096 | FLAG_65536 | FLAG_1048576
    int FLAGS_GROUP_B = 1118208;
}
