package app.comment;

import android.content.Context;
import android.os.Environment;

import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.dom4j.Branch;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * Writes a route as a GPX file, beside the KML export of KmlRouteUtils.
 */
public class RouteFileExporter {

    /**
     * Writes one track of the given points to kmls/export/&lt;time&gt;.gpx (external root when
     * storage is mounted, else the cache dir), taking the map offset off each point as the KML
     * export does. Returns the file name, or "" when writing fails.
     */
    public static String exportRouteGpx(Context context, List<LatLng> lineList) {
        String docName = TimeUtil.getNowDatetime().replaceAll(":", "-");
        try {
            Element rootE = DocumentHelper.createElement("gpx");
            Document doc = DocumentHelper.createDocument(rootE);
            rootE.addAttribute("xmlns", "http://www.topografix.com/GPX/1/1");
            rootE.addAttribute("version", "1.1");
            rootE.addAttribute("creator", context.getPackageName());

            Branch trk = rootE.addElement("trk");
            trk.addElement("name").addText(docName);
            Branch trkseg = trk.addElement("trkseg");
            for (int i = 0; i < lineList.size(); i++) {
                double[] latlngArray = CoordinateTransform.transformToGcj02(lineList.get(i).latitude, lineList.get(i).longitude);
                Element trkpt = trkseg.addElement("trkpt");
                trkpt.addAttribute("lat", String.valueOf(latlngArray[0]));
                trkpt.addAttribute("lon", String.valueOf(latlngArray[1]));
            }
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("utf-8");
            File f;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                f = new File(AppFileHelper.getExternalRootPath());
            } else {
                f = context.getCacheDir();
            }
            File file = new File(f, "kmls/export/");
            if (!file.exists()) file.mkdirs();
            File gpxFile = new File(file, docName + ".gpx");
            XMLWriter xmlWriter = new XMLWriter(new FileOutputStream(gpxFile.getAbsolutePath()), format);
            xmlWriter.write(doc);
            xmlWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return docName + ".gpx";
    }
}
