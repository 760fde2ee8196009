package com.alrador.xiaoben.utils

/* Signed money text, in the forms of RateUtil. */

/** "¥12.50", or "- ¥12.50" below zero. */
fun Double?.formatMoneyWithSymbol(): String = formatSignedSymbol(this, SpUtil.yenSign, false)

/** "+12.50" above zero, "-12.50" below it. */
fun Double?.formatSignedMoney(): String = formatSignedPlus(this, "")
