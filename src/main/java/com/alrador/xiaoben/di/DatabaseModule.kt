/*
 * Hilt module in the singleton component that opens one Room database, hands out every DAO from
 * it, and provides the shared coroutine dispatchers, a PartViewModel and the Retrofit API client.
 * The database opens through the 2-to-3 migration and drops and recreates its tables when no
 * migration path covers a version jump. Widget rows are seeded when the database file is first
 * created. Network calls go from ApiService through Retrofit into a single OkHttpClient that sets
 * timeouts, three interceptors, the system certificate store and a direct-connection proxy
 * selector.
 */
package com.alrador.xiaoben.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.network.ErrorWrapInterceptor
import app.network.RequestSignInterceptor
import app.network.ServerAddress
import repository.PartRepository
import com.google.gson.Gson
import com.alrador.xiaoben.api.ApiService
import com.alrador.xiaoben.api.EnvelopeConverterFactory
import com.alrador.xiaoben.database.XiaoBenDatabase
import com.alrador.xiaoben.source.dao.AppLockDao
import com.alrador.xiaoben.source.dao.BillAssetsDao
import com.alrador.xiaoben.source.dao.BillDao
import com.alrador.xiaoben.source.dao.BookDao
import com.alrador.xiaoben.source.dao.ChatDao
import com.alrador.xiaoben.source.dao.ClassifyDao
import com.alrador.xiaoben.source.dao.DesktopDao
import com.alrador.xiaoben.source.dao.FundingDao
import com.alrador.xiaoben.source.dao.OperationDao
import com.alrador.xiaoben.source.dao.OperationTimeDao
import com.alrador.xiaoben.source.dao.RoleDao
import com.alrador.xiaoben.source.dao.RoleEvaluateDao
import com.alrador.xiaoben.source.dao.RuleDao
import com.alrador.xiaoben.source.dao.UserWidgetDao
import com.alrador.xiaoben.source.dao.WidgetDao
import com.alrador.xiaoben.viewmodel.parts.PartViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): XiaoBenDatabase {
        // Registered migrations are tried first; fallbackToDestructiveMigration only acts when
        // none covers the version jump, and it then recreates the tables, losing their data.
        return Room.databaseBuilder(
            context,
            XiaoBenDatabase::class.java,
            "xiaoben.db"
        ).addMigrations(Migration2To3())
            .addCallback(WidgetSeedCallback())
            .fallbackToDestructiveMigration()
            .build()
    }

    // Writes the default desktop widget entries
    private class WidgetSeedCallback(): RoomDatabase.Callback(){
        /**
         * Room calls this only when the database file is first created, after the tables exist;
         * values are positional, so they must follow widget_base's column order, and INSERT OR
         * REPLACE overwrites a row with the same key instead of failing.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('large_calendar_view', 3, 'app_widget_category_income_expend_balance', 1, 11000);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_income_expend_balance', 2, 'app_widget_category_income_expend_balance', 1, 10999);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_quick_bookkeeping',  2, 'app_widget_category_quick_bookkeeping', 1, 10000);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_quick_chat', 1, 'app_widget_category_quick_bookkeeping', 1, 9999);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_riche_preview', 2, 'app_widget_riche_preview', 1, 9500);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_funding', 2, 'app_widget_funding', 1, 9250);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_electronic_incense_burning', 2, 'app_widget_entertainment_function', 1, 9000);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_count_down', 1, 'app_widget_entertainment_function', 1, 8999);")
            db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_fast_payment', 2, 'app_widget_fast_payment', 0, 8000);")
        }

    }

    // Rebuilds the chat table with message types and turns bill links into chat rows
    private class Migration2To3(): Migration(2,3) {
        /**
         * Order matters: the old index goes first because the new table reuses its name, bill-link
         * rows are added before the chat copy, and the old chat table must be dropped before
         * tmp_chat can take its name.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            database.apply {
                execSQL("DROP INDEX IF EXISTS `index_chat_create_time`")
                execSQL(
                    "CREATE TABLE IF NOT EXISTS tmp_chat (`chat_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, " +
                            "`type` INTEGER NOT NULL," +
                            " `msg_type` INTEGER NOT NULL DEFAULT 0, `role_client_id` TEXT NOT NULL, `relevance_id` TEXT, `message` TEXT," +
                            " `create_time` INTEGER NOT NULL," +
                            " `message_desc` TEXT, `deregulation` INTEGER NOT NULL DEFAULT 0," +
                            " PRIMARY KEY(`chat_id`))"
                )
                // Created on tmp_chat so it stays attached when the table is renamed to chat.
                execSQL("CREATE INDEX IF NOT EXISTS `index_chat_create_time` ON tmp_chat (`create_time`)")
                // Each old chat that points at a bill yields one extra row whose chat_id and
                // relevance_id are the bill's client_id, with create_time one more than that chat
                // so it sorts right after it, type 1 and msg_type 2.
                execSQL(
                    "INSERT INTO tmp_chat (user_id,relevance_id,create_time,chat_id,role_client_id,type,msg_type) " +
                            "SELECT b.user_id,b.client_id,(ch.create_time+1),b.client_id,ch.role_client_id,1,2 from bill b " +
                            "join chat ch ON ch.bill_id = b.client_id"
                )
                // Original rows are copied with bill_id moved into relevance_id; msg_type and
                // deregulation take their default 0.
                execSQL(
                    "INSERT INTO tmp_chat (chat_id,user_id,type,role_client_id,relevance_id,message,create_time,message_desc) " +
                            "SELECT chat_id,user_id,type,role_client_id,bill_id,message,create_time,message_desc FROM chat"
                )
                execSQL("DROP TABLE chat")
                execSQL("ALTER TABLE tmp_chat RENAME TO chat")
                // Existing role rows receive the column's default value.
                execSQL("ALTER TABLE role ADD COLUMN enable_emotive_dialogue INTEGER NOT NULL DEFAULT false")
            }
        }

    }

    /**
     * This and the DAO providers below only forward to the single database instance, so every DAO
     * shares its connections and transactions.
     */
    @Provides
    @Singleton
    fun provideBillDao(database: XiaoBenDatabase): BillDao {
        return database.getBillDao()
    }

    @Provides
    @Singleton
    fun provideBillAssetsDao(database: XiaoBenDatabase): BillAssetsDao {
        return database.getBillAssetsDao()
    }

    @Provides
    @Singleton
    fun provideClassifyDao(database: XiaoBenDatabase): ClassifyDao {
        return database.getClassifyDao()
    }

    @Provides
    @Singleton
    fun provideBookDao(database: XiaoBenDatabase): BookDao {
        return database.getBookDao()
    }


    @Provides
    @Singleton
    fun provideRuleDao(database: XiaoBenDatabase): RuleDao {
        return database.getRuleDao()
    }

    @Provides
    @Singleton
    fun provideAppLockDao(database: XiaoBenDatabase): AppLockDao {
        return database.getAppLockDao()
    }

    @Provides
    @Singleton
    fun provideRoleDao(
        database: XiaoBenDatabase
    ): RoleDao {
        return database.getRoleDao()
    }


    @Provides
    @Singleton
    fun provideOperationDao(database: XiaoBenDatabase): OperationDao {
        return database.getOperationDao()
    }

    @Provides
    @Singleton
    fun provideOperationTimeDao(database: XiaoBenDatabase): OperationTimeDao {
        return database.getOperationTimeDao()
    }

    @Provides
    @Singleton
    fun provideFundingDao(database: XiaoBenDatabase): FundingDao {
        return database.getFundingDao()
    }

    @Provides
    @Singleton
    fun provideRoleEvaluateDao(database: XiaoBenDatabase): RoleEvaluateDao {
        return database.getRoleEvaluateDao()
    }

    @Provides
    @Singleton
    fun provideWidgetDao(database: XiaoBenDatabase): WidgetDao {
        return database.getWidgetDao()
    }

    @Provides
    @Singleton
    fun provideDesktopDao(database: XiaoBenDatabase): DesktopDao {
        return database.getDesktopDao()
    }

    @Provides
    @Singleton
    fun provideUserWidgetDao(database: XiaoBenDatabase): UserWidgetDao {
        return database.getUserWidgetDao()
    }

    /**
     * Singleton-scoped, so every injection point receives the same PartViewModel instance for the
     * app's lifetime.
     */
    @Provides
    @Singleton
    fun providePartViewModel(
        repository: PartRepository,
        dispatcherProvider: DispatcherProvider,
    ): PartViewModel {
        return PartViewModel(
            repository,
            dispatcherProvider,
        )
    }


    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider {
        // computation maps to Dispatchers.Default, and the one instance is shared by every
        // consumer.
        return DispatcherProvider(
            main = Dispatchers.Main,
            computation = Dispatchers.Default,
            io = Dispatchers.IO,
        )
    }

    @Provides
    @Singleton
    fun provideChatDao(
        database: XiaoBenDatabase
    ): ChatDao {
        return database.getChatDao()
    }

    //------------- code for network
    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): ApiService {
        // Every call runs through the configured OkHttpClient, and bodies are converted by
        // EnvelopeConverterFactory over a new Gson; the base URL ends in a slash so relative
        // endpoint paths resolve beneath it.
        return Retrofit.Builder()
            .baseUrl("https://api.ledger.example/api/")
            .callFactory(okHttpClient)
            .addConverterFactory(EnvelopeConverterFactory(Gson()))
            .build().create(ApiService::class.java)
    }

    /**
     * TLS context whose only trust manager is the one passed in; null key managers mean no client
     * certificate is offered.
     */
    private fun createSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        return sslContext.socketFactory
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // A null KeyStore makes the factory load the system default certificate store; the first
        // manager is cast to X509TrustManager because OkHttp needs that same instance beside the
        // socket factory.
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

        // callTimeout caps the whole call, retries and redirects included, at 120 s on top of the
        // 30 s connect and 60 s read and write limits; pingInterval sends HTTP/2 and web socket
        // pings every 5 s. Interceptors run in the order added, so ErrorWrapInterceptor sees each
        // request first and each response last.
        val okHttpBuilder = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .pingInterval(5, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ErrorWrapInterceptor())
            .addInterceptor(RequestSignInterceptor.getInstance())
            .addInterceptor(ServerAddress)
            .followSslRedirects(true)
            .sslSocketFactory(createSslSocketFactory(trustManager), trustManager)
        // With no explicit proxy set, OkHttp asks this selector for every connection.
        okHttpBuilder.proxySelector(NoProxySelector())
        return okHttpBuilder.build()
    }

    // Always connects directly, ignoring any system proxy
    private class NoProxySelector : ProxySelector() {
        /**
         * Offering only NO_PROXY leaves OkHttp no proxy route to fall back to.
         */
        override fun select(uri: URI?): List<Proxy> {
            return Collections.singletonList(Proxy.NO_PROXY)
        }

        /**
         * There is nothing to mark as failed, since select never offers a proxy.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
    }
}
