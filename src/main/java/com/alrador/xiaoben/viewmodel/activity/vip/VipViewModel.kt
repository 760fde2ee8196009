/*
 * Backs a VIP purchase screen by loading the user and the VIP product config, creating or retrying
 * orders, and checking payment status, each on the IO dispatcher. Every outcome is posted as a
 * Result2 to its own LiveData. createOrder saves an order_init analytics payload through
 * AccountManager, and checkOrderStatus sends order_finish only when that saved order_id matches
 * the order it queried. checkCurrentOrder reads the order id from orderLiveData's current value,
 * so it finds one only after a successful createOrder result has been delivered; because postValue
 * hands the value to the main thread later, a check made right after createOrder may still see the
 * earlier value or none.
 */
package com.alrador.xiaoben.viewmodel.activity.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.User
import vip.VipConfigResponse
import vip.WechatPayParams
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.mapToJson
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackEventJson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.OrderRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * VIP购买页面的ViewModel
 *
 * 处理VIP商品配置加载、订单创建和订单状态检查，采用统一的Result模式返回数据。
 *
 * @param repository 订单仓库，处理数据操作
 * @param dispatcherProvider 协程调度器提供者
 */
@HiltViewModel
class VipViewModel @Inject constructor(
    override val repository: OrderRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {
    /**
     * Each private MutableLiveData is written only inside this class and is exposed through a
     * read-only LiveData getter, so observers cannot post results themselves.
     */
    private val _configLiveData = MutableLiveData<Result2<VipConfigResponse>>()
    val configLiveData: LiveData<Result2<VipConfigResponse>>
        get() = _configLiveData

    private val _userLiveData = MutableLiveData<Result2<User>>()
    val userLiveData: LiveData<Result2<User>>
        get() = _userLiveData

    private val _orderLiveData = MutableLiveData<Result2<WechatPayParams>>()
    val orderLiveData: LiveData<Result2<WechatPayParams>>
        get() = _orderLiveData

    private val _statusLiveData = MutableLiveData<Result2<Int>>()
    val statusLiveData: LiveData<Result2<Int>>
        get() = _statusLiveData

    /**
     * 加载VIP配置和用户数据
     *
     * 并发加载用户信息和VIP配置：
     * 1. 异步获取用户信息和VIP配置
     * 2. 等待两个请求都完成
     * 3. 分别通知用户信息和配置信息
     * 4. 如果用户等级为2，不发送配置信息
     */
    fun getOrderConfig() {
        viewModelScope.launch(dispatcherProvider.io) {
            // 并发获取用户信息和订单商品配置
            val userJob = async {
                repository.getUserInfo()
            }

            val configJob = async {
                repository.getOrderConfig()
            }

            // 等待两个请求完成
            val userResult = userJob.await()
            // Both async blocks start before either await, so the two requests run at the same
            // time and the wait lasts about as long as the slower one.
            val configResult = configJob.await()

            // 通知用户信息结果
            if (userResult.isSuccess) {
                _userLiveData.postValue(userResult)
                val user = userResult.data
                // 如果用户成功获取且等级为2，不再发送配置信息
                if (user != null && user.vipLevel == 2) {
                    // When the user loads and has vipLevel 2, the coroutine ends here and
                    // configLiveData gets nothing from this call. When the user request fails, the
                    // user result is not posted, but the config result still is.
                    return@launch
                }
            }

            // 通知配置信息结果
            _configLiveData.postValue(configResult)
        }
    }

    /**
     * 刷新用户数据和配置数据
     *
     * 并发刷新用户信息和VIP配置（如果需要）：
     * 1. 异步获取用户信息和VIP配置
     * 2. 等待两个请求都完成
     * 3. 分别通知用户信息和配置信息
     *
     * @param refreshConfig 是否刷新配置
     */
    fun refreshData(refreshConfig: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            // 并发获取用户信息和订单商品配置
            val userJob = async {
                repository.getUserInfo()
            }

            // 仅在需要时刷新配置
            val configJob = if (refreshConfig) {
                async {
                    repository.getOrderConfig()
                }
            } else null

            // 等待请求完成
            val userResult = userJob.await()
            // configJob is null when refreshConfig is false, so configResult is null and only the
            // user result is posted.
            val configResult = configJob?.await()

            // 通知配置信息结果
            if (configResult != null) {
                _configLiveData.postValue(configResult)
            }

            // 通知用户信息结果
            _userLiveData.postValue(userResult)
        }
    }

    /**
     * 创建订单
     *
     * @param productId 产品ID
     * @param amount 支付金额
     * @param payType 支付类型
     * @param retryCount 重试次数，0表示首次创建
     * @param type 订单类型
     * @param source 来源信息
     * @param coupon 优惠券ID
     * @param iapName 商品名称
     */
    fun createOrder(
        productId: String?,
        amount: Double,
        payType: Int,
        retryCount: Int,
        type: Int,
        source: String?,
        coupon: String?,
        iapName: String?
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // 根据是否重试选择不同的API调用
            val result = if (retryCount == 0) {
                repository.createOrder(
                    productId = productId,
                    amount = amount,
                    payType = payType,
                    type = type,
                    coupon = coupon,
                    source = source
                )
            } else {
                // On a retry, the value passed in productId is forwarded as orderId.
                repository.retryCreateOrder(
                    orderId = productId,
                    amount = amount,
                    payType = payType,
                    type = type,
                    coupon = coupon,
                    source = source
                )
            }

            if (result.isSuccess) {
                // Order initialization
                val wayName = when (payType) {
                    // Maps payType codes to analytics labels: for example, 1 gives "微信" and 3
                    // falls through to "其它".
                    0 -> "支付宝"
                    1 -> "微信"
                    5 -> "网页支付"
                    else -> "其它"
                }

                val iap = if (type == 0) "VIP" else "其它"
                // Keeps the text before the first underscore, so "home_banner" becomes "home". A
                // source with no underscore is kept whole, and a null source stays null.
                val source_ = source?.split("_")?.get(0)

                // The same amount fills both pay_amount fields. The map is saved as JSON for
                // checkOrderStatus to match later and is also sent as the order_init event.
                val orderInfo = mapOf(
                    "order_id" to result.data?.orderId,
                    "currency" to "CNY",
                    "pay_amount_in_cny" to amount,
                    "pay_amount" to amount,
                    "payment_method" to wayName,
                    "iap_type" to iap,
                    "iap_name" to iapName,
                    "source" to source_,
                )

                // 保存订单初始化信息
                AccountManager.setOrderInfo(mapToJson(orderInfo))

                // Track order initialization event
                trackEvent("order_init", orderInfo)

                // Writes payType into state and the caller's retryCount onto the returned params
                // before they are posted, so observers can read both. A failed result is posted
                // unchanged, with no saved info and no tracking.
                result.data?.apply {
                    state = payType
                    this.retryCount = retryCount
                }
            }

            _orderLiveData.postValue(result)
        }
    }

    /**
     * 检查订单创建后的状态
     *
     * 验证订单是否已成功创建：
     * 1. 获取当前订单ID
     * 2. 验证订单ID是否存在
     * 3. 如果存在，检查订单状态
     * 4. 如果不存在，发送错误状态
     */
    fun checkCurrentOrder() {
        val orderId = orderLiveData.value?.data?.orderId
        // A null or empty id, for example when no order result has been delivered yet, produces a
        // code 330 result carrying the localized not-exist hint instead of a query.
        if (!orderId.isNullOrEmpty()) {
            checkOrderStatus(orderId)
        } else {
            _statusLiveData.postValue(
                Result2(
                    code = 330,
                    msg = XiaoBenApplication.instance.getString(R.string.order_not_exist_hint)
                )
            )
        }
    }

    /**
     * 检查订单支付状态
     *
     * 调用API检查订单支付状态，并处理结果：
     * 1. 如果支付成功且与已保存的订单一致，追踪订单完成事件
     * 2. 通知状态检查结果
     *
     * @param orderId 订单ID
     */
    private fun checkOrderStatus(orderId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.queryOrderStatus(orderId = orderId)

            if (result.isSuccess) {
                result.data?.let {
                    // Only a status of exactly 1 can trigger order_finish; any other value is just
                    // posted.
                    if (it == 1) {
                        val orderInfo = AccountManager.getOrderInfo()
                        // The saved order_id must equal the queried id, so the payload saved by an
                        // earlier order init is not reported for a different order.
                        if (orderInfo != null && orderInfo.get("order_id") == orderId) {
                            trackEventJson("order_finish", orderInfo)
                        }
                    }
                }
            }

            // The result is posted whether or not the query succeeded, so observers handle
            // failures from this LiveData too.
            _statusLiveData.postValue(result)
        }
    }
}
