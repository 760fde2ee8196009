/*
 * Keeps one process-wide SignalR hub connection for AI chat: initialize builds it, start opens it
 * and stop closes it. Hub events are wrapped in SignalEntity objects tagged with an integer type
 * and passed to every message listener. Connection listeners hear about successful starts, closes
 * and failed starts. A close, or a failed start, stop or send, clears pending subscriptions and,
 * while reconnectEnabled is set, runs a timer that calls connect every second. Call initialize
 * before start; until then connection is null and every call does nothing.
 */
package com.alrador.xiaoben.api

import com.microsoft.signalr.HttpHubConnectionBuilder
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.alrador.xiaoben.entity.signal.SignalEntity
import com.alrador.xiaoben.utils.EmojiUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.UrlUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import app.network.RequestSignInterceptor

object SignalRManager {

    /**
     * Replaced on each initialize call; every use goes through ?. so nothing happens while it is
     * null.
     */
    private var connection: HubConnection? = null
    /**
     * Tracks the start, stop and send subscriptions so resetPendingAndReconnect can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    private var reconnectTimer: Timer? = null
    /**
     * Set by start and cleared by stop; reconnect timers are only started, and only keep running,
     * while this is true.
     */
    private var reconnectEnabled: Boolean = false
    /**
     * Period of the reconnect timer, whose first run comes with no delay.
     */
    private const val reconnectIntervalMs: Long = 1000

    // 线程安全的监听集合
    private val connectionListeners = CopyOnWriteArrayList<ConnectionListener>()
    private val messageListeners = CopyOnWriteArrayList<MessageListener>()

    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected()
        fun onError(e: Exception)
    }

    interface MessageListener {
        fun onMessage(signalMessage: SignalEntity)
    }

    // 初始化（可多次调用，内部会重建连接）
    fun initialize(serverUrl: String, hubName: String) {
        val builder: HttpHubConnectionBuilder = HubConnectionBuilder.create(serverUrl + hubName)
        // 构造 accessTokenProvider lambda：返回 SingleSource<String>
        val accessTokenProvider: () -> SingleSource<String> = {
            val decode = UrlUtil.decodeOrEmpty(SpUtil.getUserId().toString())
            Single.just(decode)
        }
        // Single.defer runs the lambda again on each subscription, so the user id is read when a
        // token is requested, not when the builder is made.
        builder.withAccessTokenProvider(Single.defer(accessTokenProvider))//认证
            .withHeader("cp", RequestSignInterceptor.header)//公共参数

        // 重建连接（覆盖旧的）
        connection = builder.build()

        // Milliseconds: the client drops the connection after 30 s with no server message and
        // pings every 15 s.
        connection?.setServerTimeout(30_000)
        connection?.setKeepAliveInterval(15_000)

        // 连接注册
        // AI聊天流式回调
        connection?.on("AIMessageStream", { content ->
            dispatchMessage(content, 1)
        }, String::class.java)

        // AI聊天回调
        connection?.on("AIMessage", { content ->
            dispatchMessage(content, 0)
        }, String::class.java)

        // AI聊天状态回调
        connection?.on("AIChatStatusChange", { content ->
            dispatchMessage(content, 2)
        }, String::class.java)

        // AI聊天错误回调
        connection?.on("AIMessageError", { content ->
            dispatchMessage(content, -1)
        }, String::class.java)

        // 连接关闭回调
        connection?.onClosed {
            // Type codes: 1 stream chunk, 0 full message, 2 status change, -1 error, -2 closed
            // with empty content. Listeners get the -2 message before onDisconnected, and
            // reconnect is scheduled after both.
            dispatchMessage("", -2)
            notifyClosed()
            resetPendingAndReconnect()
        }

    }


    fun addConnectionListener(listener: ConnectionListener) {
        connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: ConnectionListener) {
        // add does not check for duplicates, so this removes every registration of the listener.
        connectionListeners.removeAll { it == listener }
    }

    fun addMessageListener(listener: MessageListener) {
        messageListeners.add(listener)
    }

    fun removeMessageListener(listener: MessageListener) {
        messageListeners.removeAll { it == listener }
    }

    // 主动发起连接
    fun start() {
        reconnectEnabled = true
        connect()
    }

    // 停止并关闭连接
    fun stop() {
        reconnectEnabled = false
        disconnect()
    }

    fun isConnected(): Boolean {
        // Also false before initialize, since null never equals CONNECTED.
        return connection?.connectionState == HubConnectionState.CONNECTED
    }

    // 发送消息 确保在已连接时调用
    fun sendMessage(message: Any) {
        // 连接已经关闭，发送消息 需先连接
        if (connection?.connectionState != HubConnectionState.CONNECTED) return
        // Not connected means the message is dropped silently; otherwise it goes through
        // EmojiUtils.toText and then UrlUtil.decodeOrEmpty.
        val data = UrlUtil.decodeOrEmpty(EmojiUtils.toText(message))
        // Success does nothing; failure clears pending work and may schedule a reconnect.
        val invokeAsync = connection?.invoke("SendMessage", data)
        // 关闭报 错
        val subscribe = invokeAsync?.subscribe({ }) { _ ->
            resetPendingAndReconnect()
        }
        if (subscribe != null) {
            disposables.add(subscribe)
        }
    }

    private fun connect() {
        // Only starts from DISCONNECTED, so timer ticks during CONNECTING do not begin a second
        // start.
        if (connection?.connectionState == HubConnectionState.DISCONNECTED) {
            val startAsync = connection?.start()
            // On failure the reconnect is scheduled before listeners get onError.
            val subscribe = startAsync?.subscribe({ notifyConnected() }, { error ->
                // 清理未完成任务并安排重连
                resetPendingAndReconnect()
                // 通知调用方连接错误
                notifyError(Exception("Connection failed", error))
            })
            if (subscribe != null) {
                disposables.add(subscribe)
            }
        }
    }

    fun disconnect() {
        // Only a CONNECTED connection is stopped. reconnectEnabled is left as is, so calling this
        // directly, not through stop, lets onClosed reconnect.
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            val asyncStop = connection?.stop()
            val dispose = asyncStop?.subscribe({ }, { _ ->
                // 清理未完成任务并安排重连
                resetPendingAndReconnect()
            })
            if (dispose != null) {
                disposables.add(dispose)
            }
        }
    }

    private fun startReconnectTimer() {
        // Repeated failures share one timer.
        if (reconnectTimer != null) return // 已有定时器在运行
        reconnectTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread. Once connected or disabled, the task cancels its
                    // own timer and nulls it, so a later failure can start a fresh one.
                    if (reconnectEnabled && !isConnected()) {
                        connect()
                    } else {
                        stopReconnectTimer()
                    }
                }
            }, 0L, reconnectIntervalMs)
        }
    }

    // 清理定时器
    private fun stopReconnectTimer() {
        reconnectTimer?.cancel()
        reconnectTimer = null
    }

    /**
     * 通用：清理未完成任务，允许重连时启动重连定时器
     */
    private fun resetPendingAndReconnect() {
        // Disposes every tracked subscription, including ones still in flight.
        disposables.clear()
        if (reconnectEnabled) {
            startReconnectTimer()
        }
    }

    // 管理监听
    private fun notifyConnected() {
        for (listener in connectionListeners) listener.onConnected()
    }

    private fun notifyClosed() {
        for (listener in connectionListeners) listener.onDisconnected()
    }

    private fun notifyError(e: Exception) {
        for (listener in connectionListeners) listener.onError(e)
    }

    private fun dispatchMessage(content: String, type: Int = 0) {
        for (listener in messageListeners) {
            // Each listener gets its own SignalEntity instance.
            listener.onMessage(SignalEntity(content, type))
        }
    }

}
