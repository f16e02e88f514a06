package unnamed;

import android.media.AudioDeviceInfo;

/** Told where call audio goes: the route (AudioDeviceHelper.ROUTE_*) and the device. */
public interface AudioStateListener {
    void onRouteChanged(int routeType);

    void onDeviceChanged(AudioDeviceInfo device);
}
