package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * Cost summary for one user in an activity. amount is a String while the other money fields are
 * double, so it must be parsed before any arithmetic.
 */
public class ExerciseCostRes implements Serializable {
    /**
     * IsPayed                bit                  0否1是
     ActivityID             int                  活动ID
     UserID                 int                  用户ID
     PayType                int                  付款方式
     Amount                 money                费用
     TotalAmount            money                总费用
     RealAmount             money                实际金额
     Description            nvarchar             描述
     PersonCount            int                  成人人数
     ChildrenCount          int                  儿童人数
     PersonAmount           money                成人费用
     ChildrenAmount         money                儿童费用
     */

    public boolean isPayed;//0否1是
    public int activityID;//活动ID
    public int userID;//用户ID
    public int payType;//付款方式
    public String amount;//费用
    public double totalAmount;//总费用
    public double realAmount;//实际金额
    public String description;//描述
    /**
     * These counts are long here but int in ExerciseBillsManagerRes.
     */
    public long personCount;//成人人数
    public long childrenCount;//儿童人数
    public double personAmount;//成人费用
    public double childrenAmount;//儿童费用
}
