package com.zensano.zensano.activityorfragment.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.zensano.zensano.utils.SPUtils;

/**
 * Base activity of the screens that send the device position with their requests. While the
 * screen is in front it follows the location from the GPS and network providers and keeps the
 * newest fix in getLongitude / getLatitude (as text, as the requests send it). The last fix is
 * also stored, so a screen opened without a fresh fix starts from it.
 */
public class BaseGPSActivity extends BaseTwoActivity {
    /**
     * 经度 (x) and 纬度 (y) of the newest fix. Empty until one is known.
     */
    public String getLongitude = "";
    public String getLatitude = "";

    private LocationManager locationManager;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            saveLocation(location);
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        getLongitude = SPUtils.getString(this, "getLongitude");
        getLatitude = SPUtils.getString(this, "getLatitude");
        if (hasLocationPermission()) {
            // The newest of the providers' last known fixes, so the fields are filled at once.
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                saveLocation(last);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasLocationPermission()) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)
                        && (!LocationManager.GPS_PROVIDER.equals(provider)
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    locationManager.requestLocationUpdates(provider, 2000, 0, locationListener);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(locationListener);
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void saveLocation(Location location) {
        getLongitude = String.valueOf(location.getLongitude());
        getLatitude = String.valueOf(location.getLatitude());
        // "getLongitude"/"getLatitude" are this class's own keys; "Longitude"/"Latitude" are read
        // by JcsbFyActivity at submit. Logout clears all four.
        SPUtils.put(this, "getLongitude", getLongitude);
        SPUtils.put(this, "getLatitude", getLatitude);
        SPUtils.put(this, "Longitude", getLongitude);
        SPUtils.put(this, "Latitude", getLatitude);
    }
}
