/*
 * AMap tile provider that builds each tile's URL by formatting urlFormat with x, y and zoom, in
 * that order, and logs the coordinates on every request. Width and height are the tile size passed
 * to the superclass.
 */
package app.share;

import com.amap.api.maps.model.UrlTileProvider;

import app.log.AppLog;

import java.net.MalformedURLException;
import java.net.URL;

public class TileUrlProvider extends UrlTileProvider {

    public final MapLayerPopup owner;
    public final String urlFormat;

    public TileUrlProvider(MapLayerPopup owner, int width, int height, String urlFormat) {
        super(width, height);
        this.owner = owner;
        this.urlFormat = urlFormat;
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        AppLog.e("x : " + x + "y : " + y + "zoom : " + zoom);
        try {
            // urlFormat needs three integer placeholders in x, y, zoom order. For example,
            // ".../%d/%d/%d.png" with 3, 5 and 12 gives ".../3/5/12.png". A malformed result
            // returns null for that tile.
            String url = String.format(urlFormat, x, y, zoom);
            return new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }



}
