/*
 * Runs a one-second countdown on a single background thread and calls the callback when it ends;
 * while one countdown is pending, startMonitor starts nothing new.
 */
package com.quanelin.android.qmshopassistant.scan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class MonitorThreadManager {

    /**
     * Pending countdowns; zero lets startMonitor schedule one.
     */
    private AtomicInteger monitorNum = new AtomicInteger(0);
    private WaitFinishCallBack callBack;
    private ExecutorService threadPool = Executors.newFixedThreadPool(1);

    public MonitorThreadManager(WaitFinishCallBack callBack) {
        this.callBack = callBack;
    }

    public void startMonitor()
    {
        if(monitorNum.get() == 0)
        {
            monitorNum.getAndIncrement();
            threadPool.execute(()->{
                try {
                    Thread.sleep(1000);
                }catch (InterruptedException e1)
                {

                }
                finally {
                    // Sits in finally, so an interrupted sleep still frees the counter and fires
                    // the callback.
                    monitorNum.getAndDecrement();
                    if(callBack!=null)
                    {
                        callBack.finish();
                    }
                }
            });
        }
    }
    public interface WaitFinishCallBack
    {
        void finish();
    }
}
