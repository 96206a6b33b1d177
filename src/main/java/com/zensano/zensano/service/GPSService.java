package com.zensano.zensano.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.zensano.zensano.activityorfragment.business.gpsmap.DBGPSManager;
import com.zensano.zensano.activityorfragment.business.gpsmap.GPSBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * GPS upload for carriers and their drivers. MainActivity starts it with the extras "cookie"
 * (session), "time" (upload period in ms) and "isfirst" (upload at once instead of after the first
 * period). Every period the newest device position goes to AppNet.uploadGps; each accepted upload
 * is logged as a GPSBean row (shown by GpsUpDateLogActivity). Stopped on logout and for other
 * roles.
 */
public class GPSService extends Service {
    private static final String TAG = "GPSService";

    private final Handler handler = new Handler();
    private LocationManager locationManager;
    private DBGPSManager gpsManager;
    private String cookie;
    private int time;
    /**
     * Newest fix from the listener, the position last uploaded, and the upload count shown as the
     * row number.
     */
    private Location lastLocation;
    private Location lastUploaded;
    private int number;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            lastLocation = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            Location location = currentLocation();
            if (location != null) {
                upload(location);
            } else {
                Log.e(TAG, "no location yet");
            }
            handler.postDelayed(this, time);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsManager = DBGPSManager.getInstance(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            cookie = intent.getStringExtra("cookie");
            time = intent.getIntExtra("time", 0);
            boolean isfirst = intent.getBooleanExtra("isfirst", false);
            // A new start (MainActivity starts it on every visit) restarts the period.
            handler.removeCallbacks(uploadTask);
            locationManager.removeUpdates(locationListener);
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, time, 0, locationListener);
                    }
                }
            } catch (SecurityException e) {
                // started only after the location permission was granted; without it the last
                // known positions are all there is
                Log.e(TAG, e.toString());
            }
            if (isfirst) {
                handler.post(uploadTask);
            } else {
                handler.postDelayed(uploadTask, time);
            }
        }
        return START_STICKY;
    }

    /**
     * The listener's fix, else the newest last known fix of the enabled providers.
     */
    private Location currentLocation() {
        Location best = lastLocation;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, e.toString());
        }
        return best;
    }

    private void upload(final Location location) {
        final String x = String.valueOf(location.getLongitude());
        final String y = String.valueOf(location.getLatitude());
        AppNet.uploadGps(this, x, y, cookie, new AppGsonCallback<BaseBean>(new RequestModel(this)
                .setShowProgress(false).setShowError(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                Log.e(TAG, "上传成功 " + x + "," + y);
                SPUtils.put(GPSService.this, "isupgps", true);
                SPUtils.put(GPSService.this, "Longitude", x);
                SPUtils.put(GPSService.this, "Latitude", y);
                saveLog(location, x, y);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                Log.e(TAG, "上传失败 " + (response == null ? "" : response.getText()));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, e.toString());
                SPUtils.put(GPSService.this, "isupgps", false);
            }
        });
    }

    /**
     * One log row per accepted upload: number, time, position, period (s), distance from the
     * previous upload (m) and the address. Clearing the log ("deletelog") restarts the numbering.
     */
    private void saveLog(Location location, String x, String y) {
        if (SPUtils.getBoolean(this, "deletelog")) {
            SPUtils.put(this, "deletelog", false);
            number = 0;
            lastUploaded = null;
        }
        number++;
        int distance = lastUploaded == null ? 0 : Math.round(lastUploaded.distanceTo(location));
        lastUploaded = location;
        GPSBean gpsBean = new GPSBean();
        gpsBean.setNumber(String.valueOf(number));
        gpsBean.setTimer(System.currentTimeMillis());
        gpsBean.setLongitude(x);
        gpsBean.setLatitude(y);
        gpsBean.setScpl(String.valueOf(time / 1000));
        gpsBean.setDiastance(String.valueOf(distance));
        gpsBean.setAddress(address(location));
        gpsManager.insertGPSInfo(gpsBean);
    }

    private String address(Location location) {
        try {
            List<Address> list = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                    sb.append(a.getAddressLine(i));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return "";
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(uploadTask);
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
