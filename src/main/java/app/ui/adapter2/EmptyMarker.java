package app.ui.adapter2;

// Marker type for ClubShareHolder's two-argument constructor.
public class EmptyMarker {
}
