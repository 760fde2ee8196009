/*
 * Hosts RichesFragment in fragment_container and passes it the SOURCE_TYPE extra through
 * newInstance.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrador.xiaoben.databinding.ActivityRichesBinding
import com.alrador.xiaoben.ui.fragment.main.RichesFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RichesActivity : Hilt_RichesActivity<ActivityRichesBinding>() {
    companion object Launcher {
        fun start(activity: Context?,sourceType:Int){
            if (activity==null){
                return
            }
            val intent = Intent(activity,RichesActivity::class.java)
            intent.putExtra("SOURCE_TYPE",sourceType)
            activity.startActivity(intent)
        }
    }



    override fun initViews(savedInstanceState: Bundle?) {
        // Defaults to 1 when the extra is missing, unlike BankCardActivity, which defaults to 0.
        val sourceType = intent.getIntExtra("SOURCE_TYPE",1)
        supportFragmentManager.beginTransaction()
            .replace(com.alrador.xiaoben.R.id.fragment_container,RichesFragment.newInstance(sourceType))
            .commit()
    }

    /**
     * Left empty because all loading happens inside the hosted fragment.
     */
    override fun initData() {
    }


}
