/*
 * Reports the device's network state through the system ConnectivityManager, based on the
 * capabilities of the active network. The connection checks all go through capabilities, and each
 * gives false when there is no active network. getIpAddress reads the device's network interfaces
 * directly instead.
 */
package com.tencent.wework.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The device's network state. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * Returns null when the service is missing or no network is active, and the callers treat that
     * as offline.
     */
    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = (ConnectivityManager) WwUtil.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isNetworkConnected() {
        NetworkCapabilities c = capabilities();
        // This checks only that the network offers internet, not that it has been validated as
        // working.
        return c != null && c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as isNetworkConnected. */
    public static boolean x() {
        return isNetworkConnected();
    }

    public static boolean isWifiConnected() {
        NetworkCapabilities c = capabilities();
        // Ethernet counts as Wi-Fi here.
        return c != null && (c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /** Wi-Fi, ethernet, or a link of at least 2 Mbit/s down. */
    public static boolean isFastNetwork() {
        NetworkCapabilities c = capabilities();
        if (c == null) {
            return false;
        }
        // A cellular link that reports 1500 kbps down gives false, and one that reports 2000 kbps
        // gives true.
        return isWifiConnected() || c.getLinkDownstreamBandwidthKbps() >= 2000;
    }

    /**
     * The first non-loopback address of the device, IPv6 or IPv4, on the named interface or on any
     * when the name is null; "" when there is none.
     */
    public static String getIpAddress(Context context, boolean ipv6, String interfaceName) {
        try {
            // Interfaces that are down are skipped. The first address of the requested family ends
            // the search, so the result depends on the order the system lists the interfaces in.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || (interfaceName != null && !interfaceName.equals(nif.getName()))) {
                    continue;
                }
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    if (ipv6 ? addr instanceof Inet6Address : addr instanceof Inet4Address) {
                        String host = addr.getHostAddress();
                        // IPv6 text can carry a zone after '%'; only the part before it is
                        // returned.
                        int scope = host == null ? -1 : host.indexOf('%');
                        return scope >= 0 ? host.substring(0, scope) : host;
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
