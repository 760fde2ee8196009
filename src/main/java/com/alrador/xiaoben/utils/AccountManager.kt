package com.alrador.xiaoben.utils

/**
 * The account and session settings are the ones [SpUtil] keeps; AccountManager is its other name.
 */
typealias AccountManager = SpUtil
