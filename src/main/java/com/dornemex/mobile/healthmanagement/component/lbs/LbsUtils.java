/*
 * Static helpers for LbsPointModel: straight-line distance through AMapUtils, a spherical centre
 * of several locations, and hand-off of a route between two points to an installed navigation app.
 * openMapApp shows a popup of three app choices and dispatches to the matching open method. Each
 * open method checks that its app's package is installed, builds a route link with both
 * coordinates, and starts it or shows an error toast. encodeName escapes the place names that two
 * of those links carry.
 */
package com.dornemex.mobile.healthmanagement.component.lbs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.AMapUtils;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;

import java.util.ArrayList;
import java.util.List;

public class LbsUtils {

    /**
     * 计算点与点之间的距离
     */
    public static float calculateLineDistance(LbsPointModel pointModel1, LbsPointModel pointModel2) {
        // Straight-line distance, not road distance, between the two points' origin points, as
        // computed by AMapUtils.
        return AMapUtils.calculateLineDistance(pointModel1.getOriginPoint(), pointModel2.getOriginPoint());
    }

    /**
     * 通过一些经纬度来计算中心点
     */
    public static LbsPointModel getCenterPoint(List<LbsPointModel> list) {
        // Averages the points as 3D unit vectors rather than averaging degrees, so points on
        // either side of the ±180° meridian do not average to the far side of the globe.
        int total = list.size();
        double X = 0, Y = 0, Z = 0;
        for (LbsPointModel point : list) {
            double lat, lon, x, y, z;
            // Degrees to radians, then onto the unit sphere.
            lat = point.getLatitude() * Math.PI / 180;
            lon = point.getLongitude() * Math.PI / 180;
            x = Math.cos(lat) * Math.cos(lon);
            y = Math.cos(lat) * Math.sin(lon);
            z = Math.sin(lat);
            X += x;
            Y += y;
            Z += z;
        }
        // The mean vector lies inside the sphere, but only its direction matters to the atan2
        // calls below, so it is never normalised.
        X = X / total;
        Y = Y / total;
        Z = Z / total;
        // Example: (0°, 0°) and (0°, 90°) give vectors (1,0,0) and (0,1,0), mean (0.5,0.5,0); Lon
        // = atan2(0.5, 0.5) = 45°, Hyp ≈ 0.707, Lat = atan2(0, 0.707) = 0°, so the centre is (0°,
        // 45°).
        double Lon = Math.atan2(Y, X);
        double Hyp = Math.sqrt(X * X + Y * Y);
        double Lat = Math.atan2(Z, Hyp);
        // Converted back to degrees; the result has an empty address.
        return new LbsPointModel(Lat * 180 / Math.PI, Lon * 180 / Math.PI, "");
    }

    /**
     * 计算中点
     */
    public static LbsPointModel getCenterPoint(LbsPointModel point1, LbsPointModel point2) {
        // Midpoint over the sphere, computed by the list version.
        List<LbsPointModel> list = new ArrayList<>();
        list.add(point1);
        list.add(point2);
        return LbsUtils.getCenterPoint(list);
    }

    /**
     * 打开高德地图
     */
    public static void openAMap(Context mContext, LbsPointModel start, LbsPointModel end) {
        StringBuilder stringBuffer = new StringBuilder();
        // Checks the package before building the link, so a missing app gives a toast instead of
        // an attempt to start it.
        if (AppUtils.checkAppInstalled(mContext,"com.autonavi.minimap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Names pass through encodeName so an ampersand or hash in an address cannot cut
                // the query short; coordinates are appended as plain doubles.
                stringBuffer.append("androidamap://route?")
                        .append("sourceApplication=").append(mContext.getPackageName())
                        .append("&slat=").append(start.getLatitude())
                        .append("&slon=").append(start.getLongitude())
                        .append("&sname=").append(encodeName(start.getAddress()))
                        .append("&dlat=").append(end.getLatitude())
                        .append("&dlon=").append(end.getLongitude())
                        .append("&dname=").append(encodeName(end.getAddress()))
                        .append("&t=0")
                        .append("&dev=").append(0);

                Uri uri = Uri.parse(stringBuffer.toString());
                intent.setData(uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new Toastor(mContext).showErrorToast("请安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    public static void openBaiduMap(Context mContext, LbsPointModel start, LbsPointModel end) {
        StringBuilder stringBuffer = new StringBuilder();
        if (AppUtils.checkAppInstalled(mContext,"com.baidu.BaiduMap")) {
            try {
                // No package is set, so unlike openAMap the intent is matched by its link alone.
                Intent intent = new Intent();
                // Origin and destination go in as latitude,longitude pairs with coord_type gcj02
                // and driving mode; the points' address names are not sent.
                stringBuffer.append("baidumap://map/direction?&origin=")
                        .append(start.getLatitude())
                        .append(",").append(start.getLongitude())
                        .append("&destination=")
                        .append(end.getLatitude())
                        .append(",")
                        .append(end.getLongitude())
                        .append("&coord_type=").append("gcj02")
                        .append("&mode=").append("driving")
                        .append("&src=").append(mContext.getPackageName());

                Uri uri = Uri.parse(stringBuffer.toString());
                intent.setData(uri);
                mContext.startActivity(intent); // 启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new Toastor(mContext).showErrorToast("请安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    public static void openTencentMap(Context mContext, LbsPointModel start, LbsPointModel end) {
        StringBuilder stringBuffer = new StringBuilder();
        if (AppUtils.checkAppInstalled(mContext,"com.tencent.map")) {
            try {
                Intent intent = new Intent();
                // Sends both names and latitude,longitude coordinates for a driving route.
                stringBuffer.append("qqmap://map/routeplan?")
                        .append("type=").append("drive")
                        .append("&from=").append(encodeName(start.getAddress()))
                        .append("&fromcoord=").append(start.getLatitude()).append(",").append(start.getLongitude())
                        .append("&to=").append(encodeName(end.getAddress()))
                        .append("&tocoord=").append(end.getLatitude()).append(",").append(end.getLongitude())
                        .append("&referer=").append("YOUR_TENCENT_MAP_KEY");

                Uri uri = Uri.parse(stringBuffer.toString());
                intent.setData(uri);
                mContext.startActivity(intent); // 启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new Toastor(mContext).showErrorToast("请安装腾讯地图");
        }
    }

    /**
     * 跳转地图app
     */
    public static void openMapApp(Context context, LbsPointModel myLocationPoint, LbsPointModel targetLocationPoint) {
        // Item order matters: positions 0, 1 and 2 pick the matching open method below; any other
        // position does nothing.
        String[] items = new String[]{"高德地图", "百度地图", "腾讯地图"};
        new PopupContentView.Builder(context)
                .setContent(items, new PopupContentView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelect(int position, String str) {
                        if (position == 0) {
                            LbsUtils.openAMap(context, myLocationPoint, targetLocationPoint);
                        } else if (position == 1) {
                            LbsUtils.openBaiduMap(context, myLocationPoint, targetLocationPoint);
                        } else if (position == 2) {
                            LbsUtils.openTencentMap(context, myLocationPoint, targetLocationPoint);
                        }
                    }
                })
                .setTitleEnable(true)
                .setTitle("请选择地图")
                .setBottomCancelEnable(true)
                .create()
                .showPopupWindow();
    }

    /**
     * Escapes what would end or split a link's query value (percent, ampersand, hash, space); the
     * rest of the name, Chinese included, goes in as it is.
     */
    private static String encodeName(String name) {
        // Percent is replaced first so the percent signs added by later replacements are not
        // escaped again; for example "A&B 50%" becomes "A%26B%2050%25". A null name is returned as
        // null.
        return name == null ? null : name.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace(" ", "%20");
    }
}
