/*
 * Loads the current user's own items that failed review (activities, yards or travel notes) one
 * page at a time, and requests an item's details when it is tapped. initData must run before
 * doRequest: it builds the request with auditing status 2 and picks the type code and the result
 * callback. doRequest advances or resets the page index and posts. The chosen inner callback
 * either appends the page to its list or replaces the list, then hands the whole list to the view.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseDetailsReq;
import com.selreria.crosscountry.bean.request.GetAuditingListReq;
import com.selreria.crosscountry.user.CollectType;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.user.callback.AuditFailureTravelsCallback;
import app.user.callback.AuditFailureExerciseCallback;
import app.user.callback.AuditFailureYardCallback;
import user.view.CreateDataView;

import java.util.ArrayList;
import java.util.List;

//未通过审核的界面
public class AuditFailurePresenter extends BasePresenter<CreateDataView> {
	/**
	 * Shared paging state: initData replaces it, doRequest moves its page index, and the callbacks
	 * roll it back on error.
	 */
	public GetAuditingListReq req;
	public JsonCallback callback;
	/**
	 * Records whether the request in flight is a next page, so the shared callbacks know whether
	 * to append or replace.
	 */
	public boolean isNext;
	public List<ExerciseListInfoRes> infoResList;


	public List<ExerciseListInfoRes> getInfoResList() {
		return infoResList;
	}

	public List<YardListInfo> yardListInfos;

	public List<YardListInfo> getYardListInfos() {
		return yardListInfos;
	}

	//请求数据
	public void doRequest(boolean isNext) {
		this.isNext = isNext;
		if (isNext) {
			req.setPageIndex(req.getPageIndex() + 1);
		} else {
			req.setPageIndex(0);
		}
		if (callback != null) {
			HttpPost.postJson(this, "http://api.offroad.example/v17/User/GetAuditingList", GsonUtils.toJson3(req), callback);
		} else {
			AppUtils.showToastText("初始化异常");
		}
	}

	//根据类型加载不同的数据
	public void initData(CollectType type) {
		//0为活动 1为营地 2为游记
		req = new GetAuditingListReq();
		req.setAuditing(2);
		// A type not listed here leaves callback as it was, which is null on first use, so
		// doRequest would show the init error toast.
		switch (type) {
			//我创建的营地
			case YARD_CREATED:

				req.setType(1);
				callback = new YardListCallback();
				break;
			//我创建的活动
			case EXERCISE_CREATED:

				req.setType(0);
				callback = new ExerciseListCallback();
				break;

			case TRAVELS_CREATED:

				req.setType(2);
				// Travel notes reuse the activity callback, so their page is parsed into
				// ExerciseListInfoRes and shown through showExerciseList.
				callback = new ExerciseListCallback();
				break;
		}
	}

	private class ExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {
		@Override
		public void onSuccess(List<ExerciseListInfoRes> exerciseListInfoRes) {
			mView.setCreateResult(true, isNext);
			if (isNext) {
				if (infoResList == null) {
					infoResList = new ArrayList<>();
				}
				infoResList.addAll(exerciseListInfoRes);
			} else {
				infoResList= exerciseListInfoRes;
			}
			mView.showExerciseList(infoResList);
		}

		@Override
		public void onError(int code, String msg, Throwable e) {
			if (isNext) {
				// Example: a failed request for page 3 sets the index back to 2, so the next
				// doRequest(true) asks for page 3 again.
				req.setPageIndex(req.getPageIndex() - 1);
			}
			mView.setCreateResult(false, isNext);
		}
	}

	private class YardListCallback extends JsonCallback<List<YardListInfo>> {
		@Override
		public void onSuccess(List<YardListInfo> yardListInfo) {
			mView.setCreateResult(true, isNext);
			if (isNext) {
				if (yardListInfos == null) {
					yardListInfos = new ArrayList<>();
				}
				yardListInfos.addAll(yardListInfo);
			} else {
				yardListInfos=yardListInfo;
			}
			mView.showYardList(yardListInfos);
		}

		@Override
		public void onError(int code, String msg, Throwable e) {
			if (isNext) {
				req.setPageIndex(req.getPageIndex() - 1);
			}
			mView.setCreateResult(false, isNext);
		}
	}

	//请求活动详情
	public void onExerciseItemClick(int id) {
		ExerciseDetailsReq req = new ExerciseDetailsReq(id);
		HttpPost.postJson(this, "http://api.offroad.example/v17/Activity/GetInfo", GsonUtils.toJson3(req), new AuditFailureExerciseCallback(this));
	}

	//请求营地详情
	public void onYardItemClick(int id) {
		ExerciseDetailsReq req = new ExerciseDetailsReq(id);
		HttpPost.postJson(this, "http://api.offroad.example/v17/Place/GetInfo", GsonUtils.toJson3(req), new AuditFailureYardCallback(this));
	}

	public void onTravelsItemClick(int id) {
		ExerciseDetailsReq req = new ExerciseDetailsReq(id);
		HttpPost.postJson(this, "http://api.offroad.example/v17/Travels/GetInfo", GsonUtils.toJson3(req), new AuditFailureTravelsCallback(this));
	}
}
