// Stand-in for the NetEase NIM SDK: the result codes the in-process IM service answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    /** account or token wrong */
    short RES_EUIDPASS = 302;
    /** not found */
    short RES_ENONEXIST = 404;
    /** team member limit reached */
    short RES_ETEAM_MEMBER_LIMIT = 801;
    /** the account is not in the team */
    short RES_ETEAM_NOT_MEMBER = 802;
    /** team does not exist */
    short RES_ETEAM_NOT_EXIST = 803;
    /** already in the team */
    short RES_ETEAM_ALREADY_IN = 809;
    /** local exception */
    short RES_EXCEPTION = 1000;
}
