/*
 * Connects printers over the network on port 9100, over Bluetooth or over USB. Each connect method
 * builds the matching DeviceManager, applies the reconnect flag and an optional print mode through
 * setUp, opens its port and reports the outcome through callbacks posted to the main looper.
 * Network and Bluetooth connects run on a shared cached thread pool, while usbConnect opens its
 * port on the calling thread and posts only its callbacks. getAccessUsbList yields the keys that
 * usbConnect looks devices up by.
 */
package zs.ralravex.com.printer2.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import zs.ralravex.com.printer2.callback.BlueToothSearchCallBack;
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack;
import zs.ralravex.com.printer2.callback.OnConnectCallBack;
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack;
import zs.ralravex.com.printer2.manager.BlueDeviceManager;
import zs.ralravex.com.printer2.manager.DeviceManager;
import zs.ralravex.com.printer2.manager.DeviceManagerUtils;
import zs.ralravex.com.printer2.manager.UsbDeviceManager;
import zs.ralravex.com.printer2.manager.WifiDeviceManager;

/**
 * 连接打印机: 网口(IP:9100), 蓝牙, USB. 连接在后台线程进行, 回调回到主线程
 */
public class PrintManagerUtils {
    public static final PrintManagerUtils instance = new PrintManagerUtils();
    /**
     * A cached pool starts a new thread when none is idle, so several connects can open ports at
     * the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PrintManagerUtils getInstance() {
        return instance;
    }

    public Application getApplication() {
        return Utils.getApp();
    }

    public void wifiConnect(String ip, boolean isReconnect, OnConnectCallBack callBack) {
        wifiConnect(ip, -1, isReconnect, "", callBack);
    }

    public void wifiConnect(String ip, int printType, boolean isReconnect, String brandCode, OnConnectCallBack callBack) {
        // Builds and opens the device off the caller's thread; success or failure reaches the
        // caller only through the callback handed to the device.
        executor.execute(() -> {
            WifiDeviceManager device = new WifiDeviceManager(ip, 9100);
            setUp(device, printType, isReconnect);
            device.setBrandCode(brandCode);
            // Wrapped so that callbacks the device raises from this worker thread run on the main
            // thread.
            device.setMConnectCallBack(onMain(callBack));
            device.openPort();
        });
    }

    public void btConnect(String address, boolean isReconnect, OnBtConnectCallBack callBack) {
        btConnect(address, -1, isReconnect, callBack);
    }

    public void btConnect(String address, int printType, boolean isReconnect, OnBtConnectCallBack callBack) {
        executor.execute(() -> {
            BlueDeviceManager device = new BlueDeviceManager(address);
            setUp(device, printType, isReconnect);
            // The Bluetooth device is given no connect callback; this method reports start,
            // success and error itself, each posted to the main thread.
            post(callBack::onConnectStart);
            try {
                device.openPort();
                post(() -> callBack.onConnectSuccess(device));
            } catch (Exception e) {
                // The device is told of the failure before the caller's onConnectError, which gets
                // code -1 and the exception message, and that message may be null.
                device.connectFailedNotify(e.getMessage());
                post(() -> callBack.onConnectError(-1, e.getMessage()));
            }
        });
    }

    public void usbConnect(String address) {
        usbConnect(address, -1, true, null);
    }

    public void usbConnect(String address, boolean isReconnect, UsbPrintConnCallBack callBack) {
        usbConnect(address, -1, isReconnect, callBack);
    }

    public void usbConnect(String address, int printType, boolean isReconnect, UsbPrintConnCallBack callBack) {
        // Every callback call here is guarded, since the one-argument overload passes null.
        if (callBack != null) post(callBack::onConnStart);
        UsbManager usbManager = (UsbManager) getApplication().getSystemService(Context.USB_SERVICE);
        // The key is a name as returned by UsbDevice.getDeviceName, the same key getAccessUsbList
        // uses. An unknown name ends with onConnFailed, and no device is built.
        UsbDevice usbDevice = usbManager.getDeviceList().get(address);
        if (usbDevice == null) {
            if (callBack != null) post(() -> callBack.onConnFailed(-1, "usb device not found " + address));
            return;
        }
        UsbDeviceManager device = new UsbDeviceManager(usbManager, usbDevice);
        setUp(device, printType, isReconnect);
        try {
            device.openPort();
            if (callBack != null) post(() -> callBack.onConnSucess(device));
        } catch (Exception e) {
            // The failure goes to the device first, then to the caller with code -1;
            // String.valueOf turns a null message into the text "null".
            device.connectFailedNotify(e.getMessage());
            if (callBack != null) post(() -> callBack.onConnFailed(-1, String.valueOf(e.getMessage())));
        }
    }

    /** 已授权的 USB 设备, 键为设备地址 */
    public HashMap<String, UsbDevice> getAccessUsbList() {
        UsbManager usbManager = (UsbManager) getApplication().getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> result = new HashMap<>();
        // Devices without granted permission are left out, and nothing here asks for permission.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (usbManager.hasPermission(device)) result.put(device.getDeviceName(), device);
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    public void getSearchBlueToothList(Fragment fragment, BlueToothSearchCallBack callBack) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            callBack.searchFailed(-1, "no bluetooth");
            return;
        }
        // A switched-off adapter is not turned on; the caller only hears onRefuseOpenBtEnable, and
        // no receiver is registered.
        if (!adapter.isEnabled()) {
            callBack.onRefuseOpenBtEnable();
            return;
        }
        Context context = fragment.requireContext();
        // Three paths can end the search: the discovery-finished broadcast, the fragment's
        // ON_DESTROY and a failed startDiscovery. compareAndSet lets only the first of them
        // unregister the receiver, because unregistering twice throws IllegalArgumentException.
        AtomicBoolean registered = new AtomicBoolean(true);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    callBack.onBlueToothFound(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                } else {
                    if (registered.compareAndSet(true, false)) c.unregisterReceiver(this);
                    callBack.onSearchFinish();
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(receiver, filter);
        // Unregisters when the fragment is destroyed mid-search; onSearchFinish is not called on
        // this path.
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && registered.compareAndSet(true, false)) {
                context.unregisterReceiver(receiver);
            }
        });
        callBack.onSearchStart();
        // Bonded devices are reported before discovery starts, and nothing here drops a device
        // that discovery finds again.
        for (BluetoothDevice device : adapter.getBondedDevices()) callBack.onBlueToothFound(device);
        // If discovery cannot start, the search ends at once with just the bonded devices.
        if (!adapter.startDiscovery() && registered.compareAndSet(true, false)) {
            context.unregisterReceiver(receiver);
            callBack.onSearchFinish();
        }
    }

    private void setUp(DeviceManager device, int printType, boolean isReconnect) {
        device.setReconnect(isReconnect);
        // The value -1, which the short overloads pass, leaves the device's own print mode
        // unchanged.
        if (printType != -1) device.setMPrintMode(printType);
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    private OnConnectCallBack onMain(OnConnectCallBack callBack) {
        // A null callback stays null, so the device gets no listener.
        if (callBack == null) return null;
        return new OnConnectCallBack() {
            // Each method only re-posts the call and its arguments to the main thread, so the
            // caller's callback runs there and not on the connect thread.
            @Override public void onConnectStart() { post(callBack::onConnectStart); }
            @Override public void onConnectSuccess(DeviceManager device) { post(() -> callBack.onConnectSuccess(device)); }
            @Override public void onConnectSuccess() { post(callBack::onConnectSuccess); }
            @Override public void onConnectError(int errCode, String errMsg) { post(() -> callBack.onConnectError(errCode, errMsg)); }
            @Override public void onConnectFailed(String msg) { post(() -> callBack.onConnectFailed(msg)); }
        };
    }
}
