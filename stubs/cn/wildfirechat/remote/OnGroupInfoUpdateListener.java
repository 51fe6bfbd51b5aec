// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnGroupInfoUpdateListener.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupInfo;

import java.util.List;

public interface OnGroupInfoUpdateListener {

    void onGroupInfoUpdate(List<GroupInfo> groupInfos);
}
