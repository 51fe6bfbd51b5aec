package app.selector.adapter;

// Marker type for the view holder's two-argument constructor.
public class AdapterHolderTag {
}
