/*
 * Decides when to send pending message receipts stored through the MessageReceiveTable DAO. init
 * runs MessageReciptTask when rows exist and either the first row is at least ten minutes old or
 * there are 50 or more rows. Otherwise init starts a static Timer that calls init again after ten
 * minutes and then every ten minutes. checkMsgDBAndSendMsg applies only the count rule. The Timer
 * is created only once, so later fall-through calls add no further timers.
 */
package com.dornemex.mobile.healthmanagement.utils;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.MessageReciptTask;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MsgReceiptUtils {
    /**
     * period and defaultTimeDuraion are both 600000 ms.
     */
    private static long period = 10 * 60 * 1000;
    private static Timer sendMsgRecepitTimer;

    private static int defaultMsgNum = 50;
    private static long defaultTimeDuraion = 10 * 60 * 1000;//设置检查发送未回执消息间隔

    /**
     * 获取所有需要发送回调的消息
     *
     * @return
     */
    private static List<MessageReceiveTable> queryAllUnSendReceiptMsg() {
        DaoUtils paasDaoUtils = new DaoUtils();
        return paasDaoUtils.getMessageReceiveDao().queryAll();
    }


    /**
     * 检查是否需要发送消息回调
     */
    public static void init() {
        List<MessageReceiveTable> tables = queryAllUnSendReceiptMsg();
        // Age is measured from getMsgTime() of the first row returned by queryAll, in
        // milliseconds. For example, a single row stamped twelve minutes ago is enough to trigger
        // a send.
        if (ListUtils.isNotEmpty(tables)
                && (System.currentTimeMillis() - tables.get(0).getMsgTime() >= defaultTimeDuraion
                || tables.size() >= defaultMsgNum)) {
            //执行发送消息回调
            MessageReciptTask messageReciptTask = new MessageReciptTask(HealthMgmtApplication.getApp().getApplicationContext(), tables);
            // This branch does not start the timer, so periodic checks begin only after some call
            // reaches the else branch.
            messageReciptTask.execute();
        } else {
            initSendMsgSchedule();
        }
    }

    /**
     * 检查数据库中未回执消息的条数
     */
    public static void checkMsgDBAndSendMsg() {
        List<MessageReceiveTable> tables = queryAllUnSendReceiptMsg();
        if (ListUtils.isNotEmpty(tables) && tables.size() >= defaultMsgNum) {
            //执行发送消息回调
            MessageReciptTask messageReciptTask = new MessageReciptTask(HealthMgmtApplication.getApp().getApplicationContext(), tables);
            messageReciptTask.execute();
        }
    }


    /**
     * 启动定时检查
     */
    private static void initSendMsgSchedule() {
        // The null check makes repeated calls from the timer's own init runs no-ops once the timer
        // exists.
        if (sendMsgRecepitTimer == null) {
            sendMsgRecepitTimer = new Timer();
            TimerTask sendMsgRecepitTask = new TimerTask() {
                @Override
                public void run() {
                    init();
                }
            };
            //延迟defaultTimeDuraion后开始执行，之后按period间隔不停检查是否需要执行消息回复操作
            sendMsgRecepitTimer.schedule(sendMsgRecepitTask, defaultTimeDuraion, period);
        }
    }

}
