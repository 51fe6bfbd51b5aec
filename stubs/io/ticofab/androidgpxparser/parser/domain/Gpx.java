// Stand-in for Android GPX Parser's io.ticofab.androidgpxparser.parser.domain.Gpx: the tracks of a GPX document.
package io.ticofab.androidgpxparser.parser.domain;

import java.util.List;

public class Gpx {
    private final List<Track> tracks;

    public Gpx(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
