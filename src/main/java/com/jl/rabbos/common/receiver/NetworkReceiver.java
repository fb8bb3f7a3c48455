package com.jl.rabbos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;

/**
 * Posts one of the NETWORK_* codes on RxBus for each connectivity broadcast.
 */
public class NetworkReceiver extends BroadcastReceiver {

	public static final int NETWORK_NONE = 1;
	public static final int NETWORK_MOBILE = 2;
	public static final int NETWORK_WIFI = 3;

	@Override
	public void onReceive(Context context, Intent intent) {
        //获得ConnectivityManager对象
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取ConnectivityManager对象对应的NetworkInfo对象
        //获取WIFI连接的信息
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A network type the device lacks gives a null state.
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
        //获取移动数据连接的信息
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
        // Mobile is reported only when both states are known and wifi is not connected; wifi down
        // with no mobile state counts as no network. Nothing is posted when the wifi state is null.
        if (wifi != null && mobile != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED == mobile) {
			RxBus.getInstance().post(new Containers.IntHolder(NETWORK_MOBILE));
        } else if (wifi != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED != mobile) {
			RxBus.getInstance().post(new Containers.IntHolder(NETWORK_NONE));
		} else if (wifi != null && NetworkInfo.State.CONNECTED == wifi) {
			RxBus.getInstance().post(new Containers.IntHolder(NETWORK_WIFI));
		}
    }
}
