/*
 * Reads assets and their bill records from local data sources and combines them into totals or
 * grouped summaries through totalRiches and summarizeRicheGroups. Bills are fetched with the
 * inherited getBillsByIds, keyed by the ids of the assets just loaded. The Normal and Stop
 * variants differ only in the asset source: selectAllRiches versus selectAllRichesFormatted.
 * Updates go to the remote API first, and the local stores change only when that call succeeds.
 */
package com.alrador.xiaoben.repository

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.riches.MineRicheFormat
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.riches.RicheResp
import com.alrador.xiaoben.entity.riches.RicheTotal
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.summarizeRicheGroups
import com.alrador.xiaoben.utils.totalRiches

abstract class BaseRichesRepository : BaseBillRepository() {

    suspend fun countAssets(): Int {
        return assetsDataSource.countAllAssets()
    }

    suspend fun selectAssetsAll(): RicheTotal {
        // Unlike the other totals, this one uses every bill rather than only the bills of the
        // loaded asset ids.
        val allAssets = assetsDataSource.selectAllAssets()
        val allBills = billDataSource.fetchAllBills()
        return totalRiches(allBills, allAssets)
    }

    /** 按 ID 查询资产 */
    suspend fun selectAssetsByIds(assetsIds: List<Long>): List<Riche> {
        val allAssets = assetsDataSource.selectByIds(assetsIds)
        val allBills = getBillsByIds(assetsIds)
        // Sorting by position in assetsIds restores the caller's order, e.g. ids [5, 2] yield
        // asset 5 then asset 2; an asset whose id is absent gets index -1 and sorts first.
        return totalRiches(allBills, allAssets).list.orEmpty().sortedBy { assetsIds.indexOf(it.assetId) }
    }

    /** 按资产 ID 查询变更列表 */
    suspend fun selectBills(accountId: Long): List<BillData> {
        return billDataSource.fetchBillDataOfAccount(accountId)
    }

    /** 按资产 ID + 时间范围查询变更列表 */
    suspend fun selectBillsBetween(
        accountId: Long,
        startTime: Long,
        endTime: Long
    ): List<BillData> {
        return billDataSource.fetchBillDataInTimeSpan(accountId, startTime, endTime)
    }

    /** 查询所有资产 */
    suspend fun selectAssets(): List<Riche> {
        return assetsDataSource.selectAllRiches()
    }

    suspend fun selectNormalAssetsAll(): RicheTotal {
        val allAssets = assetsDataSource.selectAllRiches()
        val allAssetsIds = allAssets.map { it.assetId }
        // Only bills belonging to the selected assets feed the total, so bills of assets outside
        // this list are left out.
        val allBills = getBillsByIds(allAssetsIds)
        return totalRiches(allBills, allAssets)
    }

    /** 查询所有有效资产 */
    suspend fun selectNormalFormatAssetsAll(): MineRicheFormat {
        val allAssets = assetsDataSource.selectAllRiches()
        val allAssetsIds = allAssets.map { it.assetId }
        val allBills = getBillsByIds(allAssetsIds)
        return summarizeRicheGroups(allBills, allAssets)
    }

    suspend fun selectStopAssetsAll(): RicheTotal {
        // Same pipeline as selectNormalAssetsAll, but the assets come from
        // selectAllRichesFormatted.
        val allAssets = assetsDataSource.selectAllRichesFormatted()
        val allAssetsIds = allAssets.map { it.assetId }
        val allBills = getBillsByIds(allAssetsIds)
        return totalRiches(allBills, allAssets)
    }

    /** 查询所有无效资产 */
    suspend fun selectStopFormatAssetsAll(): MineRicheFormat {
        val allAssets = assetsDataSource.selectAllRichesFormatted()
        val allAssetsIds = allAssets.map { it.assetId }
        val allBills = getBillsByIds(allAssetsIds)
        return summarizeRicheGroups(allBills, allAssets)
    }

    suspend fun updateAssets(
        assetId: Long, type: Int, name: String, currency: String, icon: String?,
        remark: String, reminder: Boolean, enabled: Boolean, balance: Double,
        updateTime: Long, desc: String = Bill.newClientId(),
        flag: Boolean, dueDay: Int, reminderDay: Int
    ): RicheResp? {
        // The remote update runs first, and nothing local is written unless result.isSuccess.
        val result = dataApiSource.updateAssets(
            assetId, type, name, currency, icon, remark, reminder, enabled, balance, updateTime, desc,
            flag, dueDay, reminderDay
        )
        if (result.isSuccess) {
            result.data?.let { resp ->
                // 扁平化处理提醒设置字段
                resp.assetReminder?.let { form ->
                    resp.isReminder = form.isReminder
                    resp.dueDay = form.dueDay
                    resp.reminderDay = form.reminderDay
                }
                // Saved after the reminder fields are copied up, so the stored record carries
                // them.
                assetsDataSource.updateRiche(resp)
                // A bill in the response is inserted locally, and requestBill runs only when one
                // was present.
                resp.bill?.toBill()?.let {
                    billDataSource.insertBillAndGetId(it)
                    AppUsageMonitorService.requestBill()
                }
            }
            // A success with null data also returns null, so callers cannot tell it apart from a
            // failure.
            return result.data
        } else {
            return null
        }
    }

}
