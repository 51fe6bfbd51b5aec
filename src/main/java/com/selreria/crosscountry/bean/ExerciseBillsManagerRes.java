package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * One member's bill row for an activity. amount, declared above userID, is the per-person fee.
 * Under Gson's default naming, field names are the JSON keys, so atTime, payType and Status only
 * fill when the server uses the same spelling and case.
 */
public class ExerciseBillsManagerRes implements Serializable {

    /**
     * 	userID                     int            	用户ID
     nickName                    null           	昵称
     imgUrl                      null           	头像
     AtTime                      null           	活动时间
     confirmTime                 null           	确认时间
     payTime                     null           	付款时间
     payStatus                   int            	付款状态
     paytype                     int            	支付状态（0线下付款，1线上付款）
     activityName                null           	活动名称
     activityPayID               int            	付款ID
     totalAmount                 double         	付款总金额
     description                 null           	备注
     realAmount                  double         	实付款字段
     isMaster                    int            	是否是领队（1领队，0非领队）
     childrenCount               int            	儿童数量
     finishTime                  null           	手动修改完成支付时间
     nowAmount                   double         	当前支付金额
     amount                      double         	每人活动费用
     personAmount                double         	成人费用
     personCount                 int            	成人人数
     childrenAmount              double         	儿童费用
     Status                      int            	活动状态
     activityID                  int            	活动ID
     */
    public double amount;
    public int userID;
    public String nickName;
    public String imgUrl;
    public String atTime;
    public String confirmTime;
    public String payTime;
    public int payStatus;
    /**
     * payType is 0 for offline payment and 1 for online payment.
     */
    public int payType;
    public String activityName;
    public int activityPayID;
    public double totalAmount;
    public String description;
    public double realAmount;
    /**
     * isMaster is 1 for the leader and 0 otherwise.
     */
    public int isMaster;
    public int childrenCount;
    public String finishTime;
    public double nowAmount;
    public double personAmount;
    public int personCount;
    public double childrenAmount;
    public int Status;
    public int activityID;
}
