/*
 * Wraps the asset dao for reads and writes of assets and their bills, filling in the user id from
 * AccountManager when a caller leaves it out. Most methods pass straight through to the dao. The
 * list queries selectByType, selectAllRiches and selectAllRichesFormatted instead copy the dao
 * result into a mutable list and reorder it with sortRichesByIds, which reads the user's saved id
 * order from AccountManager. The dao is field-injected into this singleton, so it must be set
 * before any call.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.source.dao.BillAssetsDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RichesDataSource @Inject constructor() {

    @Inject
    lateinit var dao: BillAssetsDao

    suspend fun deleteByUserId(userId: Long) = dao.deleteAssetById(userId)

    suspend fun updateRiche(riche: Riche) = dao.updateAsset(riche)

    suspend fun updateStatus(assetId: Long, status: Int) = dao.updateAssetStatus(assetId, status)

    suspend fun deleteRiche(riche: Riche) = dao.deleteAsset(riche)

    suspend fun insertRiche(riche: Riche) = dao.insertAsset(riche)

    /**
     * Kotlin evaluates a default argument on every call that omits it, so the user id follows
     * whichever account AccountManager reports at that moment.
     */
    suspend fun selectAllAssets(userId: Long = AccountManager.getUserId()) =
        dao.getAllAssetsByUser(userId)

    suspend fun selectById(assetId: Long) = dao.getAssetById(assetId)

    suspend fun selectByIds(assetIds: List<Long>) = dao.getAssetsByIds(assetIds)

    suspend fun selectBills(assetId: Long) = dao.getBillDetailsByAssets(assetId)

    suspend fun selectBillsByIds(assetIds: List<Long>): List<Bill> = dao.getBillsByAssetIds(assetIds)

    suspend fun selectBillsByRange(assetId: Long, startTime: Long, endTime: Long) =
        dao.getBillDetailsByAssetsInRange(assetId, startTime, endTime)

    suspend fun selectNormal(userId: Long = AccountManager.getUserId()) =
        dao.getOpenAssetsByUser(userId)

    suspend fun selectByType(
        includeValues: List<Int>,
        excludeValues: List<Int>,
        assetId: Long = 0L,
        userId: Long = AccountManager.getUserId(),
    ): List<Riche> {
        // The copy must be mutable because sortRichesByIds removes the matched riches from the
        // list it receives.
        val riches = dao.getOtherActiveAssetsByTypes(
            includeValues, excludeValues, assetId, userId
        ).toMutableList()
        return sortRichesByIds(riches)
    }

    /** The user's assets in use (status 1), in the user's saved order. */
    suspend fun selectAllRiches(userId: Long = AccountManager.getUserId()): List<Riche> {
        val riches = dao.getClosedAssetsByUser(userId).toMutableList()
        return sortRichesByIds(riches)
    }

    /** The user's stopped assets (status 0), in the user's saved order. */
    suspend fun selectAllRichesFormatted(userId: Long = AccountManager.getUserId()): List<Riche> {
        val riches = dao.getOpenAssetsByUser(userId).toMutableList()
        return sortRichesByIds(riches)
    }

    suspend fun countByUserId(userId: Long = AccountManager.getUserId()) =
        dao.countAssetsByUser(userId)

    suspend fun countAllAssets(userId: Long = AccountManager.getUserId()) =
        dao.countAssetsByUser(userId)

    suspend fun deleteByIdAlt(userId: Long = AccountManager.getUserId()) =
        dao.countActiveAssets(userId)

    suspend fun countByType(userId: Long = AccountManager.getUserId()) =
        dao.countInactiveAssets(userId)

    suspend fun selectAll(userId: Long = AccountManager.getUserId()) =
        dao.getClosedAssetsByUser(userId)

    suspend fun insertRiches(riches: List<Riche>) = dao.insertAssets(riches)

    suspend fun deleteAllByUser(userId: Long = AccountManager.getUserId()) =
        dao.deleteAssetsByUser(userId)

    suspend fun selectMapByIds(assetIds: List<Long>) = dao.getAssetsMapByIds(assetIds)

    /**
     * Groups the riches by category, keeping the saved id order first and
     * putting the remaining ones in front of their category.
     */
    private fun sortRichesByIds(riches: MutableList<Riche>): List<Riche> {
        // An empty list, or no saved ids, returns the riches unchanged in dao order.
        if (riches.isEmpty()) return riches
        val settingIds = AccountManager.getUserSettingIds()
        if (settingIds.isNullOrEmpty()) return riches

        val sortedList = mutableListOf<Riche>()
        val codeIndexes = mutableListOf<Int>()
        val groupMap = mutableMapOf<Int, MutableList<Riche>>()

        for (settingId in settingIds) {
            // Saved ids with no matching riche are skipped, and if several riches share an
            // assetId, only the first one is taken.
            val match = riches.firstOrNull { it.assetId == settingId } ?: continue
            val categoryCode = match.categoryCode

            // Categories are recorded in the order of their first appearance among the saved ids.
            if (!codeIndexes.contains(categoryCode)) {
                codeIndexes.add(categoryCode)
            }

            val bucket = groupMap[categoryCode] ?: mutableListOf()
            if (bucket.add(match)) {
                // Removing the match leaves only unsaved riches for the second pass.
                riches.remove(match)
                groupMap[categoryCode] = bucket
            }
        }

        // Walking backwards and inserting at index 0 keeps the leftovers in their dao order, ahead
        // of the saved ones in their category. Categories that have only leftovers go in front of
        // all saved categories. For example, saved ids [3,1] with riches A(id 1, cat 2), B(id 2,
        // cat 5), C(id 3, cat 2), D(id 4, cat 2) give groups {2:[D,C,A], 5:[B]} and category order
        // [5,2], so the result is [B,D,C,A].
        for (index in riches.indices.reversed()) {
            val riche = riches[index]
            val categoryCode = riche.categoryCode

            if (!codeIndexes.contains(categoryCode)) {
                codeIndexes.add(0, categoryCode)
            }

            val bucket = groupMap[categoryCode] ?: mutableListOf()
            bucket.add(0, riche)
            groupMap[categoryCode] = bucket
        }

        // Each category's group is appended whole, so riches of one category stay next to each
        // other.
        for (code in codeIndexes) {
            groupMap[code]?.let { sortedList.addAll(it) }
        }

        return sortedList
    }
}
