// Stand-in for Android GPX Parser 1.2 (io.ticofab.androidgpxparser, not served): reads the tracks,
// track segments and track points (latitude, longitude) of a GPX document with XmlPullParser.
package io.ticofab.androidgpxparser.parser;

import android.util.Xml;

import io.ticofab.androidgpxparser.parser.domain.Gpx;
import io.ticofab.androidgpxparser.parser.domain.Track;
import io.ticofab.androidgpxparser.parser.domain.TrackPoint;
import io.ticofab.androidgpxparser.parser.domain.TrackSegment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPXParser {
    public Gpx parse(InputStream in) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "gpx");
            List<Track> tracks = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                if ("trk".equals(parser.getName())) tracks.add(readTrack(parser));
                else skip(parser);
            }
            return new Gpx(tracks);
        } finally {
            in.close();
        }
    }

    private Track readTrack(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<TrackSegment> segments = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            if ("trkseg".equals(parser.getName())) segments.add(readSegment(parser));
            else skip(parser);
        }
        return new Track(segments);
    }

    private TrackSegment readSegment(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<TrackPoint> points = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            if ("trkpt".equals(parser.getName())) {
                Double lat = Double.valueOf(parser.getAttributeValue(null, "lat"));
                Double lon = Double.valueOf(parser.getAttributeValue(null, "lon"));
                skip(parser);
                points.add(new TrackPoint(lat, lon));
            } else {
                skip(parser);
            }
        }
        return new TrackSegment(points);
    }

    /** Skips the element the parser is on, with everything inside it. */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("unexpected end of GPX document");
            }
        }
    }
}
