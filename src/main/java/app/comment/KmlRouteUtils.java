/*
 * Reads a KML file into a list of map points and writes a list of points back out as a KML route
 * file. Parsing opens the source through a content resolver or a plain path, then passes the dom4j
 * root to a recursive walk. The walk collects every coordinate tuple that follows a LineString
 * element, converts each one with CoordinateTransform and stores it as a LatLng. The static
 * inLineString flag tracks whether the walk is inside a LineString, so every call in the process
 * shares it. Export builds a fixed Document/Folder/Placemark/LineString tree, writes it under a
 * kmls/export folder and returns only the file name.
 */
package app.comment;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Branch;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.InputSource;

public class KmlRouteUtils {

    /**
     * Set when the walk meets a LineString element and cleared when it reaches a coordinates
     * element. Because it is static, a value left set by one parse carries into the next one.
     */
    public static boolean inLineString;
    public static List<LatLng> parseKmlCoordinates(Context mContext,String routeKmlPath,Uri routeKmlUri){
        List<LatLng> lineList = new ArrayList<>();
        try{
            FileInputStream in = null ;
            // A content URI is read through the content resolver and any other scheme falls back
            // to routeKmlPath. getScheme is called on routeKmlUri either way, so the URI has to be
            // non-null even when only the path is used.
            if ("content".equalsIgnoreCase(routeKmlUri.getScheme())) {
                in = (FileInputStream) mContext.getContentResolver().openInputStream(routeKmlUri);
            }else {
                in = new FileInputStream(routeKmlPath);
            }
            SAXReader saxReader = new SAXReader();
            // 不加载外部实体
            saxReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document document = saxReader.read(in);
            Element rootElement = document.getRootElement();
            rootElement(rootElement, lineList);
            in.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return lineList;
    }

    /**
     * Walks the tree depth-first. Each child is tested and then its own children are visited by
     * the recursive call at the end of the loop, so elements are seen in document order.
     * LineString is matched case-insensitively, but coordinates must match exactly.
     */
    public static void rootElement(Element rootElement,List<LatLng> lineList){
        //取Root节点下的子节点
        Iterator<Element> md = rootElement.elementIterator();
        while (md.hasNext()) {
            Element subUserElement = md.next();
            // Once inLineString is true, every element visited after it passes this test,
            // including siblings and deeper nodes, until a coordinates element clears the flag.
            if (inLineString || (!TextUtils.isEmpty(subUserElement.getName()) && "linestring".equals(subUserElement.getName().toLowerCase()))) {
                inLineString = true;
                if ("coordinates".equals(subUserElement.getName())) {
                    inLineString = false;
                    String data = subUserElement.getData().toString();
                    // Tuples are split on single space characters, and each tuple is
                    // longitude,latitude[,altitude], so index 1 is latitude and index 0 is
                    // longitude. For example "116.4,39.9,0" gives latitude 39.9 and longitude
                    // 116.4 before conversion. Tokens with no comma, such as empty strings from
                    // repeated spaces, are skipped.
                    String[] coodination = data.split(" ");
                    for (int i = 0; i < coodination.length; i++) {
                        if (coodination[i] != null && coodination[i].contains(",")) {
                            String[] latlng = coodination[i].split(",");
                            double[] latlngArray = CoordinateTransform.transformToGcj02Array
                                    (Double.parseDouble(latlng[1]),Double.parseDouble(latlng[0]));
                            lineList.add(new LatLng(
                                    latlngArray[0],latlngArray[1]));
                        }
                    }
                }
            }
            rootElement(subUserElement,lineList);
        }
    }

    /**
     * Builds the KML tree, writes it as pretty-printed UTF-8 and returns the file name without its
     * folder, or an empty string if any step throws. The name is the current date-time with colons
     * replaced by hyphens, because many file systems reject colons in file names.
     */
    public static String exportRouteKml(Context context,List<LatLng> lineList) {
        String docName = TimeUtil.getNowDatetime().replaceAll(":", "-");
        try {
            //创建document

            Element rootE= DocumentHelper.createElement("kml");
            Document doc = DocumentHelper.createDocument(rootE);
            rootE.addAttribute("xmlns", "http://www.opengis.net/kml/2.2");
            rootE.addAttribute("xmlns:gx", "http://www.google.com/kml/ext/2.2");

            Branch nDocument = rootE.addElement("Document");
            nDocument.addElement("name").addText(docName);
            Element nFolder = nDocument.addElement("Folder");
            nFolder.addAttribute("id", "ExampleLineStringFolder");
            nFolder.addElement("name").addText("导航线");

            Branch nPlm = nFolder.addElement("Placemark");
            nPlm.addElement("styleUrl").addText("#LineStringStyle");
            Branch lineE = nPlm.addElement("LineString");

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < lineList.size(); i++) {
                // Each point goes through transformToGcj02 before it is written. It is written
                // longitude first and latitude second, with a fixed altitude of 1.0 and a trailing
                // space, which is the tuple layout the parser above reads.
                double[] latlngArray = CoordinateTransform.transformToGcj02(lineList.get(i).latitude,lineList.get(i).longitude);
                builder.append(latlngArray[1] + "," + latlngArray[0] + "," + "1.0 ");
            }
            lineE.addElement("coordinates").addText(builder.toString());
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("utf-8");
            File f;
            // Uses the AppFileHelper root on external storage when that storage is mounted, and
            // the app cache directory otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                f = new File(AppFileHelper.getExternalRootPath());
            } else {
                f = context.getCacheDir();
            }
            File file = new File(f, "kmls/export/");
            // mkdirs creates kmls and export together. If the folder still cannot be made, opening
            // the output stream throws and the method returns an empty string.
            if (!file.exists())file.mkdirs();
            File kmlFile = new File(file,docName + ".kml");
            XMLWriter xmlWriter = new XMLWriter(new FileOutputStream(kmlFile.getAbsolutePath()),format);
            xmlWriter.write(doc);
            xmlWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return docName + ".kml";
    }

}
