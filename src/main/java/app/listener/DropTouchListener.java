/*
 * Passes down, move and up touch events from a DropFake view to the shared DropManager singleton,
 * which keeps the drag state between these calls. Calls are expected in that order: one down, any
 * moves, then up.
 */
package app.listener;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;

public class DropTouchListener implements DropFake.ITouchListener{
    public final MyHomeActivity homeActivity;

    public final MainTab tab;

    public final DropFake fake;

    public DropTouchListener(MyHomeActivity homeActivity, MainTab tab, DropFake fake) {
        this.homeActivity = homeActivity;
        this.tab = tab;
        this.fake = fake;
    }

    @Override
    public void onDown() {
        // The id is set before down() so the drag that starts is tagged with this tab's index as a
        // string; tab 2 gives "2".
        DropManager.getInstance().setCurrentId(String.valueOf(tab.tabIndex));
        DropManager.getInstance().down(fake, fake.getText());
    }

    @Override
    public void onMove(float x, float y) {
        DropManager.getInstance().move(x, y);
    }

    @Override
    public void onUp() {
        DropManager.getInstance().up();
    }
}
