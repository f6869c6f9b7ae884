/*
 * Gets the last known location, GPS first and network second, sends its coordinates with the
 * subsite code to act=nearby, and lists each answer item as its title and distance in metres.
 * Without permission or a known location it shows a message and sends no request; the list keeps
 * the order in which the server sends the items.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's places near the last known location, nearest first, with their distances.
 */
public class MoreNearbyActivity extends Activity {
    private TextView messageText;
    private ListView nearbyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_nearby);
        messageText = findViewById(R.id.nearby_message);
        nearbyList = findViewById(R.id.nearby_list);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showNearby();
        } else {
            // The request's outcome reaches onRequestPermissionsResult, which tries either way.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the user refused, the location calls throw SecurityException, which showNearby
        // catches and treats as no location, so a message shows instead of a crash.
        showNearby();
    }

    private void showNearby() {
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // Not allowed to know the location: the same as not knowing it.
        }
        if (location == null) {
            messageText.setText("无法获取您的位置，请打开定位后再试");
            return;
        }
        messageText.setText("正在查找附近...");
        // The coordinates go in as Java's decimal text of each double, for example
        // lat=23.13&lng=113.26.
        ApiClient.get("act=nearby&lat=" + location.getLatitude() + "&lng=" + location.getLongitude()
                + "&subsiteCode=" + AppContext.getInstance().subsiteCode, new ApiClient.Callback() {
            public void onResult(String body) {
                List<String> places = new ArrayList<String>();
                for (JsonObject item : ApiClient.items(body)) {
                    // Each line reads as title, two spaces, distance as a whole number and 米:
                    // "Hotel  350米".
                    places.add(item.get("title").getAsString() + "  " + item.get("distance").getAsLong() + "米");
                }
                // A failed request shows the failure text; an answer with no items shows 附近共0处,
                // and the adapter is replaced either way, clearing any earlier rows.
                messageText.setText(body == null ? "获取附近信息失败，请稍后再试" : "附近共" + places.size() + "处");
                nearbyList.setAdapter(new ArrayAdapter<String>(MoreNearbyActivity.this,
                        android.R.layout.simple_list_item_1, places));
            }
        });
    }
}
