/*
 * Static bodies for LocationListenerCompat callbacks. The batch location callback forwards each
 * location to the single-location callback, and the rest ignore their arguments.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatch {
    /**
     * Locations are delivered one at a time in list order; an empty list calls nothing, and each
     * element must be a Location.
     */
    public static void onLocationChanged(LocationListenerCompat this_, @NonNull List locations) {
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            this_.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void onFlushComplete(LocationListenerCompat locationListenerCompat, int requestCode) {
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, @NonNull String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, @NonNull String provider, int status, @Nullable Bundle extras) {
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, @NonNull String provider) {
    }
}
