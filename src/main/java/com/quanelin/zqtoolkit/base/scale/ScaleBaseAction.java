/*
 * Declares what a scale driver must offer: connecting with a ScaleInfo and disconnecting, zeroing
 * and tare commands, starting and stopping reads, and isSupport checks a caller can test before
 * sending a command.
 */
package com.quanelin.zqtoolkit.base.scale;

import android.content.Context;
import android.os.RemoteException;

import com.quanelin.zqtoolkit.ScaleInfo;

/** 电子秤操作 */
public interface ScaleBaseAction {
    void connect(Context cxt, ScaleInfo scale);

    void disconnect();

    /** 置零 */
    void setZero();

    /** 去皮 */
    void setNetWeight();

    /** 预置皮重 */
    void setNetWeightByElec(double tare);

    void clearTare();

    String[] getParameter() throws RemoteException;

    boolean isScaleSuccess();

    void readData();

    ScaleInfo getLastScale();

    boolean isSupportGetPeerValue();

    boolean isSupportRemovePeel();

    boolean isSupportTurnZero();

    void stopReadData();
}
