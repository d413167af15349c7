/*
 * Adds to the scale operations three flows that each driver supplies: connection state, log text
 * and live weight readings.
 */
package com.quanelin.zqtoolkit.base.scale;

import com.quanelin.zqtoolkit.ConnectState;
import com.quanelin.zqtoolkit.LivingWeight;

import kotlinx.coroutines.flow.Flow;

/** 一个品牌的电子秤：连接状态、日志与实时重量 */
public abstract class ScaleBaseKit implements ScaleBaseAction {
    public abstract Flow<ConnectState> getConnectState();

    public abstract Flow<String> getScaleLog();

    public abstract Flow<LivingWeight> getLivingWeight();
}
