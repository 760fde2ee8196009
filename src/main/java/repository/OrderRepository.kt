package repository

import com.alrador.xiaoben.api.AlipayPageSignLambda
import com.alrador.xiaoben.api.AlipayUnSignLambda
import com.alrador.xiaoben.api.CreateOrderCoroutine
import com.alrador.xiaoben.api.safeApiCall
import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.ContractInfo
import javax.inject.Inject
import vip.WechatPayParams

/**
 * Orders of the VIP page (VipViewModel) and the renew contract of the subscription page
 * (RenewViewModel): a new order (a plain one through Order/CreateOrder, an
 * auto-renewing one through Order/AlipayPageSign), its paid status, and the contract.
 */
class OrderRepository @Inject constructor() : BaseRepository() {

    suspend fun createOrder(
        productId: String?, amount: Double, payType: Int, type: Int, coupon: String?, source: String?
    ): Result2<WechatPayParams> = safeApiCall {
        CreateOrderCoroutine(coupon ?: "", amount, payType, type, productId ?: "", source ?: "", dataApiSource)()
    }

    /** An auto-renewing plan signs the renew contract with its first payment. */
    suspend fun retryCreateOrder(
        orderId: String?, amount: Double, payType: Int, type: Int, coupon: String?, source: String?
    ): Result2<WechatPayParams> = safeApiCall {
        AlipayPageSignLambda(coupon ?: "", amount, payType, type, orderId ?: "", source ?: "", dataApiSource)()
    }

    /** 1 once the order is paid. */
    suspend fun queryOrderStatus(orderId: String): Result2<Int> = dataApiSource.checkOrderStatus(orderId)

    suspend fun getContractInfo(): Result2<ContractInfo> = dataApiSource.getContractInfo()

    /** Ends the renew contract of the product. */
    suspend fun cancelRenew(contractNo: String): Result2<Any> = safeApiCall {
        AlipayUnSignLambda(contractNo, dataApiSource)()
    }
}
