/*
 * Groups a user's clubs with club activity and travel lists, each list paired with its own total
 * count.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class CulbListBean implements Serializable {
    public int clubActivityTotal;
    public List<ClubInfo> myClubList;
    public List<ExerciseListInfoRes> clubActivityList;
    public int clubTravelsTotal;
    public List<ExerciseListInfoRes> clubTravelsList;
}
