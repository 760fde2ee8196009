package com.evretec.library.accessibility.auto;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import app.receiver.ReceiverRegistration;

/**
 * 通过 {@link Messenger} 与 {@link ServiceManager} 通讯的服务基类。
 *
 * @see #createTarget()
 * @see #createBroadcastIntent()
 * @see #updateAutoBill(boolean)
 */
public abstract class BaseCommService extends Service {
    /**
     * Created once so the same instance is added in onBind and removed in onDestroy; a new method
     * reference each time would not match on removal.
     */
    private final Handler.Callback messageCallback;
    /**
     * Set when ServiceManager itself asked for the stop, so onDestroy does not call stopAutomation
     * a second time.
     */
    private boolean stopRequested;

    /**
     * 构造时初始化消息回调，回调在 {@link #onBind(Intent)} 时注册到 {@link ReceiveHandler}。
     */
    public BaseCommService() {
        messageCallback = this::handleMessage;
    }

    /**
     * 处理来自 {@link ServiceManager} 的消息。
     *
     * @param message 回调收到的消息
     * @return 是否已经被处理
     */
    private boolean handleMessage(Message message) {
        // Every branch falls through to handleCustomMessage, so subclasses also see the built-in
        // messages, and its result is the return value.
        int what = message.what;
        if (what == ServiceManager.MSG_CLOSE_AUTO_BILL) {
            stopRequested = true;
            stopAutomation();
            updateAutoBill(false);
        } else if (what == ServiceManager.MSG_PAUSE_BILL) {
            // 暂停：只停止自动化
            stopRequested = true;
            stopAutomation();
        } else if (what == ServiceManager.MSG_OPEN_AUTO_BILL) {
            // Reads the flag stored in AutoBillManager, not the KEY_AUTO_BILL_ENABLE extra in the
            // bundle.
            boolean enabled = AutoBillManager.isCommServiceEnabled();
            updateAutoBill(enabled);
            if (enabled) {
                if (AutoBillManager.isConfirmMode()) {
                    Intent intent = createBroadcastIntent();
                    if (intent != null) {
                        ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
                        // broadcastManager is only set once a receiver was registered in onCreate;
                        // without one nothing is sent.
                        if (handler.broadcastManager != null) {
                            AutoBillManager.logDebug("ReceiveHandler-sendBroadcast");
                            handler.broadcastManager.sendBroadcast(intent);
                        }
                    }
                }
            } else {
                stopAutomation();
            }
        } else if (what == ServiceManager.MSG_SYNC_STATE) {
            boolean enabled = AutoBillManager.isCommServiceEnabled();
            if (enabled && AutoBillManager.isConfirmMode()) {
                Intent intent = createBroadcastIntent();
                if (intent != null) {
                    ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
                    if (handler.broadcastManager != null) {
                        AutoBillManager.logDebug("ReceiveHandler-sendBroadcast");
                        handler.broadcastManager.sendBroadcast(intent);
                    }
                }
            }
            // Unlike MSG_OPEN_AUTO_BILL, the broadcast goes out before updateAutoBill, and a
            // disabled state does not stop automation here.
            updateAutoBill(enabled);
        } else if (what == ServiceManager.MSG_RESUME_BILL || what == ServiceManager.MSG_CHECK_BILL) {
            if (AutoBillManager.isCommServiceEnabled() && AutoBillManager.isConfirmMode()) {
                Intent intent = createBroadcastIntent();
                if (intent != null) {
                    ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
                    if (handler.broadcastManager != null) {
                        AutoBillManager.logDebug("ReceiveHandler-sendBroadcast");
                        handler.broadcastManager.sendBroadcast(intent);
                    }
                }
            }
        }
        return handleCustomMessage(message);
    }

    /**
     * 供子类扩展更多的自定义消息处理。
     *
     * @param message 服务进程收到的消息
     * @return {@code true} 表示该消息已被消费
     */
    protected boolean handleCustomMessage(@androidx.annotation.NonNull Message message) {
        return false;
    }

    /**
     * 停止自动化任务。
     */
    protected abstract void stopAutomation();

    /**
     * 创建需要注册到本地广播的接收器及其过滤器。
     *
     * @return 接收器与过滤器的包装体，{@code null} 表示不注册
     */
    protected abstract ReceiverRegistration createTarget();

    /**
     * 创建一个可选的广播 Intent，在开启状态下经本地广播发送。
     *
     * @return 配置好的 {@link Intent} 或 {@code null} 表示不发送广播
     */
    protected abstract Intent createBroadcastIntent();

    /**
     * 自动记账开关状态的回调。
     *
     * @param enabled 是否启用
     */
    protected abstract void updateAutoBill(boolean enabled);

    @androidx.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AutoBillManager.logDebug("CommService: onBind");
        ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
        // Marks the binding as requested so onDestroy can tell an active connection from an idle
        // one.
        handler.requestedState = ServiceManager.STATE_CONNECTED;
        if (messageCallback != null) {
            handler.callbacks.add(messageCallback);
        }
        if (intent != null) {
            // The client puts its Messenger under "messenger" in the bind intent; replies go
            // through it.
            handler.remoteMessenger = intent.getParcelableExtra("messenger");
        }
        return handler.messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (AutoBillManager.isWriteLogEnabled()) {
            if (!LogConfig.initialized) {
                LogConfig.init(this);
            }
        }
        ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
        handler.requestedState = ServiceManager.STATE_BINDING;
        if (handler.connectionState != ServiceManager.STATE_BINDING) {
            handler.connectionState = ServiceManager.STATE_BINDING;
        }
        AutoBillManager.logDebug("CommService: onCreate");
        // The handler is shared by the whole process, so a receiver registered by an earlier
        // service instance is kept instead of adding another.
        if (handler.registeredReceiver == null) {
            ReceiverRegistration target = createTarget();
            if (target != null) {
                handler.registerReceiver(this, target.getReceiver(), target.getFilter());
            }
        }
    }

    @Override
    public void onDestroy() {
        AutoBillManager.logDebug("CommService: onDestroy");
        ReceiveHandler handler = ReceiveHandlerHolder.receiveHandler;
        if (messageCallback != null) {
            handler.callbacks.remove(messageCallback);
        }
        // Keeps the receiver while a client messenger is attached and the state is nonzero; it
        // returns the same handler, which is then locked.
        ReceiveHandler unregisterReceiverIfIdle = handler.unregisterReceiverIfIdle();
        synchronized (unregisterReceiverIfIdle) {
            int reqState = unregisterReceiverIfIdle.requestedState;
            if ((reqState != ServiceManager.STATE_CONNECTED && reqState != ServiceManager.STATE_BINDING) ||
                    AutoBillManager.getState() == 0) {
                // 未处于连接/绑定请求中，或无障碍服务已关闭时置为解绑
                if (unregisterReceiverIfIdle.connectionState != ServiceManager.STATE_UNBOUND) {
                    unregisterReceiverIfIdle.connectionState = ServiceManager.STATE_UNBOUND;
                }
            }
        }
        unregisterReceiverIfIdle.requestedState = ServiceManager.STATE_UNBOUND;
        unregisterReceiverIfIdle.remoteMessenger = null;
        AutoBillManager.logDebug("ReceiveHandler-disconnect");
        // Stop automation here only if no receiver survived and the stop was not already done
        // through a message.
        if (handler.registeredReceiver == null && !stopRequested) {
            stopAutomation();
        }
        // Logs are flushed unless a new bind is already in progress.
        if (handler.connectionState != ServiceManager.STATE_BINDING) {
            LogConfig.flushLog();
        }
        // Cleared so the flag does not carry over if this instance handles a later binding.
        stopRequested = false;
        super.onDestroy();
    }
}
