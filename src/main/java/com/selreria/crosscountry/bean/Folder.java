/*
 * Groups media items under a name; addImage builds the list lazily and accepts only items that
 * have a file name.
 */
package com.selreria.crosscountry.bean;

import android.text.TextUtils;

import com.common.info.VideoInfo;

import java.util.ArrayList;

public class Folder {
    public String name;
    public ArrayList<VideoInfo> images;

    public Folder(String name) {
        this.name = name;
    }

    /**
     * Drops null items and items whose file name is empty; duplicates are kept. images stays null
     * until the first accepted add, so getImages can return null.
     */
    public void addImage(VideoInfo video) {
        if (video != null) {
            String imagePath = video.getFileName();
            if (!TextUtils.isEmpty(imagePath)) {
                if (images == null) {
                    images = new ArrayList<>();
                }
                images.add(video);
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<VideoInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<VideoInfo> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return "Folder{" +
                "name='" + name + '\'' +
                ", images=" + images +
                '}';
    }

    /**
     * Keeps the given list reference as images.
     */
    public Folder(String name, ArrayList<VideoInfo> images) {
        this.name = name;
        this.images = images;
    }
}
