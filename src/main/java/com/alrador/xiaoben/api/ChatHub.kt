package com.alrador.xiaoben.api

import app.network.ServerAddress

/**
 * Builds the AI chat hub connection on the app server's host and starts it (SignalRManager
 * reconnects on its own after that). Called once the user is logged in.
 */
object ChatHub {

    private const val SERVER_URL = "https://api.ledger.example/"

    private const val HUB_NAME = "hubs/chat"

    fun start() {
        SignalRManager.initialize(ServerAddress.resolve(SERVER_URL), HUB_NAME)
        SignalRManager.start()
    }
}
