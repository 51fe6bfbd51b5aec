package app.elbelia;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.telescope.internal.plugins.memleak.LeakResult;

/**
 * 每一条泄露信息的 Parcelable 构造器
 */
public final class LeakItemCreator implements Parcelable.Creator<LeakResult.LeakItem> {

    /**
     * 获取每项泄露对象
     * @param parcel 信息
     * @return 泄露对象
     */
    @Override
    public LeakResult.LeakItem createFromParcel(Parcel parcel) {
        // Field reading order is defined by LeakItem's Parcel constructor.
        return new LeakResult.LeakItem(parcel);
    }

    /**
     * 创造一个泄露信息数组
     * @param size 大小
     * @return 泄露信息
     */
    @Override
    public LeakResult.LeakItem[] newArray(int size) {
        // Every element of the new array starts as null.
        return new LeakResult.LeakItem[size];
    }
}
