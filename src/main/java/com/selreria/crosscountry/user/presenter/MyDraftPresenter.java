/*
 * Loads the user's local drafts of four kinds from the SQLite database, keeps each kind in its own
 * list, and hands them to the view. initData picks the kind by an integer code, queries that table
 * newest first, then reports the result to the view. The delete methods use the same lists, so
 * they are only usable after initData has loaded the matching kind. Location drafts are not shown
 * as stored rows: each row's saved JSON request is parsed into a display bean with its add time
 * filled in.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.sql.bean.CollectionPositionDBInfo;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import user.view.CreateDbInfoView;
import app.database.tables.CollectionPositionTable;
import app.database.tables.ExerciseCreateDBInfoTable;
import app.database.tables.TravelsCreateTable;
import app.database.tables.YardCreateTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The four public lists hold the last query result for each draft kind and stay null until
 * initData loads that kind.
 */
public class MyDraftPresenter extends BasePresenter<CreateDbInfoView>{
    public List<ExerciseCreateDBInfo> exerciseCreateDBInfos;
    public List<CollectionPositionDBInfo> collectionPositionDBInfos;
    public List<YardCreateDBInfo> yardCreateDBInfos;
    public List<TravelsCreateDBInfo> actionCreateDBInfos;
    public MyDraftPresenter() {
    }

    /**
     * Returns the list the view is showing by index, so adapter positions match the indexes the
     * delete methods take.
     */
    public List<TravelsCreateDBInfo> getActionListData() {
        return actionCreateDBInfos;
    }

    public List<ExerciseCreateDBInfo> getExerciseListData() {
        return exerciseCreateDBInfos;
    }

    public List<CollectionPositionDBInfo> getLocationListData(){
        return collectionPositionDBInfos;
    }

    public List<YardCreateDBInfo> getYardListData() {
        return yardCreateDBInfos;
    }

    /**
     * Deletes the database row before removing it from the list, because get(position) needs the
     * entry still present. The view then gets the same position so it can remove that row.
     */
    public void deleteAction(int position){
        actionCreateDBInfos.get(position).delete();
        actionCreateDBInfos.remove(position);
        mView.setTravelsDeleteResult(true,position);
    }

    /**
     * Same delete-then-remove order as deleteAction; an out-of-range position throws before
     * anything is deleted.
     */
    public void deleteExercise(int position) {
        exerciseCreateDBInfos.get(position).delete();
        exerciseCreateDBInfos.remove(position);
        mView.setExerciseDeleteResult(true,position);
    }
    public void deleteLocation(int position) {
        collectionPositionDBInfos.get(position).delete();
        collectionPositionDBInfos.remove(position);
        mView.setPositionDeleteResult(true,position);
    }
    public void deleteYard(int position) {
        yardCreateDBInfos.get(position).delete();
        yardCreateDBInfos.remove(position);
        mView.setYardDeleteResult(true,position);
    }


    /**
     * The false argument to orderBy makes the sort descending, so the most recently updated draft
     * comes first.
     */
    private void setExerciseData() {
        exerciseCreateDBInfos=SQLite
                .select()
                .from(ExerciseCreateDBInfo.class)
                .orderBy(ExerciseCreateDBInfoTable.updataTimeProperty,
                        false)
                .queryList();
    }

    private void setActionData() {
        actionCreateDBInfos=SQLite
                .select()
                .from(TravelsCreateDBInfo.class)
                .orderBy(TravelsCreateTable.updataTimeColumn,
                        false)
                .queryList();
    }

    private void setLocationData() {
        collectionPositionDBInfos=SQLite
                .select()
                .from(CollectionPositionDBInfo.class)
                .orderBy(CollectionPositionTable.UPDATA_TIME, false)
                .queryList();
    }
    private void setYardData() {
        yardCreateDBInfos=SQLite
                .select()
                .from(YardCreateDBInfo.class)
                .orderBy(YardCreateTable.updataTimeColumn, false)
                .queryList();
    }

    public void getExerciseData() {
        if (exerciseCreateDBInfos == null) {
            mView.showExerciseDrafts(false,null);
        }else {
            mView.showExerciseDrafts(true,exerciseCreateDBInfos);
        }
    }
    public void getActionData() {
        if (actionCreateDBInfos == null) {
            mView.showTravelsDrafts(false,null);
        }else {
            mView.showTravelsDrafts(true,actionCreateDBInfos);
        }
    }
    /**
     * Each row's req JSON is parsed into a PositionDetailRes, and its addTime is set from the
     * row's updataTime in yyyy-MM-dd HH:mm:ss form. The view gets this new list, whose indexes
     * match collectionPositionDBInfos one to one.
     */
    public void getLocationData(){
        if (collectionPositionDBInfos == null) {
            mView.showExerciseDrafts(false,null);
        }else{
            List<PositionDetailRes> listBeans=new ArrayList<>();
            for (int i = 0; i <collectionPositionDBInfos.size() ; i++) {
                PositionDetailRes listBean= GsonUtils.fromJson(collectionPositionDBInfos.get(i).req, PositionDetailRes.class);
                listBean.addTime= TimeUtil.getDateTimeString(collectionPositionDBInfos.get(i).updataTime,"yyyy-MM-dd HH:mm:ss");
                listBeans.add(listBean);
            }
            mView.showPositionDrafts(true,listBeans);
        }
    }

    public void getYardData() {
        if (yardCreateDBInfos == null) {
            mView.showYardDrafts(false,null);
        }else {
            mView.showYardDrafts(true,yardCreateDBInfos);
        }
    }
    /**
     * Type codes: 1 travels, 2 yards, 3 exercises, 4 locations. For example, initData(4) queries
     * location drafts and shows them parsed. Any other value loads nothing and calls the view with
     * nothing.
     */
    public void initData(int type) {
        if (type == 3) {
            setExerciseData();
            getExerciseData();
        }else if (type == 2) {
            setYardData();
            getYardData();
        }else if (type==4){
            setLocationData();
            getLocationData();
        }else if (type==1){
            setActionData();
            getActionData();
        }
    }

}
