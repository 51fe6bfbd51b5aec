package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseJobListRes implements Serializable {

    /**
     * jobID       int             职位ID
     content     nvarchar        职位内容
     addTime     datetime        添加时间
     userIDs     nvarchar        用户ID
     users                       分配人员列表
     */

    //职位ID
    public int jobID;
    public String content;
    public String addTime;
    //用户ID
    public String userIDs;
    //	分配人员列表
    public List<MemberManagerRes> users;
}
