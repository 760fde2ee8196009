package com.alrador.xiaoben.utils

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BulkBillEntity
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.riches.AssetsTitle
import com.alrador.xiaoben.entity.riches.MineRicheFormat
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.riches.RicheFormat
import com.alrador.xiaoben.entity.riches.RicheStatus
import com.alrador.xiaoben.entity.riches.RicheTotal
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToLong

/**
 * Returns the list as given when sortMode equals currentSort or is neither 1 nor 2; null or empty
 * gives a new empty list. Mode 1 reorders the caller's list in place and returns it grouped with
 * day headers. Mode 2 returns a new list sorted by money, with entries whose desc is empty
 * removed.
 */
fun sortBills(list: List<BillData>?, currentSort: Int, sortMode: Int): List<Any> {
    if (list == null || list.isEmpty()) return mutableListOf()
    return if (sortMode == currentSort) {
        list
    } else {
        when (sortMode) {
            1 -> sortByTimeDesc(list, false)
            2 -> sortByAmountDesc(list)
            else -> list
        }
    }
}

/**
 * With sort true, entries with an empty desc are dropped and a sorted copy is used. With sort
 * false, nothing is dropped and the given list itself is reordered, so it must be a MutableList at
 * runtime. The result is summarizeBillsByDate's billList, so it holds a header entry before each
 * day.
 */
fun sortByTimeDesc(list: List<BillData>?, sort: Boolean = true): List<Any> {

    if (list == null || list.isEmpty()) return mutableListOf()
    var sortedList = if (sort) list.filter { x -> !x.desc.isNullOrEmpty() } else list
    if (sort) {
        if (sortedList.size > 1) sortedList = sortedList.sortedByDescending { x -> x.day }
    } else if (list.size > 1) {
        // the unfiltered list is sorted in place
        (list as MutableList<BillData>).sortByDescending { x -> x.day }
    }
    return summarizeBillsByDate(sortedList).billList

}

/**
 * Same filtering and copy rules as sortByTimeDesc, but ordered by money, largest first, and
 * returned without day headers.
 */
fun sortByAmountDesc(list: List<BillData>?, sort: Boolean = true): List<BillData> {
    if (list == null || list.isEmpty()) return mutableListOf()
    var sortedList = if (sort) list.filter { x -> !x.desc.isNullOrEmpty() } else list
    if (sort) {
        if (sortedList.size > 1) sortedList = sortedList.sortedByDescending { x -> x.money }
    } else if (list.size > 1) {
        // the unfiltered list is sorted in place
        (list as MutableList<BillData>).sortByDescending { x -> x.money }
    }
    return sortedList
}

/**
 * Takes the first signed number in the string, allowing comma grouping; "paid -1,234.50 total"
 * gives -1234.50. Null, empty or no match gives zero, and only the first match is used.
 */
fun parseDecimal(s: String?): BigDecimal {
    if (s == null) return BigDecimal.ZERO
    if (s.isEmpty()) return BigDecimal.ZERO
    var number: BigDecimal = BigDecimal.ZERO
    try {
        val p: Pattern = Pattern.compile("-?\\d+((,\\d+)+)?(\\.\\d+)?")
        val m: Matcher = p.matcher(s)
        number = if (m.find()) {
            // grouping commas are accepted by the pattern but not by BigDecimal
            BigDecimal(m.group().replace(",", ""))
        } else {
            BigDecimal.ZERO
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return number
}

/**
 * Uses the same pattern as parseDecimal, but parses the match with the default locale's
 * NumberFormat, so separators follow that locale. In a locale with comma grouping, "1,234.5" gives
 * 1234.5. No match gives 0.0.
 */
fun parseNumber(s: String?): Double {
    if (s == null) return 0.0
    if (s.isEmpty()) return 0.0
    var number = 0.0
    try {
        val p: Pattern = Pattern.compile("-?\\d+((,\\d+)+)?(\\.\\d+)?")
        val m: Matcher = p.matcher(s)
        if (m.find()) {
            val format: NumberFormat = NumberFormat.getInstance()
            number = format.parse(m.group()).toDouble()
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return number
}

/**
 * In-range bills feed balance, expend, income, the funding split and the bill lists. Every bill,
 * in range or not, feeds the year figures.
 */
fun summarizeBills(
    list: List<BillData>?,
    assetsId: Long = -1,
    showDayStart: Long = -1,
    showDayEnd: Long = -1,
    limitTotal: Boolean = false,
    checkFunding: Boolean = true,
): TotalResult {
    val total = TotalResult()
    if (!list.isNullOrEmpty()) {
        val expendList = mutableListOf<Any>()
        val incomeList = mutableListOf<Any>()
        val billList = mutableListOf<Any>()
        DateUtil.getBaseMillis(DateUtil.getDayMillis())
        var billCount = 0
        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var maximum = 0.0
        var minimum = 0.0
        var yearExpend = 0.0
        var yearIncome = 0.0
        var yearTotal = 0.0
        var estimateFlag = false
        var count = 0
        // Order matters. The first type 9 to 12 bill sets estimateFlag, and from then on
        // yearExpend stops changing, so only bills up to and including that one feed it.
        // yearExpend nets income types against expense types. For example, income 100, then
        // expense 30, then a type 9 of 5 gives 75, whatever follows.
        for (x in list) {
            val day = x.day
            val money = x.money
            val type = x.type
            // The window only applies when both bounds are positive and start is not after end;
            // both ends are then inclusive. Otherwise every bill is treated as in range.
            if (showDayStart <= 0 || showDayEnd <= 0 || showDayStart > showDayEnd || showDayStart <= day && day <= showDayEnd) {
                // When checkFunding is false, non-funding bills stay out of the lists and counts,
                // but their money still reaches every total.
                val listed = checkFunding || x.isFunding
                // With limitTotal, every listed in-range bill goes into billList here whatever its
                // type, including transfers and types 9 to 12. Without it, only expense and income
                // types are added, in their own branches. Either way, interest copies are added
                // below.
                if (listed && limitTotal) {
                    billCount++
                    billList.add(x)
                }
                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    // yearIncome sums expense-side amounts and yearTotal sums income-side amounts;
                    // they are stored as yearIncome and yearBalance.
                    yearIncome += money
                    // With no asset filter, an expense whose state is not 0 stays out of
                    // balance and expend, yet still adds to minimum. maximum collects funding
                    // expenses and minimum the rest.
                    if (assetsId > 0 || x.state == 0) {
                        balance -= money
                        expend += money
                        if (x.isFunding) maximum += money else minimum += money
                    } else {
                        minimum += money
                    }
                    if (listed && !limitTotal) {
                        billCount++
                        billList.add(x)
                    }
                    // expendList gets every listed expense, including those that state keeps
                    // out of expend.
                    if (listed)
                        expendList.add(x)
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money
                    // Without an asset filter, income in category 12 is left out of balance and
                    // income but still reaches the year figures and incomeList.
                    if (assetsId > 0 || x.cateId != 12L) {
                        balance += money
                        income += money
                    }
                    if (listed && !limitTotal) {
                        billCount++
                        billList.add(x)
                    }
                    if (listed)
                        incomeList.add(x)
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false;
                    // With no asset filter, a transfer's principal moves no total and only its
                    // interest counts. With a filter, the principal is an outflow when
                    // fromAssetsId matches and an inflow when toAssetsId matches, checked in that
                    // order. Interest then counts only on the side named by interestReckonType.
                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1;
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                        balance -= money
                        expend += money
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2;
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                        balance += money
                        income += money
                    }
                    if (rateAbs) {
                        // Interest is booked only when duplicate returns a copy; on null, the
                        // interest reaches neither the totals nor the lists. Interest types 1 and
                        // 3 count as expense and type 2 as income; any other value adds nothing. A
                        // zero rate still adds a zero-valued copy.
                        val bill = x.duplicate();
                        if (bill != null) {
                            when (interestType) {
                                1 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate
                                    if (bill.isFunding) maximum += rate else minimum += rate
                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill)
                                    }
                                }
                                2 -> {
                                    if (!estimateFlag) {
                                        yearExpend += rate
                                    }
                                    yearTotal += rate;
                                    balance += rate;
                                    income += rate
                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        incomeList.add(bill)
                                    }
                                }
                                3 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate
                                    if (bill.isFunding) maximum += rate else minimum += rate
                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill)
                                    }
                                }
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true
                }
            } else {
                // outside the shown range only the running totals are updated
                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    yearIncome += money
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false;
                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1;
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2;
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                    }
                    // Out of range, interest counts only when it is above zero, and no copy is
                    // made.
                    if (rateAbs && rate > 0.0) {
                        when (interestType) {
                            1 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                            2 -> {
                                if (!estimateFlag) {
                                    yearExpend += rate
                                }
                                yearTotal += rate;
                            }
                            3 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true;
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true;
                }
            }
        }
        // Totals accumulate unrounded and are rounded once here. For example, 0.1 + 0.2
        // accumulates as 0.30000000000000004 and is stored as 0.3. A null or empty list returns a
        // TotalResult whose fields are not set here.
        total.balance = roundToCents(balance);
        total.expend = roundToCents(expend);
        total.income = roundToCents(income);
        total.maxIncome=roundToCents(maximum);
        total.minExpend=roundToCents(minimum);
        total.yearExpend=roundToCents(yearExpend)
        total.yearIncome=roundToCents(yearIncome)
        total.yearBalance=roundToCents(yearTotal)
        // total.count receives every listed bill including interest copies; total.billCount
        // receives only the interest copies.
        total.count = billCount;
        total.billCount = count;
        total.billList = billList;
        total.expendList = expendList;
        total.incomeList = incomeList;
    }
    return total
}

/**
 * Applies the same rules as summarizeBills and adds per-category totals, a category label map and
 * a daily average.
 */
fun summarizeBillDetails(
    list: List<BillData>?,
    assetsId: Long = -1,
    showDayStart: Long = -1,
    showDayEnd: Long = -1,
    limitTotal: Boolean = false,
    checkFunding: Boolean = true,
): TotalResult {
    val total = TotalResult()
    if (!list.isNullOrEmpty()) {

        val expendList = mutableListOf<Any>()
        val incomeList = mutableListOf<Any>()
        val billList = mutableListOf<Any>()

        DateUtil.getBaseMillis(DateUtil.getDayMillis())

        val cateMap = mutableMapOf<Long, String?>()
        val expendTotal = mutableMapOf<Long, Double>()
        val incomeTotal = mutableMapOf<Long, Double>()

        var count = 0
        var billCount = 0
        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var maximum = 0.0
        var minimum = 0.0
        var yearExpend = 0.0
        var yearIncome = 0.0
        var yearTotal = 0.0
        var estimateFlag = false

        for (x in list) {
            // Labels are collected from every bill, in range or not, and a later bill with the
            // same cateId overwrites the label. cateId 0 is skipped.
            if (x.cateId != 0L) {
                cateMap[x.cateId] = x.getTitleLabel()
            }

            val day = x.day
            val money = x.money
            val type = x.type
            if (showDayStart <= 0 || showDayEnd <= 0 || showDayStart > showDayEnd || showDayStart <= day && day <= showDayEnd
            ) {
                val listed = checkFunding || x.isFunding
                if (listed && limitTotal) {
                    billCount++
                    billList.add(x)
                }
                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    yearIncome += money
                    if (assetsId > 0 || x.state == 0) {
                        balance -= money
                        expend += money
                        if (x.isFunding) {
                            maximum += money
                        } else {
                            minimum += money
                        }
                        // Category expense totals take only expenses that reach expend, and each
                        // addition is rounded to cents as it goes. Transfers and interest never
                        // enter the category totals.
                        if (expendTotal[x.cateId] != null) expendTotal[x.cateId] =
                            roundToCents(money + expendTotal[x.cateId]!!) else expendTotal[x.cateId] =
                            roundToCents(money)
                    } else {
                        minimum += money
                    }

                    if (listed && !limitTotal) {
                        billCount++;
                        billList.add(x);
                    }

                    if (listed) {
                        expendList.add(x);
                    }
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money

                    if (assetsId > 0 || x.cateId != 12L) {
                        balance += money
                        income += money
                    }
                    // Unlike balance and income, the category income total includes category 12
                    // even with no asset filter.
                    if (incomeTotal[x.cateId] != null) incomeTotal[x.cateId] =
                        roundToCents(money + incomeTotal[x.cateId]!!) else incomeTotal[x.cateId] =
                        roundToCents(money)

                    if (listed && !limitTotal) {
                        billCount++;
                        billList.add(x);
                    }

                    if (listed) {
                        incomeList.add(x);
                    }
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false

                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                        balance -= money;
                        expend += money;
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                        balance += money;
                        income += money;
                    }
                    if (rateAbs) {
                        val bill = x.duplicate();
                        if (bill != null) {
                            when (interestType) {
                                1 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate

                                    if (bill.isFunding) maximum += rate else minimum += rate

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill);
                                    }
                                }
                                2 -> {
                                    if (!estimateFlag) {
                                        yearExpend += rate
                                    }
                                    yearTotal += rate;
                                    balance += rate;
                                    income += rate;

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        incomeList.add(bill);
                                    }
                                }
                                3 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate

                                    if (bill.isFunding) maximum += rate else minimum += rate

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill);
                                    }
                                }
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true;
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true;
                }
            } else {
                // outside the shown range only the running totals are updated
                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    yearIncome += money;
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money;
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false

                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                    }

                    if (rateAbs && rate > 0.0) {
                        when (interestType) {
                            1 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                            2 -> {
                                if (!estimateFlag) {
                                    yearExpend += rate
                                }
                                yearTotal += rate;
                            }
                            3 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true
                }
            }
        }
        total.balance = roundToCents(balance);
        total.expend = roundToCents(expend);
        total.income = roundToCents(income);
        total.maxIncome=roundToCents(maximum);
        total.minExpend=roundToCents(minimum);
        total.yearExpend=roundToCents(yearExpend)
        total.yearIncome=roundToCents(yearIncome)
        total.yearBalance=roundToCents(yearTotal)
        total.count = billCount;
        total.billCount = count;
        total.billList = billList;
        total.expendList = expendList;
        total.incomeList = incomeList;

        // average expense per day of the current period
        val periodStart = DateUtil.getPeriodStartMillis(TimeSource.nowTimeStamp, SpUtil.spDefaultBookId)
        // Elapsed days since the period start are rounded up. A period that began 2.5 days ago
        // counts as 3 days, so an expend of 90 averages 30.0.
        val days =
            ceil((TimeSource.nowTimeStamp - periodStart) / (24 * 60 * 60 * 1000.00f)
            ).toFloat().toInt()
        var remainder: Double = total.expend
        // A zero day count or a non-positive expend gives 0.0 instead of dividing. expend covers
        // only the in-range bills, while days run from the period start.
        if (remainder > 0.0 && days > 0) {
            remainder = roundToCents(remainder / days)
        } else remainder = 0.0

        total.remainder = remainder

        total.cateMap = cateMap;
        total.cateExpandTotal = expendTotal;
        total.cateIncomeTotal = incomeTotal;
    }
    return total
}

/**
 * Same rules as summarizeBills, but billList also gets a header BillData before each day's bills,
 * carrying that day's balance, income and expend.
 */
fun summarizeBillsByDate(
    list: List<BillData>?,
    assetsId: Long = -1,
    showDayStart: Long = -1,
    showDayEnd: Long = -1,
    limitTotal: Boolean = false,
    checkFunding: Boolean = true
): TotalResult {
    val total = TotalResult()
    if (!list.isNullOrEmpty()) {

        val expendList = mutableListOf<Any>()
        val incomeList = mutableListOf<Any>()
        val billList = mutableListOf<Any>()

        var encryptPass = ""
        var dayExpend = 0.0
        var bill: BillData? = null
        var dayBalance = 0.0
        var dayIncome = 0.0

        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var maximum = 0.0
        var minimum = 0.0
        var yearExpend = 0.0
        var yearIncome = 0.0
        var yearTotal = 0.0

        var estimateFlag = false
        var billCount = 0
        var count = 0

        for (x in list) {
            val day = x.day
            val money = x.money
            val type = x.type
            if (showDayStart <= 0 || showDayEnd <= 0 || showDayStart > showDayEnd || showDayStart <= day && day <= showDayEnd
            ) {
                // a header entry is added for each new day
                val key = runCatching { day.toString().substring(0, 8) }.getOrNull() ?: ""
                // Headers are keyed on the first eight characters of day, so bills of one day must
                // be adjacent; a day split into two runs gets two headers. A day shorter than
                // eight characters uses the fallback key instead of throwing.
                if (key != encryptPass) {
                    // The open header receives its day totals only when the next day starts, and
                    // the last one is filled after the loop. Headers are counted in neither
                    // billCount nor count.
                    bill?.balance = dayBalance
                    bill?.income = dayIncome
                    bill?.expend = dayExpend

                    // The header carries the day of the first in-range bill of that day.
                    // Out-of-range bills never open a header or change day totals.
                    bill = BillData()
                    bill.day = day

                    billList.add(bill)
                    encryptPass = key
                    dayExpend = 0.0
                    dayBalance = 0.0
                    dayIncome = 0.0
                }

                val listed = checkFunding || x.isFunding
                if (listed && limitTotal) {
                    billCount++
                    billList.add(x)
                }

                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    yearIncome += money
                    if (assetsId > 0 || x.state == 0) {
                        balance -= money
                        expend += money
                        dayBalance -= money
                        dayExpend += money

                        if (x.isFunding) {
                            maximum += money
                        } else {
                            minimum += money
                        }
                    } else {
                        minimum += money
                    }

                    if (listed && !limitTotal) {
                        billCount++;
                        billList.add(x);
                    }
                    if (listed) {
                        expendList.add(x);
                    }
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money
                    if (assetsId > 0 || x.cateId != 12L) {
                        balance += money
                        income += money
                        dayBalance += money
                        dayIncome += money
                    }

                    if (listed && !limitTotal) {
                        billCount++;
                        billList.add(x);
                    }
                    if (listed) {
                        incomeList.add(x);
                    }
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false

                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                        balance -= money;
                        expend += money;
                        dayBalance -= money
                        dayExpend += money
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                        balance += money;
                        income += money;
                        dayBalance += money
                        dayIncome += money
                    }
                    if (rateAbs) {
                        val bill = x.duplicate();
                        if (bill != null) {
                            when (interestType) {
                                1 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate;
                                    dayBalance -= rate
                                    dayExpend += rate

                                    if (bill.isFunding) maximum += rate else minimum += rate

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill);
                                    }
                                }
                                2 -> {
                                    if (!estimateFlag) {
                                        yearExpend += rate
                                    }
                                    yearTotal += rate;
                                    balance += rate;
                                    income += rate;
                                    dayBalance += rate
                                    dayIncome += rate

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        incomeList.add(bill);
                                    }
                                }
                                3 -> {
                                    if (!estimateFlag) {
                                        yearExpend -= rate
                                    }
                                    yearIncome += rate;
                                    balance -= rate;
                                    expend += rate
                                    dayBalance -= rate
                                    dayExpend += rate

                                    if (bill.isFunding) maximum += rate else minimum += rate

                                    if (listed) {
                                        billCount++;
                                        count++;
                                        billList.add(bill);
                                        expendList.add(bill);
                                    }
                                }
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true;
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true;
                }
            } else {
                // outside the shown range only the running totals are updated
                if (type == 1 || type == 1001) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    yearIncome += money
                } else if (type == 2 || type == 1000) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    yearTotal += money
                } else if (type >= 3 && type < 9) {
                    val toId = x.toAssetsId;
                    val fromId = x.fromAssetsId;
                    val interestType = x.interestType;
                    val interestReckonType = x.interestReckonType;
                    val rate = x.interest;
                    var rateAbs = false

                    if (assetsId <= 0) {
                        rateAbs = true;
                    } else if (fromId == assetsId) {
                        rateAbs = interestReckonType == 1
                        if (!estimateFlag) {
                            yearExpend -= money
                        }
                        yearIncome += money;
                    } else if (toId == assetsId) {
                        rateAbs = interestReckonType == 2
                        if (!estimateFlag) {
                            yearExpend += money
                        }
                        yearTotal += money;
                    }
                    if (rateAbs && rate > 0.0) {
                        when (interestType) {
                            1 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                            2 -> {
                                if (!estimateFlag) {
                                    yearExpend += rate
                                }
                                yearTotal += rate;
                            }
                            3 -> {
                                if (!estimateFlag) {
                                    yearExpend -= rate
                                }
                                yearIncome += rate;
                            }
                        }
                    }
                } else if (type == 9 || type == 11) {
                    if (!estimateFlag) {
                        yearExpend += money
                    }
                    estimateFlag = true
                } else if (type == 10 || type == 12) {
                    if (!estimateFlag) {
                        yearExpend -= money
                    }
                    estimateFlag = true
                }
            }
        }
        // Only the final header's totals pass through roundToCents; earlier headers keep the raw
        // sums.
        bill?.balance = roundToCents(dayBalance)
        bill?.income = roundToCents(dayIncome)
        bill?.expend = roundToCents(dayExpend)

        total.balance = roundToCents(balance);
        total.expend = roundToCents(expend);
        total.income = roundToCents(income);
        total.maxIncome=roundToCents(maximum);
        total.minExpend=roundToCents(minimum);
        total.yearExpend=roundToCents(yearExpend)
        total.yearIncome=roundToCents(yearIncome)
        total.yearBalance=roundToCents(yearTotal)
        total.count = billCount;
        total.billCount = count;
        total.billList = billList;
        total.expendList = expendList;
        total.incomeList = incomeList;
    }
    return total
}

/**
 * Drops the sign and prints the absolute value with two decimals, without rounding to cents first;
 * null or NaN print as zero. currencySpace puts a space between symbol and number, so -8.5 gives
 * "¥ 8.50". String.format uses the default locale, so the decimal separator follows it.
 */
fun formatAbsMoney(money: Double?, currencyName: String = "¥", currencySpace: Boolean = true): String {
    var moneyStr: String;
    if (money == null || money.isNaN()) {
        if (currencyName.isEmpty()) {
            moneyStr = "0.00"
        } else {
            if (!currencySpace) {
                moneyStr = currencyName + "0.00"
            } else {
                moneyStr = currencyName + " 0.00"
            }
        }
    } else {
        val orignMoney = abs(money)
        if (currencyName.isEmpty()) {
            moneyStr = String.format("%.2f", orignMoney);
        } else {
            if (currencySpace) {
                moneyStr =
                    currencyName + " " + String.format("%.2f", orignMoney);
            } else {
                moneyStr = currencyName + String.format("%.2f", orignMoney);
            }
        }
    }
    return moneyStr;
}

/** [formatAbsMoney] with the amount as receiver. */
fun Double?.formatAbsMoney(currencyName: String = "¥", currencySpace: Boolean = true): String =
    formatAbsMoney(this, currencyName, currencySpace)

/**
 * Rounds the absolute value with roundToCents before printing, so -3.456 gives "¥ 3.46".
 */
fun formatRoundedMoney(money: Double?, currencyName: String = "¥", currencySpace: Boolean = true): String {
    var moneyStr: String;
    if (money == null || money.isNaN()) {
        if (currencyName.isEmpty()) {
            moneyStr = "0.00"
        } else {
            if (!currencySpace) {
                moneyStr = currencyName + "0.00"
            } else {
                moneyStr = currencyName + " 0.00"
            }
        }
    } else {
        val orignMoney = roundToCents(abs(money))
        if (currencyName.isEmpty()) {
            moneyStr = String.format("%.2f", orignMoney);
        } else {
            if (currencySpace) {
                moneyStr =
                    currencyName + " " + String.format("%.2f", orignMoney);
            } else {
                moneyStr =
                    currencyName + String.format("%.2f", orignMoney);
            }
        }
    }
    return moneyStr;
}

/** [formatRoundedMoney] with the amount as receiver. */
fun Double?.formatRoundedMoney(currencyName: String = "¥", currencySpace: Boolean = true): String =
    formatRoundedMoney(this, currencyName, currencySpace)

/**
 * A null currency or "人民币" is shown as the suffix "元". The sign is taken after rounding, so -0.004
 * prints "0.00元" while -12.5 prints "- 12.50元", with a space after the minus.
 */
fun formatSignedAmount(
    money: Double?,
    currencyName: String?
): String {
    var moneyStr: String;
    val currency: String = if (currencyName == "人民币" || currencyName == null) {
        "元"
    } else currencyName
    if (money == null || money.isNaN()) {
        moneyStr = "0.00$currency"
    } else {
        val rounded = roundToCents(money)
        val orignMoney = abs(rounded)
        if (rounded < 0.0) {
            moneyStr = "- " + String.format("%.2f", orignMoney) + currency
        } else {
            moneyStr = String.format("%.2f", orignMoney) + currency;
        }
    }
    return moneyStr;
}

/**
 * The minus goes before the symbol: -5 gives "- ¥ 5.00", or "- ¥5.00" without currencySpace. An
 * empty currencyName prints the number alone.
 */
fun formatSignedSymbol(money: Double?, currencyName: String = "¥", currencySpace: Boolean = true): String {
    var moneyStr: String;
    if (money == null || money.isNaN()) {
        if (currencyName.isEmpty()) {
            moneyStr = "0.00"
        } else {
            if (!currencySpace) {
                moneyStr = currencyName + "0.00"
            } else {
                moneyStr = currencyName + " 0.00"
            }
        }
    } else {
        val rounded = roundToCents(money)
        val orignMoney = Math.abs(rounded)
        if (currencyName.isEmpty()) {
            if (rounded < 0.0) {
                moneyStr = "- " + String.format("%.2f", orignMoney)
            } else {
                moneyStr = String.format("%.2f", orignMoney)
            }
        } else
            if (currencySpace) {
                if (rounded < 0.0) {
                    moneyStr = "- " + currencyName + " " + String.format("%.2f", orignMoney)
                } else {
                    moneyStr = currencyName + " " + String.format("%.2f", orignMoney);
                }
            } else {
                if (rounded < 0.0) {
                    moneyStr = "- " + currencyName + String.format("%.2f", orignMoney)
                } else {
                    moneyStr = currencyName + String.format("%.2f", orignMoney);
                }
            }
    }
    return moneyStr
}

/**
 * Always puts a space after the symbol. %.2f on a BigDecimal rounds half up, so 2.345 prints "¥
 * 2.35".
 */
fun formatDecimal(moneydecimal: BigDecimal?, currencyName: String = "¥"): String {
    val decimal: BigDecimal? = moneydecimal
    var moneyStr: String;
    if (decimal == null) {
        if (currencyName.isEmpty()) {
            moneyStr = "0.00"
        } else {
            moneyStr = currencyName + " 0.00"
        }
    } else {
        decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
        if (currencyName.isEmpty()) {
            if (decimal.compareTo(BigDecimal.ZERO) < 0) {
                moneyStr = "- " + String.format("%.2f", decimal.abs())
            } else {
                moneyStr = String.format("%.2f", decimal)
            }
        } else
            moneyStr = if (decimal.compareTo(BigDecimal.ZERO) < 0) {
                "- " + currencyName + " " + String.format("%.2f", decimal.abs())
            } else {
                currencyName + " " + String.format("%.2f", decimal);
            }
    }
    return moneyStr;
}

/**
 * Positive amounts get "+" and negatives "-", with no space; zero after rounding gets no sign. So
 * 3 gives "+3.00元" and 0.004 gives "0.00元".
 */
fun formatSignedPlus(
    money: Double?,
    currencyName: String?
): String {
    var moneyStr: String;
    val currency: String = if (currencyName == "人民币" || currencyName == null) {
        "元"
    } else currencyName
    if (money == null || money.isNaN()) {
        moneyStr = "0.00$currency"
    } else {
        val rounded = roundToCents(money)
        val orignMoney = abs(rounded)
        if (rounded < 0.0) {
            moneyStr = "-" + String.format("%.2f", orignMoney) + currency
        } else if (rounded > 0.0) {
            moneyStr = "+" + String.format("%.2f", orignMoney) + currency
        } else {
            moneyStr = String.format("%.2f", orignMoney) + currency;
        }
    }
    return moneyStr;
}

/**
 * Prints the absolute value with the currency suffix, not rounded to cents first; a null currency
 * or "人民币" becomes "元".
 */
fun formatAbsWithUnit(money: Double?, currencyName: String?): String {
    var moneyStr: String;
    val currency: String = if (currencyName == "人民币" || currencyName == null) {
        "元"
    } else currencyName

    if (money == null || money.isNaN()) {
        moneyStr = "0.00$currency"
    } else {
        val orignMoney = abs(money)
        moneyStr = String.format("%.2f", orignMoney) + currency;
    }
    return moneyStr;
}

/**
 * Like formatAbsWithUnit, but rounds with roundToCents first.
 */
fun formatRoundedAbsWithUnit(money: Double?, currencyName: String?): String {
    var moneyStr: String;
    val currency: String = if (currencyName == "人民币" || currencyName == null) {
        "元"
    } else currencyName

    if (money == null || money.isNaN()) {
        moneyStr = "0.00$currency"
    } else {
        val orignMoney = roundToCents(abs(money))
        moneyStr = String.format("%.2f", orignMoney) + currency;
    }
    return moneyStr;
}

/**
 * Same output as formatSignedAmount: "- " before amounts that are negative once rounded.
 */
fun formatSignedWithUnit(money: Double?, currencyName: String?): String {
    var moneyStr: String;
    val currency: String = if (currencyName == "人民币" || currencyName == null) {
        "元"
    } else currencyName

    if (money == null || money.isNaN()) {
        moneyStr = "0.00$currency"
    } else {
        val rounded = roundToCents(money)
        val orignMoney = abs(rounded)
        if (rounded < 0.0) {
            moneyStr = "- " + String.format("%.2f", orignMoney) + currency
        } else {
            moneyStr = String.format("%.2f", orignMoney) + currency;
        }
    }
    return moneyStr;
}

/**
 * Groups consecutive riches by categoryCode under an AssetsTitle, so input must be ordered by
 * code; a code that reappears later gets a second title. Each asset's money is overwritten with
 * its balance from buildBalanceMap, or 0.0 when it has none. resultList interleaves each title
 * with its riches.
 */
fun summarizeRiches(billsList: List<Bill>?, richsList: List<Riche>? = null): RicheFormat {
    if (richsList == null) return RicheFormat()

    val map = buildBalanceMap(billsList)

    val resultList = mutableListOf<Any>()

    var title: AssetsTitle? = null

    var richeList: MutableList<Riche?>? = null

    var groupTotal = 0.0
    var lastCode = 0
    var count = 0
    var moneyTotal = 0.0
    var minimum = 0.0
    var maximum = 0.0
    var currentCode = 0

    richsList.forEach { da ->
        currentCode = da.categoryCode
        if (title == null || currentCode != lastCode) {
            // A title's total, count and list are filled only when the next group starts, and for
            // the last group after the loop.
            title?.setTotal(groupTotal)
            title?.count = count
            title?.setRicheList(richeList)

            richeList = mutableListOf()

            title = AssetsTitle(currentCode, 0.0, 0, da.categoryName)
            title?.isTitle = true

            resultList.add(title!!)
            lastCode = currentCode
            groupTotal = 0.0
            count = 0
        }
        val status = map[da.assetId];
        val subMoney = status?.amount ?: 0.0
        da.setMoney(subMoney)
        // Only assets flagged isTotalAssets reach the overall figures: non-negative balances go
        // into maximum and negative ones into minimum. For example, 100 and -30 give total 70,
        // maximum 100 and minimum -30. Group totals include every asset.
        if (da.totalAssets) {
            moneyTotal += subMoney
            if (subMoney >= 0)
                maximum += subMoney
            else
                minimum += subMoney
        }
        count++
        groupTotal += subMoney
        richeList?.add(da)
        resultList.add(da)
    };
    title?.setTotal(groupTotal)
    title?.count = count
    title?.setRicheList(richeList)
    return RicheFormat(moneyTotal, minimum, maximum, resultList)
}

/**
 * Null bills return zeros with the riches untouched, and null riches return an empty RicheTotal.
 * An asset with no balance entry keeps its previous money and is not counted.
 */
fun totalRiches(billsList: List<Bill>?, richsList: List<Riche>? = null): RicheTotal {
    if (billsList == null) return RicheTotal(0.0, 0.0, 0.0, richsList)
    if (richsList == null) return RicheTotal()
    val map = buildBalanceMap(billsList)
    var moneyTotal = 0.0
    var minimum = 0.0
    var maximum = 0.0
    richsList.forEach { da ->
        map[da.assetId]?.apply {
            val subMoney = this.amount
            da.setMoney(subMoney)
            if (da.totalAssets) {
                moneyTotal += subMoney
                if (subMoney >= 0)
                    maximum += subMoney
                else
                    minimum += subMoney
            }
        }
    };
    return RicheTotal(moneyTotal, minimum, maximum, richsList)
}

/**
 * Builds a running balance per asset id from the bills, in list order. Type 1 takes money from
 * fromAssetsId, type 2 adds it to toAssetsId, and a type not matched below leaves the map
 * unchanged. Types 9/11 and 10/12 apply their money and then mark the asset settled. After that,
 * every later bill touching that asset is skipped, so order decides the result. Example for asset
 * 7: income of 50, then type 11 of 1000, then an expense of 20 gives 1050.
 */
fun buildBalanceMap(billsList: List<Bill>?): MutableMap<Long, RicheStatus> {
    val map = mutableMapOf<Long, RicheStatus>()
    billsList?.forEach { bill ->
        var fromStatus: RicheStatus?
        var toStatus: RicheStatus?
        val type = bill.type
        val money = bill.money
        when (type) {
            1 -> {
                val fromId = bill.fromAssetsId
                fromStatus = map[fromId]
                if (null == fromStatus) {
                    fromStatus = RicheStatus()
                }
                if (!fromStatus.isSettled) {
                    fromStatus.amount -= money
                    map[fromId] = fromStatus
                }
            }
            2 -> {
                val toId = bill.toAssetsId
                toStatus = map[toId]
                if (null == toStatus) {
                    toStatus = RicheStatus()
                }
                if (!toStatus.isSettled) {
                    toStatus.amount += money
                    map[toId] = toStatus
                }
            }
            in 3 until 9 -> {
                val interestReckonType = bill.interestReckonType
                val toId = bill.toAssetsId
                // Transfers only touch ids above zero, and the to side is applied before the from
                // side. Interest is charged to the to side only when interestReckonType is 2, and
                // to the from side only when it is 1. Interest types 1 and 3 subtract it, type 2
                // adds it, and other values ignore it.
                if (toId > 0) {
                    toStatus = map[toId]
                    if (null == toStatus) {
                        toStatus = RicheStatus()
                    }
                    if (!toStatus.isSettled) {
                        if (interestReckonType == 2) {
                            when (bill.interestType) {
                                1 -> {
                                    toStatus.amount -= bill.interest
                                }
                                2 -> {
                                    toStatus.amount += bill.interest
                                }
                                3 -> {
                                    toStatus.amount -= bill.interest
                                }
                                else -> {
                                    /** do nothing */
                                }
                            }
                        }
                        toStatus.amount += money
                        map[toId] = toStatus
                    }
                }
                val fromId = bill.fromAssetsId
                if (fromId > 0) {
                    fromStatus = map[fromId]
                    if (null == fromStatus) {
                        fromStatus = RicheStatus()
                    }
                    if (!fromStatus.isSettled) {
                        if (interestReckonType == 1) {
                            when (bill.interestType) {
                                1 -> {
                                    fromStatus.amount -= bill.interest
                                }
                                2 -> {
                                    fromStatus.amount += bill.interest
                                }
                                3 -> {
                                    fromStatus.amount -= bill.interest
                                }
                                else -> {
                                    /** do nothing */
                                }
                            }
                        }
                        fromStatus.amount -= money
                        map[fromId] = fromStatus
                    }
                }
            }
            // Settling applies the money once; a second type 10 or 12 on the same asset is
            // ignored.
            10, 12 -> {
                val fromId = bill.fromAssetsId
                fromStatus = map[fromId]
                if (null == fromStatus) {
                    fromStatus = RicheStatus()
                }
                if (!fromStatus.isSettled) {
                    fromStatus.amount -= money
                    fromStatus.isSettled = true
                    map[fromId] = fromStatus
                }
            }
            9, 11 -> {
                val toId = bill.toAssetsId
                toStatus = map[toId]
                if (null == toStatus) {
                    toStatus = RicheStatus()
                }
                if (!toStatus.isSettled) {
                    toStatus.amount += money
                    toStatus.isSettled = true
                    map[toId] = toStatus
                }
            }
        }
    }
    return map
}

/**
 * Keeps a field only when all bills agree on it. The first bill seeds every field, and any later
 * mismatch resets it to -1 and clears its name. A null or empty list gives a default entity.
 */
fun commonBillFields(billList: List<BillData>?): BulkBillEntity {
    val bulkBillEntity = BulkBillEntity()
    if (billList != null) {
        billList.forEachIndexed { index, bill ->
            if (index == 0) {
                bulkBillEntity.bookId = bill.bookId
                bulkBillEntity.bookName = bill.bookName
                bulkBillEntity.cateId = bill.cateId
                bulkBillEntity.subCateId = bill.subCateId
                bulkBillEntity.cateName = bill.getTitleLabel()
                // The asset is fromAssetsId for type 1 and toAssetsId for every other type.
                bulkBillEntity.assetId =
                    if (bill.type == 1) bill.fromAssetsId else bill.toAssetsId
                bulkBillEntity.assetName =
                    if (bill.type == 1) bill.fromAssetsName else bill.toAssetsName
                bulkBillEntity.day = bill.day
                bulkBillEntity.cateType = bill.type
            } else {
                if (bulkBillEntity.bookId != bill.bookId) {
                    bulkBillEntity.bookId = -1
                    bulkBillEntity.bookName = null
                }
                // A category mismatch also resets cateType to 1, and a differing subCateId clears
                // cateName even when cateId matches.
                if (bulkBillEntity.cateId != bill.cateId) {
                    bulkBillEntity.cateId = -1
                    bulkBillEntity.cateType = 1
                    bulkBillEntity.cateName = null
                }
                if (bulkBillEntity.subCateId != bill.subCateId) {
                    bulkBillEntity.subCateId = -1
                    bulkBillEntity.cateName = null
                }
                val assetId =
                    if (bill.type == 1) bill.fromAssetsId else bill.toAssetsId
                if (bulkBillEntity.assetId != assetId) {
                    bulkBillEntity.assetId = -1
                    bulkBillEntity.assetName = null
                }
                // day survives only if every bill shares its first eight digits; otherwise it
                // becomes 0 and later bills are no longer checked. A positive day needs at least
                // eight digits, or substring throws.
                if (bulkBillEntity.day > 0) {
                    val day = bulkBillEntity.day.toString().substring(0, 8)
                    if (!bill.day.toString().startsWith(day)) bulkBillEntity.day = 0
                }
            }
        }
    }
    return bulkBillEntity
}

/**
 * Same grouping and totals as summarizeRiches, but resultList holds only the titles; each title's
 * riches are reached through setRicheList.
 */
fun summarizeRicheGroups(billsList: List<Bill>?, richsList: List<Riche>? = null): MineRicheFormat {
    if (richsList == null) return MineRicheFormat()

    val map = buildBalanceMap(billsList)

    val resultList = mutableListOf<AssetsTitle>()

    var title: AssetsTitle? = null

    var richeList: MutableList<Riche?>? = null

    var groupTotal = 0.0
    var lastCode = 0
    var count = 0
    var moneyTotal = 0.0
    var minimum = 0.0
    var maximum = 0.0
    var currentCode = 0

    richsList.forEach { da ->
        currentCode = da.categoryCode
        if (title == null || currentCode != lastCode) {
            title?.setTotal(groupTotal)
            title?.count = count
            title?.setRicheList(richeList)

            richeList = mutableListOf()

            title = AssetsTitle(currentCode, 0.0, 0, da.categoryName)
            title?.isTitle = true
            resultList.add(title!!)
            lastCode = currentCode
            groupTotal = 0.0
            count = 0
        }
        val status = map[da.assetId];
        val subMoney = status?.amount ?: 0.0
        da.setMoney(subMoney)
        if (da.totalAssets) {
            moneyTotal += subMoney
            if (subMoney >= 0)
                maximum += subMoney
            else
                minimum += subMoney
        }
        count++
        groupTotal += subMoney
        richeList?.add(da)
    };
    title?.setTotal(groupTotal)
    title?.count = count
    title?.setRicheList(richeList)
    return MineRicheFormat(moneyTotal, minimum, maximum, resultList)
}

/**
 * Ties round toward positive infinity, so -0.125 gives -0.12. Binary storage can shift a visible
 * tie: 2.675 is stored slightly below and gives 2.67. roundToLong throws on NaN; the formatters
 * check for NaN before calling.
 */
fun roundToCents(value: Double): Double {
    return (value * 100).roundToLong() / 100.0
}
