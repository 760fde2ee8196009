package com.alrador.xiaoben.api

import app.network.ServerAddress
import auth.TokenManager
import com.alrador.xiaoben.di.DatabaseModule
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.utils.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The app's client (signing interceptor, envelope converter, data source) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerStandInTest {

    private lateinit var server: StubServer
    private lateinit var source: DataApiDataSource

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        val module = DatabaseModule()
        source = DataApiDataSource().apply { service = module.provideApiService(module.provideOkHttpClient()) }
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.stop()
    }

    /** Logs in as the app does: SMS code, login, the user stored and the cp header rebuilt. */
    private fun login(phone: String) = runBlocking {
        source.sendCode(phone)
        val result = source.loginByPhone(phone, server.smsCode(phone))
        SpUtil.user = result.data!!
        TokenManager.needRefresh = true
        result
    }

    @Test
    fun loginReturnsTheUserAndTheCpHeaderThenCarriesIt() = runBlocking {
        val login = login("13800000001")
        assertEquals(200, login.code)
        assertEquals("13800000001", login.data!!.phone)
        // User/UserInfo knows the user only through the cp header.
        val info = source.getUserInfo()
        assertEquals(200, info.code)
        assertEquals(login.data!!.userId, info.data!!.userId)
    }

    @Test
    fun aBusinessCodeReachesTheCallerWithItsMessage() = runBlocking {
        source.sendCode("13800000002")
        val result = source.loginByPhone("13800000002", "wrong")
        assertEquals(500, result.code)
        assertEquals("验证码错误", result.msg)
        assertEquals(null, result.data)
    }

    @Test
    fun aBillAddedThroughSyncComesBackFromBillGet() = runBlocking {
        login("13800000003")
        val bill = BillRequest("c1", 1, 1L, 0L, 0L, 35.5, 1_765_000_000_000L, "午饭", "CNY", 0)
        assertEquals(200, source.addOrUpdateBill(listOf(bill)).code)
        val page = source.getBills(0, 1, 20).data!!
        assertEquals(listOf("c1"), page.items!!.map { it.clientId })
        assertEquals(35.5, page.items!![0].money, 0.0)
        assertEquals("午饭", page.items!![0].desc)
    }
}
