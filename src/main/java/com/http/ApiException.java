/*
 * Checked exception carrying an integer error code. message() turns known codes into fixed Chinese
 * user-facing text and otherwise falls back to the message given to the constructor.
 */
package com.http;

public class ApiException extends Exception{
    /**
     * Public and also returned by getCode, so callers may read or overwrite it directly; the
     * one-argument constructor leaves it at 0.
     */
    public int code;

    public ApiException(int code, String s){
        super(s);
        this.code = code;
    }

    public ApiException(String s){
        super(s);
    }

    /**
     * Each case returns at once, so there is no fall-through. Example: new ApiException(4,
     * "x").message() returns the token-expired text, while code 9999 returns "x".
     */
    public String message(){
        switch (code){
            case 1001:
                return "用户不存在";
            case 1002:
                return "用户添加失败";
            case 1003:
                return "账号已存在";
            case 1004:
                return "手机号已存在";
            case 1005:
                return "登录名或登录密码不正确";
            case 2001:
                return "场地添加失败";
            case 2002:
                return "场地评论添加失败";
            case 2003:
                return "场地不存在";
            case 2004:
                return "场地关注失败";
            case 2005:
                return "场地已关注";
            case 2006:
                return "场地附近设施关注失败";
            case 2007:
                return "场地附近设施已关注";
            case 2008:
                return "场地已签到";
            case 2009:
                return "场地签到失败";
            case 3001:
                return "俱乐部添加失败";
            case 3002:
                return "俱乐部不存在";
            case 3003:
                return "上传内容失败";
            case 3004:
                return "俱乐部不存在该用户";
            case 5001:
                return "活动不存在";
            case 5002:
                return "活动创建失败";
            case 5003:
                return "已报名参加活动";
            case 5004:
                return "未报名参加活动";
            case 5005:
                return "报名活动失败";
            case 5006:
                return "取消报名活动失败";
            case 5007:
                return "取消报名活动成功";
            case 3:
                return "token验证失败";
            case 4:
                return "token过期";
            case 5:
                return "token不存在";
            case 2:
                return "请求失败";
            case 4001:
                return "好友不存在";
            case 4002:
                return "好友验证添加失败";
        }
        // Reached for any code without a case, including 0 from the one-argument constructor.
        return super.getMessage();
    }

    public int getCode(){
        return code;
    }
}
