/*
 * Single shared registry of printer managers, plus two lists of listeners. The Bluetooth and USB
 * managers add themselves here on open and remove themselves on close; each add, and each remove
 * that finds the device, is passed to the connection listeners, while status changes are passed on
 * as given. All three lists are CopyOnWriteArrayList, so loops run over a snapshot and may add or
 * remove entries while they run.
 */
package zs.ralravex.com.printer2.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import zs.ralravex.com.printer2.PrintDeviceStatus;
import zs.ralravex.com.printer2.bean.CloseReasonBean;
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack;
import zs.ralravex.com.printer2.callback.PrintStatusChangeCallBack;

/**
 * 已连接的打印机列表, 以及连接/状态变化的通知
 */
public class DeviceManagerUtils {
    public static final DeviceManagerUtils instance = new DeviceManagerUtils();

    private final List<DeviceManager> lists = new CopyOnWriteArrayList<>();
    private final List<PrintConnOrDisCallBack> connectStatusCallBacks = new CopyOnWriteArrayList<>();
    private final List<PrintStatusChangeCallBack> printStatusCallBacks = new CopyOnWriteArrayList<>();

    public static DeviceManagerUtils getInstance() {
        return instance;
    }

    public List<DeviceManager> getLists() {
        // Returns the live list itself, not a copy.
        return lists;
    }

    public void addDevice(DeviceManager device) {
        // Removing an equal entry first keeps one copy per device and moves a re-added device to
        // the end; listeners hear onConectPrint on every call, re-adds included.
        lists.remove(device);
        lists.add(device);
        for (PrintConnOrDisCallBack callBack : connectStatusCallBacks) callBack.onConectPrint(device);
    }

    public void removeDevice(DeviceManager device) {
        // Notifies only when the device was present, so a second remove stays silent.
        if (lists.remove(device)) {
            for (PrintConnOrDisCallBack callBack : connectStatusCallBacks) callBack.onDisPrint(device);
        }
    }

    public DeviceManager getDeviceAccordDeviceId(String deviceId) {
        for (DeviceManager device : lists) {
            // First device in list order whose id equals deviceId; null when none matches.
            if (device.getDeviceId().equals(deviceId)) return device;
        }
        return null;
    }

    public DeviceManager getDevice(Function1<DeviceManager, Boolean> predicate) {
        for (DeviceManager device : lists) {
            if (predicate.invoke(device)) return device;
        }
        return null;
    }

    /** 停用: deviceSn 为 设备ID_设备名 */
    public void removePrintList(String deviceSn) {
        setDisable(deviceSn, true);
    }

    /** 启用 */
    public void addPrintList(String deviceSn) {
        setDisable(deviceSn, false);
    }

    private void setDisable(String deviceSn, boolean disable) {
        for (DeviceManager device : lists) {
            // Matches the exact id, or the id followed by an underscore: "1-2-A_Front" reaches
            // device "1-2-A" but not "1-2-AB". Every matching device changes, not only the first.
            if (deviceSn.equals(device.getDeviceId()) || deviceSn.startsWith(device.getDeviceId() + "_")) device.setDisable(disable);
        }
    }

    public void addConnectStatusCallBack(PrintConnOrDisCallBack callBack) {
        // The contains() check skips a listener that is already registered, so each one is called
        // once per event.
        if (!connectStatusCallBacks.contains(callBack)) connectStatusCallBacks.add(callBack);
    }

    public void removeConnectStatusCallBack(PrintConnOrDisCallBack callBack) {
        connectStatusCallBacks.remove(callBack);
    }

    public void addPrintStatusCallBack(PrintStatusChangeCallBack callBack) {
        if (!printStatusCallBacks.contains(callBack)) printStatusCallBacks.add(callBack);
    }

    public void removePrintStatusCallBack(PrintStatusChangeCallBack callBack) {
        printStatusCallBacks.remove(callBack);
    }

    public void notifyPrintStatusChangeCallBack(PrintDeviceStatus status) {
        for (PrintStatusChangeCallBack callBack : printStatusCallBacks) callBack.onChange(status);
    }

    public void notifyPrintClosedObserver(CloseReasonBean reason) {
        for (DeviceManager device : lists) {
            // Drops every device whose getMDeviceConnected() is false, each with its own
            // onDisPrint.
            if (!device.getMDeviceConnected()) removeDevice(device);
        }
    }

    public void closeAllDevice() {
        // For the Bluetooth and USB managers, closePrint already unregisters the device through
        // closePort, so the removeDevice that follows finds nothing and sends no second
        // onDisPrint.
        for (DeviceManager device : lists) {
            device.setManualCancel(true);
            device.closePrint(new CloseReasonBean(0, "closeAllDevice"));
            removeDevice(device);
        }
    }
}
