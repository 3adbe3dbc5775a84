/*
 * Tracks which nursing orders need location reports, caches fixes per order, and uploads them.
 * Location callbacks write fixes to the cache through handleLocation, throttled by frequency. A
 * Timer queues one NursingReportTask for each order with unsubmitted records, and QueueThread runs
 * the queued tasks one at a time. orderMap is a ConcurrentHashMap because these threads iterate it
 * while orders are added or removed. start needs at least one order, and stop or removing the last
 * order ends both the timer and the thread.
 */
package com.dornemex.mobile.healthmanagement.component.nursing;

import android.content.Context;

import com.dornemex.mobile.greendao.NursingCheckInTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.NursingReportTask;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.database.nursing.INursingCheckInDao;
import com.dornemex.mobile.healthmanagement.database.nursing.NursingCheckInImpl;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 注册护理单轨迹上报
 */

public class NursingLbsReportHandler {
    private Context context;
    /**
     * The minimum gap in milliseconds between two cached fixes for the same order.
     */
    private int frequency = 10000;
    private Map<String, NursingModel> orderMap;
    private BlockingDeque<NursingReportTask> queue;
    private Thread queueThread;
    private boolean isRunning;
    private Timer timer;
    /**
     * The cache is scoped by the doctor's open id, read once at construction.
     */
    private INursingCheckInDao cacheDao;

    public NursingLbsReportHandler(Context context) {
        this.context = context;
        orderMap = new ConcurrentHashMap<>();
        queue = new LinkedBlockingDeque<>();
        cacheDao = new NursingCheckInImpl(HealthMgmtApplication.getApp().getDoctorOpenId());
    }

    public void start() {
        // A second start while running, or a start with no orders, does nothing.
        if (isRunning || orderMap.size() == 0) { //情况1，服务列表无单
            return;
        }
        isRunning = true;
        queueThread = new QueueThread();
        queueThread.start();
        startTimer();
    }


    public void add(NursingModel model) {
        // Only orders that should report are kept. A repeated order id replaces the earlier model.
        if (model.shouldReportLocation()) {
            orderMap.put(model.getOrderId(), model);
        }
    }

    public void add(List<NursingModel> models) {
        // A list replaces the whole set rather than merging into it.
        orderMap.clear();
        for (NursingModel model : models) {
            if (model.shouldReportLocation()) {
                orderMap.put(model.getOrderId(), model);
            }
        }
    }

    public void stop() {
        isRunning = false;
        stopTimer();
        try {
            if (queueThread != null) {
                // The interrupt wakes the thread from take or sleep. The loop then sees isRunning
                // as false and exits.
                queueThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void handleLocation(LbsPointModel model) {
        for (String orderId : orderMap.keySet()) {
            NursingCheckInTable table = cacheDao.queryLastRecord(orderId);
            // Example with frequency 10000: last record at 1000 and a fix at 9000 gives a gap of
            // 8000, so it is skipped; a fix at 11000 is saved. An order with no record always
            // saves.
            if (table == null || model.getLocationTime() - table.getLocateTime() >= frequency) {
                cacheDao.save(orderId, model);
            }
        }
    }

    public void stop(String orderId) {
        orderMap.remove(orderId);
        if (orderMap.isEmpty()) {
            stop();
        }
    }

    public boolean isEmpty() {
        return orderMap.isEmpty();
    }

    class QueueThread extends Thread {
        @Override
        public void run() {
            while (isRunning) {
                try {
                    // take blocks until the timer queues a task.
                    NursingReportTask task = queue.take();
                    task.execute();
                    // The one-second pause spaces uploads apart.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    private void startTimer() {
        // Cancelling first keeps a restart from leaving an older timer running.
        stopTimer();
        timer = new Timer();
        // First run after 5 s, then every 10 s, regardless of frequency.
        timer.schedule(new GetTaskTimerTask(), 5000, 10000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }


    private class GetTaskTimerTask extends TimerTask {

        @Override
        public void run() {
            //取出未提交的定位记录并加入执行队列
            if (orderMap.size() != 0) {
                for (String orderId : orderMap.keySet()) {
                    List<NursingCheckInTable> mList = cacheDao.queryUnSubmitByOrderId(orderId);
                    if (ListUtils.isNotEmpty(mList)) {
                        // One task carries all of an order's unsubmitted records; the queue is
                        // unbounded.
                        queue.add(new NursingReportTask(context, orderId, mList));
                    }
                }
            }


        }
    }
}
