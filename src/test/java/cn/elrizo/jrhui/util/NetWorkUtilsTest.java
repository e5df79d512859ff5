/*
 * Checks NetWorkUtils' availability, Wi-Fi and network-type answers against the active network
 * that Robolectric's ShadowConnectivityManager reports. The test moves that network from the
 * default through LTE mobile and Wi-Fi to disconnected. Order matters: each setActiveNetworkInfo
 * call replaces the previous one, so each block of assertions reads the state set just above it.
 */
package cn.elrizo.jrhui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilsTest {

    @Test
    public void reportsTheConnectionRobolectricGives() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow of the application's ConnectivityManager lets the test swap the network that
        // NetWorkUtils is given.
        ShadowConnectivityManager connectivity = Shadows.shadowOf(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

        // Robolectric starts with a connected mobile network
        assertTrue(NetWorkUtils.isNetAvailable(context));
        assertTrue(NetWorkUtils.checkNetworkEnable(context));
        assertFalse(NetWorkUtils.isWifi(context));

        // The newInstance arguments are detailed state, connectivity type, subtype, available flag
        // and state. The LTE subtype is what the test expects to map to NETTYPE_4G.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // getNetType is called on the getInstance() object, while the other three checks are
        // static.
        assertEquals(NetWorkUtils.NETTYPE_4G, NetWorkUtils.getInstance().getNetType(context));

        // Subtype 0 is passed here, so the test expects the Wi-Fi type alone to give NETTYPE_WIFI.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetWorkUtils.isWifi(context));
        assertEquals(NetWorkUtils.NETTYPE_WIFI, NetWorkUtils.getInstance().getNetType(context));

        // The type is still mobile but the state is DISCONNECTED. All three checks are expected to
        // treat a network that is present but not connected as no network.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetWorkUtils.isNetAvailable(context));
        assertFalse(NetWorkUtils.checkNetworkEnable(context));
        assertEquals(NetWorkUtils.NETTYPE_NO, NetWorkUtils.getInstance().getNetType(context));
    }
}
