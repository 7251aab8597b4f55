/*
 * Reports whether an active network is connected. If it is, getNetIp finds a non-loopback IPv4
 * address by scanning the device's network interfaces; getNetIp uses isConnected as its gate.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state.
 */
public class NetUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device's IPv4 address on the active network (sent as the "ip" request header), or ""
     * when offline.
     */
    public static String getNetIp(Context context) throws SocketException {
        if (isConnected(context)) {
            // The first matching address, in the order the system lists the interfaces and their
            // addresses, is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Four address bytes mean IPv4; IPv6 addresses have 16 bytes and are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        }
        return "";
    }
}
