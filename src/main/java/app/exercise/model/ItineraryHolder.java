/*
 * Wraps an itinerary from the create request together with a position. The single-argument
 * constructor leaves the position at 0 until setPosition is called.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

//行程模型
public class ItineraryHolder {
    /**
     * These step constants are instance fields rather than static ones, so reading them needs a
     * holder object; each holder carries its own copies.
     */
    public final int STEP_ONE = 1;

    public final int STEP_TWO = 2;

    public final int STEP_THREE = 3;
    //行程对象
    public ExerciseCreateReq.Itnerary itinerary;
    public int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public ItineraryHolder(ExerciseCreateReq.Itnerary itinerary) {
        this.itinerary = itinerary;
    }

    public ItineraryHolder(ExerciseCreateReq.Itnerary itinerary, int position) {
        this.itinerary = itinerary;
        this.position = position;
    }
}
