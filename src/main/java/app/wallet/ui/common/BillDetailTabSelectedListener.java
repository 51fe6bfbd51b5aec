package app.wallet.ui.common;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.selreria.crosscountry.wallet.BillDetailActivity;

/**
 * 账单明细切换标签时切换对应页面
 */
public class BillDetailTabSelectedListener implements QMUITabSegment.OnTabSelectedListener {
    public final BillDetailActivity activity;

    public BillDetailTabSelectedListener(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        activity.vpBillDetail.setCurrentItem(index);
    }

    @Override
    public void onTabUnselected(int index) {
    }

    @Override
    public void onTabReselected(int index) {
    }

    @Override
    public void onDoubleTap(int index) {
    }
}
