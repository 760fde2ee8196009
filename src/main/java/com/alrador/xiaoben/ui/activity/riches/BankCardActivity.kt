/*
 * Shows the banks for one asset type and lets the user filter them by name and pick one. The bank
 * list comes from BankCardViewModel, fetched with the type's id. Launched with start, a pick or
 * the footer opens RichesEditActivity. Launched through createIntent with status true, the pick is
 * instead returned to the caller as the ENTITY extra with RESULT_OK. The activity registers with
 * EventBus in initViews and unregisters in onDestroy, and it finishes on any RefreshEvent.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BankAdapter
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.callback.empty.ErrorCallback
import com.alrador.xiaoben.callback.empty.LoadingCallback
import com.alrador.xiaoben.databinding.ActivityBankCardBinding
import com.alrador.xiaoben.databinding.FooterRlvBankBinding
import com.alrador.xiaoben.entity.riches.Bank
import com.alrador.xiaoben.entity.riches.RicheType
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.viewmodel.activity.riches.BankCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.RefreshEvent
import image.loadImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.popup.PopupTextStyle

/**
 * 银行卡列表
 */
@AndroidEntryPoint
class BankCardActivity : Hilt_BankCardActivity<ActivityBankCardBinding>()  {

    private val viewModel by viewModels<BankCardViewModel>()
    private val adapter = BankAdapter()
    /**
     * Read from the SOURCE_TYPE extra (0 when absent) and passed unchanged to RichesEditActivity.
     */
    private var sourceType = 0
    /**
     * Kept as a field so the retry action in the error callback can refetch with the same id.
     */
    private var typeId:Int = 0

    companion object Launcher{
        /**
         * @param activity
         * @param type 资产类型
         */
        fun start(activity: Context?,type: RicheType,sourceType:Int){
            // A null context makes the call a silent no-op.
            if (activity == null){
                return
            }
            val intent = Intent(activity,BankCardActivity::class.java)
            intent.putExtra("TYPE",type)
            intent.putExtra("SOURCE_TYPE",sourceType)
            activity.startActivity(intent)
        }

        /**
         * @param status false获取数据 true选择数据
         */
        fun createIntent(activity: Context,type: RicheType,sourceType:Int,status: Boolean):Intent{
            // Meant for a result-returning launch: with status true, the caller gets the chosen
            // Bank back under the ENTITY key.
            val intent = Intent(activity,BankCardActivity::class.java)
            intent.putExtra("TYPE",type)
            intent.putExtra("SOURCE_TYPE",sourceType)
            intent.putExtra("STATUS",status)
            return intent
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration happens before the type check, so the early finish below still reaches
        // onDestroy, which unregisters.
        EventBus.getDefault().register(this)

        val type = intent.getParcelableFromIntent("TYPE", RicheType::class.java)
        // Without a type there is no title and no id to fetch, so the screen closes at once.
        if (type == null){
            finish()
            return
        }

        sourceType = intent.getIntExtra("SOURCE_TYPE",0)
        typeId = type.id
        // False when started through start, which never sets STATUS.
        val status = intent.getBooleanExtra("STATUS", false)//return data
        binding.topBar.tvTitle.text = type.name
        binding.topBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })

        //过滤数据
        binding.etBankName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filtering reads the last value held by the LiveData, so before the first load
                // completes the list is null and the adapter receives null.
                val result = viewModel.getBankList().value
                val list = result?.data
                val key = s.toString()
                if (key.isNotEmpty()){
                    // Case-sensitive substring match on displayName: key "ab" keeps "xaby" but not
                    // "XAB", and entries with a null displayName never match.
                    adapter.setListIsEmpty(list?.filter { it.displayName?.contains(key) == true })
                }else{
                    // Clearing the field restores the full loaded list.
                    adapter.setListIsEmpty(list)
                }
            }

        })


        //设置适配器
        binding.rlvBank.layoutManager = LinearLayoutManager(this)
        binding.rlvBank.adapter = adapter

        //footer
        val footer = FooterRlvBankBinding.inflate(layoutInflater,binding.rlvBank,false)
        // The footer gives the same two outcomes as a list item, but with a Bank built from the
        // other string and a fixed icon.
        footer.root.setOnClickListener {
            val other = getString(R.string.other)
            if(status){
                val intent = Intent()
                intent.putExtra("ENTITY",Bank(other,"https://images.example/Icon/AssetsType/qita.png"))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                RichesEditActivity.startForType(this,type,Bank(other,"https://images.example/Icon/AssetsType/qita.png"),sourceType)
            }
        }
        // Same icon URL as the Bank the footer creates, so the shown icon matches the entity
        // passed on.
        footer.iconImage.loadImage("https://images.example/Icon/AssetsType/qita.png")
        adapter.setStateViewEnable(true)
            .setHeaderFooterWithState(false,false)
        adapter.addFooterView(footer.root)
        // Mirrors the footer branch: status true returns the tapped entity to the caller,
        // otherwise the edit screen opens for it.
        adapter.setOnItemClickListener {view, entity, pos ->
                if (status){
                    val intent = Intent()
                    intent.putExtra("ENTITY",entity)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }else{
                    RichesEditActivity.startForType(this,type,entity,sourceType)
                }
            }
        // Shows the loading state before the fetch that the observer in initData will answer.
        adapter.setLoadingCallback(LoadingCallback::class.java)

        viewModel.fetchBankListByTypeId(typeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        viewModel.getBankList().observe(this){
            if (it.isSuccess){
                // Neither branch runs when the returned value is null. Only a non-null value
                // chooses between the empty hint and setStateViewEnable(false).
                adapter.setListIsEmpty(it.data)?.let {  isEmpty ->
                    if (isEmpty){
                        adapter.setEmptyCallback(EmptyCallback::class.java, PopupTextStyle(title = getString(R.string.not_assets_bank_data_hint)))
                    }else{
                        adapter.setStateViewEnable(false)
                    }
                }
            }else{
                // The retry lambda shows the loading state again and repeats the fetch with the
                // saved typeId.
                adapter.setErrorCallback(ErrorCallback::class.java, PopupTextStyle(title = it.msg)) {
                    adapter.setLoadingCallback(LoadingCallback::class.java)
                    viewModel.fetchBankListByTypeId(typeId)
                }
            }
        }
    }


    /**
     * Delivered on the main thread; any RefreshEvent closes this screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: RefreshEvent){
        finish()
    }

}
