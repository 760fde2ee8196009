/*
 * Pairs an amount with a flag saying whether it is settled.
 */
package com.alrador.xiaoben.entity.riches

data class RicheStatus(var isSettled: Boolean = false, var amount: Double = 0.0) {
    override fun toString(): String {
        return "RicheStatus(isSettled=$isSettled, amount=$amount)"
    }
}
