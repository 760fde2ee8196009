/*
 * Lists deactivated assets through a RichesTitleAdapter. The assets are refetched from
 * RichesDisableViewModel on every onResume. The observer applies each new list through a diff
 * callback. It closes the screen as soon as a result comes back null or empty.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.RichesTitleAdapter
import com.alrador.xiaoben.callback.RichesTitleDiffCallback
import com.alrador.xiaoben.databinding.ActivityRichesDisableBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.riches.RichesDisableViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RichesDisableActivity :Hilt_RichesDisableActivity<ActivityRichesDisableBinding>(){
    private val viewModel: RichesDisableViewModel by viewModels()
    private val adapter = RichesTitleAdapter(1)

    companion object Launcher{
        fun start(activity: Context?){
            if (activity==null){
                return
            }
            val intent = Intent(activity, RichesDisableActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.topBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })
        binding.topBar.tvTitle.text = getString(R.string.deactivated_assets)

        // Read once here, so a change to the setting while this screen is open is not reflected.
        adapter.amountVisible = AccountManager.isShowAssetsMoney
        binding.rlvAssetsDisable.layoutManager = LinearLayoutManager(this)
        binding.rlvAssetsDisable.adapter = adapter
    }

    override fun initData() {
        viewModel.disableLiveData.observe(this){
            // The screen closes itself whenever a reload yields no assets, including on the first
            // load.
            if (it.list.isNullOrEmpty()){
                finish()
            }else{
                // The diff callback is built from the new list, so only changed rows are rebound.
                adapter.updateWithDiff(RichesTitleDiffCallback(it.list))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refetch runs on each resume, so changes made in screens opened from here show up on
        // return.
        viewModel.getDisableAssets()
    }
}
