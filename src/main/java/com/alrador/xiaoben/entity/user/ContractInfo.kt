package com.alrador.xiaoben.entity.user

import com.google.gson.annotations.SerializedName

/**
 * @Description 免密支付，自动扣款信息
 */
class ContractInfo(
    /**
     * 下次扣款时间
     */
    @field:SerializedName("nextContractDate")
    val nextContractDate: Long = 0,
    /**
     * 商品名称
     */
    @field:SerializedName("productName")
    val productName: String? = null,
    /**
     * 多少钱
     */
    @field:SerializedName("money")
    val money: Double = 0.0,
    /**
     * 商品ID
     */
    @field:SerializedName("productId")
    val productId: String? = null,
    /**
     * 服务方
     */
    @field:SerializedName("contractProvider")
    val contractProvider: String? = null
)
