package app.elbelia;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.telescope.internal.plugins.memleak.LeakResult;

/**
 * 泄露结果的 Parcelable 构造器
 */
public final class LeakResultCreator implements Parcelable.Creator<LeakResult> {

    /**
     * 从 Parcel 读取泄露结果
     * @param parcel 泄露结果数据
     * @return 实例化结果
     */
    @Override
    public LeakResult createFromParcel(Parcel parcel) {
        // All field reading is delegated to LeakResult's Parcel constructor.
        return new LeakResult(parcel);
    }

    /**
     * 创建数组实体
     * @param size 长度
     * @return 数组实例
     */
    @Override
    public LeakResult[] newArray(int size) {
        // Every element of the new array is null.
        return new LeakResult[size];
    }
}
