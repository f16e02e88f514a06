/*
 * Typed attribute access for the SVG inflater: a subclass supplies getAttr for the raw string, and
 * each getter converts it. A getter returns the caller's default when the attribute is null or
 * empty or when the conversion throws.
 */
package com.tencent.wework.svg.inflater;

import android.graphics.Color;
import android.graphics.Path;
import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import androidx.core.graphics.PathParser;

public abstract class XmlAttrSet {
    public XmlPullParser xmlPullParser;

    public XmlAttrSet(XmlPullParser xmlPullParser) {
        super();
        this.xmlPullParser = xmlPullParser;
    }

    public abstract String getAttr(String attr);

    public String getString(String attr, String attrDa) {
        String str = getAttr(attr);
        // TextUtils.isEmpty treats null and "" alike, so an attribute given as an empty string
        // also yields attrDa.
        if(!TextUtils.isEmpty(str)){
            return str;
        }
        return attrDa;
    }

    public int getInt(String attr, int da) {
        String str = getAttr(attr);
        if(!TextUtils.isEmpty(str)){
            try{
                // Example: "12" gives 12, while "12.0" or "12px" throw NumberFormatException and
                // give da.
                return Integer.parseInt(str);
            }catch (Exception e){
                return da;
            }
        }
        return da;
    }

    public float getFloat(String attr, float da) {
        String str = getAttr(attr);
        if(!TextUtils.isEmpty(str)){
            try{
                // Float.parseFloat accepts forms such as "1.5" or "1e2" but not units such as
                // "10px".
                return Float.parseFloat(str);
            }catch (Exception e){
                return da;
            }
        }
        return da;
    }

    public double getDouble(String attr, double da) {
        String str = getAttr(attr);
        if(!TextUtils.isEmpty(str)){
            try{
                return Double.parseDouble(str);
            }catch (Exception e){
                return da;
            }
        }
        return da;
    }

    public int getColor(String attr, int da) {
        String str = getAttr(attr);
        if(!TextUtils.isEmpty(str)){
            try{
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a small set of color names;
                // anything else, such as "#fff", throws IllegalArgumentException and gives da.
                return Color.parseColor(str);
            }catch (Exception e){
                return da;
            }
        }
        return da;
    }

    /**
     * Any exception from PathParser returns da, so a malformed path string never aborts
     * inflation.
     */
    public Path getPath(String attr, Path da) {
        String str = getAttr(attr);
        if(!TextUtils.isEmpty(str)){
            try{
                return PathParser.createPathFromPathData(str);
            }catch (Exception e){
                return da;
            }
        }
        return da;
    }


}
