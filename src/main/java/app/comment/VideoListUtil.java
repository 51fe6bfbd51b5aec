/*
 * Merges local and server video lists. mergeVideoLists and replaceFromItems match entries by local
 * path, replace the server entry in place with the local object, and return the same server list
 * they were given. combineVideoLists and diffVideoLists build new lists, comparing entries with
 * VideoInfo equality through retainAll and removeAll.
 */
package app.comment;

import com.common.info.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.Items;

public class VideoListUtil {
    /**
     * 合并新旧视频列表
     *
     * @param filterContainerItem  目标列表
     * @param networkContainerItem 补入列表
     * @return 合并数据
     */
    public static ArrayList<VideoInfo> mergeVideoLists(ArrayList<VideoInfo> filterContainerItem, ArrayList<VideoInfo> networkContainerItem) {
        int oldSize = filterContainerItem.size();
        int newSize = networkContainerItem.size();
        List<VideoInfo> pendingList = new ArrayList<>();
        VideoInfo oldVideo;
        VideoInfo newVideo;
        for (int i = 0; i < oldSize; i++) {
            oldVideo = filterContainerItem.get(i);
            // Old videos with flag 2 are never matched; they are inserted at the front in their
            // original order, so the result can hold both such a video and a server entry with the
            // same path.
            if (oldVideo.getFlag() != 2) {
                for (int j = 0; j < newSize; j++) {
                    newVideo = networkContainerItem.get(j);
                    // Only the first server entry with the same path is replaced; a server entry
                    // whose local path is null throws NullPointerException here.
                    if (newVideo.getLocalPath().equals(oldVideo.getLocalPath())) {
                        //视频已经存在,将新的数据进行替换
                        networkContainerItem.set(j, oldVideo);
                        break;
                    }
                }
            } else {
                //flag为2的视频
                pendingList.add(oldVideo);
            }
        }
        //flag为2的视频,添加到集合顶端
        networkContainerItem.addAll(0, pendingList);
        return networkContainerItem;
    }

    /**
     * 本地列表全部对象加上服务端列表独有的对象
     */
    public static ArrayList<VideoInfo> combineVideoLists(List<VideoInfo> cachedVideoList, List<VideoInfo> cloudVideoList) {
        // The result is every cached video in order, followed by the server videos not equal to
        // any cached one; e.g. cached [A,B] and server [B,C] give [A,B,C].
        ArrayList<VideoInfo> mLocalMergers = new ArrayList<>();
        //本地视频集合
        Collection<VideoInfo> collectionA = new ArrayList<>(cachedVideoList);
        //服务端视频集合
        Collection<VideoInfo> collectionB = new ArrayList<>(cloudVideoList);
        collectionB.retainAll(collectionA);
        if (!collectionA.isEmpty()) {
            for (Object object : collectionA.toArray()) {
                if (object instanceof VideoInfo) {
                    mLocalMergers.add((VideoInfo) object);
                }
            }
        }
        //差集（服务端集合独有对象）
        mLocalMergers.addAll(diffVideoLists(cachedVideoList, cloudVideoList));
        return mLocalMergers;
    }

    /**
     * 取服务端集合独有列表
     */
    public static ArrayList<VideoInfo> diffVideoLists(List<VideoInfo> cachedVideoList, List<VideoInfo> cloudVideoList) {
        Collection<VideoInfo> collectionA = new ArrayList<>(cachedVideoList);
        Collection<VideoInfo> collectionB = new ArrayList<>(cloudVideoList);
        ArrayList<VideoInfo> localDiffs = new ArrayList<>();
        //差集（服务端集合独有对象）
        collectionB.removeAll(collectionA);
        if (!collectionB.isEmpty()) {
            for (Object object : collectionB.toArray()) {
                if (object instanceof VideoInfo) {
                    localDiffs.add((VideoInfo) object);
                }
            }
        }
        return localDiffs;
    }

    /**
     * For each server video, the first VideoInfo in items with an equal local path takes its
     * place; non-VideoInfo items are skipped and unmatched server videos stay.
     */
    public static ArrayList replaceFromItems(Items items, ArrayList<VideoInfo> cloudVideoList) {
        int localSize = items.size();
        int serviceSize = cloudVideoList.size();
        for (int j = 0; j < serviceSize; j++) {
            for (int i = 0; i < localSize; i++) {
                Object object = items.get(i);
                if (object instanceof VideoInfo) {
                    String serviceSrc = cloudVideoList.get(j).getLocalPath();
                    VideoInfo localVideo = (VideoInfo) object;
                    String localSrc = localVideo.getLocalPath();
                    if (serviceSrc.equals(localSrc)) {
                        cloudVideoList.set(j, localVideo);
                        break;
                    }
                }
            }
        }
        return cloudVideoList;
    }

}
