package app.ui.adapter2;

// Marker type for ExerciseShareHolder's two-argument constructor.
public class ExerciseMarker {
}
