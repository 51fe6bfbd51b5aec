// Stand-in for the Aliyun SDK's com.aliyun.video.common.utils.AliyunStatisticUtils (not served):
// keeps the app's statistics tracker; with no Aliyun SDK here there is nothing to report to it.
package com.aliyun.video.common.utils;

public class AliyunStatisticUtils {
    private static Object statistic;

    public static void setAliyunStatistic(Object tracker) {
        statistic = tracker;
    }
}
