/*
 * Builds and edits the per-day schedule of an activity itinerary and folds it back into the
 * itinerary request. The day list comes from one of three sources: an inclusive start/end range
 * (setTimeData), an explicit list of chosen dates (setData), or an existing itinerary whose days
 * are cloned (parseItnerary). mergeAddress then writes the days into mItnerary, strips flag-0
 * placeholder items, and builds a route string for each day and for the whole trip. mergeAddress
 * reads both mDateList and mSchedulingList, so one of the loaders or setters must run before it.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.ExerciseSchedulingDaysBean;
import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

import core.common.util.date.DateUtils;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.exercise.callback2.ExerciseEmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SchedulingEditPresenter extends BasePresenter<ExerciseEmptyView> {
    public ExerciseCreateReq.Itnerary mItnerary;//行程表数据
    public List<String> mDateList;//时间集合
    public List<ExerciseSchedulingDaysBean> mSchedulingList; //schedulingfragment的数据，依赖行程表

    public SchedulingEditPresenter() {
        mItnerary = new ExerciseCreateReq.Itnerary();
    }

    /**
     * @param startTime
     * @param endTime   活动开始结束时间，初始化行程表时间
     */
    public void setTimeData(String startTime, String endTime) {
        // Both lists are replaced before parsing, so if a date fails to parse they are left empty
        // rather than holding an earlier range.
        mDateList = new ArrayList<>();
        mSchedulingList = new ArrayList<>();
        // 按日历天生成行程，开始和结束日期当天都包含在内
        Date startDate = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm");
        Date endDate = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm");
        if (startDate == null || endDate == null) {
            AppUtils.showToast("日期转换出错");
            return;
        }
        // Only the year, month and day are copied into fresh Calendars, which keep the current
        // time of day, so start and end differ by whole days and the loop compares days rather
        // than times.
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar startCal = Calendar.getInstance();
        startCal.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        Calendar endCal = Calendar.getInstance();
        endCal.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        // The end is moved one day forward so that the strict before() test still includes the end
        // day. For example, a start on day 5 at 18:00 and an end on day 7 at 09:00 yield three
        // entries: days 5, 6 and 7.
        addDay(endCal);
        while (startCal.before(endCal)) {
            // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so month 3
            // day 7 is written as .../3/7.
            String date = startCal.get(Calendar.YEAR) + "/" + (startCal.get(Calendar.MONTH) + 1) + "/" + startCal.get(Calendar.DAY_OF_MONTH);
            mDateList.add(date);
            // The calendar is advanced only after the label has been captured in date, so the
            // label belongs to the current day.
            addDay(startCal);
            // Each day starts with one blank item, so the schedule always has a row to edit.
            ExerciseSchedulingDaysBean daysBean = new ExerciseSchedulingDaysBean();
            daysBean.setDay(date);
            ExerciseSchedulingItemBean itemBean = new ExerciseSchedulingItemBean();
            List<ExerciseSchedulingItemBean> itemList = new ArrayList<>();
            itemList.add(itemBean);
            daysBean.setItems(itemList);
            mSchedulingList.add(daysBean);
        }
    }

    /**
     * The caller's list itself becomes mDateList, and each date gets a day bean holding one blank
     * item, as in setTimeData.
     */
    public void setData(ArrayList<String> selectDate) {
        mDateList = selectDate;
        int size = selectDate.size();
        mSchedulingList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ExerciseSchedulingDaysBean daysBean = new ExerciseSchedulingDaysBean();
            daysBean.setDay(selectDate.get(i));
            ExerciseSchedulingItemBean itemBean = new ExerciseSchedulingItemBean();
            List<ExerciseSchedulingItemBean> itemList = new ArrayList<>();
            itemList.add(itemBean);
            daysBean.setItems(itemList);
            mSchedulingList.add(daysBean);
        }
    }

    /**
     * Mutates the given calendar in place and returns the same instance.
     */
    private Calendar addDay(Calendar cal) {
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal;
    }

    /**
     * Rebuilds mSchedulingList from the itinerary's days but leaves mDateList as it is.
     */
    public void parseItnerary(ExerciseCreateReq.Itnerary itnerary) {
        // 通过itnerary解析出mSchedulingList
        List<ExerciseSchedulingDaysBean> daysBeanList = itnerary.getDays();
        int size = daysBeanList.size();
        if (mSchedulingList == null) {
            mSchedulingList = new ArrayList<>();
        }
        mSchedulingList.clear();
        for (int i = 0; i < size; i++) {
            ExerciseSchedulingDaysBean bean = daysBeanList.get(i);
            mSchedulingList.add(bean.clone());
            List<ExerciseSchedulingItemBean> items = bean.getItems();
            List<ExerciseSchedulingItemBean> itemBeanList = new ArrayList<>();
            // The cloned day's items are replaced by a new list filled from item.clone() calls, so
            // it does not keep the source day's item list.
            mSchedulingList.get(i).setItems(itemBeanList);
            // A day with null or no items gets one blank item, matching freshly generated days.
            if (items == null || items.isEmpty()) {
                itemBeanList.add(new ExerciseSchedulingItemBean());
            } else {
                for (ExerciseSchedulingItemBean item : items) {
                    itemBeanList.add(item.clone());
                }
            }
        }
    }

    /**
     * Day count comes from mDateList, while the days themselves and the routes come from
     * mSchedulingList.
     */
    public void mergeAddress(boolean hasConfirm) {
        //合并行程数据，mItnerary数据
        mItnerary.setDayCount(mDateList.size());
        mItnerary.setDays(mSchedulingList);
        int s = mSchedulingList.size();
        String routes = "";
        for (int i = 0; i < s; i++) {
            ExerciseSchedulingDaysBean daysBean = mSchedulingList.get(i);
            List<ExerciseSchedulingItemBean> itemBeanList = daysBean.getItems();
            String route = "";
            for (int j = 0; j < itemBeanList.size(); j++) {
                ExerciseSchedulingItemBean iItem = itemBeanList.get(j);
                String address = iItem.getCityName();
                // With hasConfirm, every flag-0 item is removed. Otherwise a flag-0 item is kept
                // only when it is the sole item at index 0.
                if (iItem.getFlag() == 0) {//flag为0的条目去掉（未确认时保留仅剩的一条），如果hasConfirm，去掉所有
                    if (hasConfirm) {
                        itemBeanList.remove(j);
                    } else {
                        // The continue skips j--, so the lone kept item ends the loop normally.
                        if (j == 0 && itemBeanList.size() == 1) {
                            continue;
                        }
                        itemBeanList.remove(j);
                    }
                    // remove(j) shifts the next item into slot j, so j steps back to visit it.
                    j--;
                } else if (iItem.getFlag() == 1) {//城市 ，合并城市条目
                    route = appendRouteInfo(route, address);
                    routes = appendRouteInfo(routes, address);
                } else if (iItem.getFlag() == 2 && !TextUtils.isEmpty(address)) {//景点
                    // For flag 2, cityName holds comma-separated names, and each one is appended
                    // to both the day route and the trip route.
                    String[] cityList = address.split(",");
                    for (String cityName : cityList) {
                        route = appendRouteInfo(route, cityName);
                        routes = appendRouteInfo(routes, cityName);
                    }
                }
            }
            // The day's route lists its cities in item order.
            daysBean.setRoute(route);
        }
        // The trip route is built across all days with the same repeat check.
        mItnerary.setRoute(routes);
    }

    /**
     * Returns data with extend appended after a comma, unless extend is empty or data already ends
     * with it. For example, "A,B"+"B" stays "A,B", "A,B"+"C" gives "A,B,C", and ""+"A" gives "A".
     */
    private String appendRouteInfo(String data, String extend) {
        if (TextUtils.isEmpty(extend)) {
            return data;
        }
        if (TextUtils.isEmpty(data)) {
            return extend;
        } else if (data.endsWith(extend)) {
            return data;
        }
        return data + "," + extend;
    }

    public List<String> getDateList() {
        return mDateList;
    }

    public void setDateList(List<String> dateList) {
        this.mDateList = dateList;
    }

    public ExerciseCreateReq.Itnerary getItnerary() {
        return mItnerary;
    }

    public void setItnerary(ExerciseCreateReq.Itnerary itnerary) {
        this.mItnerary = itnerary;
    }

    public List<ExerciseSchedulingDaysBean> getSchedulingList() {
        return mSchedulingList;
    }

    public void setSchedulingList(List<ExerciseSchedulingDaysBean> schedulingList) {
        this.mSchedulingList = schedulingList;
    }
}
