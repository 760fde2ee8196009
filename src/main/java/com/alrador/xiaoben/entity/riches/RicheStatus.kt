package com.alrador.xiaoben.entity.riches

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class RicheStatus(var isEnd: Boolean = false, var money: Double = 0.0) {
    override fun toString(): String {
        return "RicheStatus(isEnd=$isEnd, money=$money)"
    }
}
