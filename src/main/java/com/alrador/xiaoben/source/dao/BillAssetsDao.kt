/*
 * Reads and writes the assets table and the bills that move money into or out of an asset, as Room
 * suspend queries run off the caller's thread. Asset lists are filtered by user_id and a status of
 * 0 or 1, and always sorted by type ascending, then newest create_time first. Bill reads skip rows
 * with is_deleted set and match a bill when the asset is either its source or its target. Deleting
 * an asset does not touch its bills: deleteBillsByAsset is a separate call, and it removes
 * matching bills whatever their is_deleted value.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.MapInfo
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.riches.Riche




/**
 * 资产数据
 */
@Dao
interface BillAssetsDao {

    /**
     * 获取用户 status = 0 的资产
     */
    @Query("SELECT a.* FROM assets a WHERE a.status = 0 AND a.user_id = :userId ORDER BY a.type ASC, a.create_time DESC;")
    suspend fun getOpenAssetsByUser(userId: Long): List<@JvmSuppressWildcards Riche>

    /**
     * 获取用户 status = 1 的资产
     */
    @Query("SELECT a.* FROM assets a WHERE a.status = 1 AND a.user_id = :userId ORDER BY a.type ASC, a.create_time DESC;")
    suspend fun getClosedAssetsByUser(userId: Long): List<@JvmSuppressWildcards Riche>

    /**
     * 获取用户指定类型且 status = 1 的资产(排除指定资产 id)
     *
     * @param typeList   资产类型
     * @param typeIdList 资产类型 id
     * @param userId     用户 id
     * @param assetsId   要排除的资产 id
     */
    @Query("SELECT a.* FROM assets a WHERE a.status = 1 AND a.user_id = :userId AND (a.type IN(:typeList) OR a.type_id IN(:typeIdList)) AND a.id != :assetsId ORDER BY a.type ASC, a.create_time DESC;")
    suspend fun getOtherActiveAssetsByTypes(typeList: List<Int>, typeIdList: List<Int>, assetsId: Long, userId: Long): List<@JvmSuppressWildcards Riche>

    /**
     * 获取用户所有的资产
     */
    @Query("SELECT a.* FROM assets a WHERE a.user_id = :userId ORDER BY a.type ASC, a.create_time DESC;")
    suspend fun getAllAssetsByUser(userId: Long): List<@JvmSuppressWildcards Riche>

    /**
     * 查询单个账户
     */
    @Query("SELECT * FROM assets WHERE id = :assetsId;")
    suspend fun getAssetById(assetsId: Long): Riche

    /**
     * 批量查询账户
     *
     * @param assetsIds 资产 id 集合
     */
    @Query("SELECT * FROM assets WHERE id IN(:assetsIds);")
    @MapInfo(keyColumn = "id")
    suspend fun getAssetsMapByIds(assetsIds: List<Long>): Map<Long, Riche>

    /**
     * 批量查询账户(列表)
     *
     * @param assetsIds 资产 id 集合
     */
    @Query("SELECT * FROM assets WHERE id IN(:assetsIds);")
    suspend fun getAssetsByIds(assetsIds: List<Long>): List<@JvmSuppressWildcards Riche>

    /**
     * 删除账户
     */
    @Query("DELETE FROM assets WHERE id = :assetsId;")
    suspend fun deleteAssetById(assetsId: Long): Int

    /**
     * 更新账户状态
     *
     * @param assetsId 资产 id
     * @param status   资产状态
     */
    @Query("UPDATE assets SET status = :status WHERE id = :assetsId;")
    suspend fun updateAssetStatus(assetsId: Long, status: Int): Int

    /**
     * 批量插入账户
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssets(assets: List<@JvmSuppressWildcards Riche>): List<Long>

    /**
     * 删除用户资产
     */
    @Query("DELETE FROM assets WHERE user_id = :userId;")
    suspend fun deleteAssetsByUser(userId: Long): Int

    /**
     * 统计用户资产数量
     *
     * @return 用户资产数量
     */
    @Query("SELECT COUNT(*) FROM assets WHERE user_id = :userId;")
    suspend fun countAssetsByUser(userId: Long): Int

    /**
     * 统计用户 status = 0 的资产数量
     */
    @Query("SELECT COUNT(*) FROM assets WHERE status = 0 AND user_id = :userId;")
    suspend fun countInactiveAssets(userId: Long): Int

    /**
     * 统计用户 status = 1 的资产数量
     */
    @Query("SELECT COUNT(*) FROM assets WHERE status = 1 AND user_id = :userId;")
    suspend fun countActiveAssets(userId: Long): Int

    /**
     * 获取账单详情
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, " +
            "b.start_day AS startDay, " +
            "b.icon AS bookIcon, " +
            "c.title AS title, " +
            "c.base_icon AS baseIcon, " +
            "c.icon AS icon, " +
            "d.title AS subTitle, " +
            "d.base_icon AS subBaseIcon, " +
            "d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, " +
            "g.base_icon AS interestBaseIcon, " +
            "g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id = :assetsId OR a.to_assets_id = :assetsId) " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    /**
     * Each BillData row is built from LEFT JOINs, so a bill whose book, category, sub-category or
     * asset is missing is still returned with those columns NULL. The sub-category join also needs
     * d.parent_id to equal a.cate_id, so a sub_cate_id that is not a child of cate_id gives NULL
     * sub fields. Asset names get the type name appended only when type_id is 6: name "A" with
     * type_name "B" becomes "A(B)". Other types keep the plain name. A bill whose source and
     * target are both this asset matches once, and ties on day are ordered by cate_id, then
     * client_id.
     */
    suspend fun getBillDetailsByAssets(assetsId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * 获取账单详情
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, " +
            "b.start_day AS startDay, " +
            "b.icon AS bookIcon, " +
            "c.title AS title, " +
            "c.base_icon AS baseIcon, " +
            "c.icon AS icon, " +
            "d.title AS subTitle, " +
            "d.base_icon AS subBaseIcon, " +
            "d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, " +
            "g.base_icon AS interestBaseIcon, " +
            "g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id = :assetsId OR a.to_assets_id = :assetsId) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    /**
     * Same joins, name formatting and ordering as getBillDetailsByAssets, plus a day range that is
     * inclusive at both ends. With start 100 and end 200, bills on day 100 and day 200 are both
     * returned. If start is greater than end, no row can match and the list is empty.
     */
    suspend fun getBillDetailsByAssetsInRange(assetsId: Long, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * 删除 assets 表关联的 bill 账单
     */
    @Query("DELETE FROM bill WHERE from_assets_id = :assetId OR to_assets_id = :assetId;")
    suspend fun deleteBillsByAsset(assetId: Long): Int

    /**
     * Matches the row by the entity's primary key and returns the number of rows deleted, which is
     * 0 if it was already gone; bills pointing at the asset are left as they are.
     */
    @Delete
    suspend fun deleteAsset(asset: Riche): Int

    /**
     * Matches by primary key and returns the number of rows changed; a Riche with no stored row
     * gives 0 and is not inserted.
     */
    @Update
    suspend fun updateAsset(asset: Riche): Int

    /**
     * On a key conflict the old row is removed and this one is written in its place; the returned
     * value is the new row's rowid, as insertAssets returns one per element for a batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsset(asset: Riche): Long


    /**
     * 获取 assets 关联的 bill
     */
    @Query("SELECT DISTINCT a.* FROM bill a WHERE a.is_deleted = 0 AND (a.from_assets_id IN(:assetsIds) OR a.to_assets_id IN(:assetsIds)) ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    suspend fun getBillsByAssetIds(assetsIds: List<Long>): List<@JvmSuppressWildcards Bill>

    /**
     * 获取 user 关联资产的 bill
     */
    @Query("SELECT DISTINCT a.* FROM bill a WHERE a.is_deleted = 0 AND a.user_id = :userId AND (a.from_assets_id > 0 OR a.to_assets_id > 0) ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    suspend fun getActiveBillsByUser(userId: Long): List<@JvmSuppressWildcards Bill>
}
