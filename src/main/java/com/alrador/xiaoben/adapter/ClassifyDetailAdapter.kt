package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.classify.Classify
import imageloader.ImageLoadCallback
import imageloader.loadUrl

class ClassifyDetailAdapter: SimpleAdapter<Classify>(R.layout.item_rlv_dialog_classify_detail) {

    var prefix = ""

    /** Whether the rows show their delete and edit buttons. */
    var editable = false

    /**
     * Item may be null; the label then reads the prefix followed by "-null", and loadUrl receives
     * a null URL.
     */
    override fun convert(holder: BaseViewHolder, item: Classify?, position: Int) {
        holder
            .setText(R.id.tv_cate,"${prefix}-${item?.title}")
            .setVisible(R.id.iv_delete, editable)
            .setVisible(R.id.iv_edit, editable)
            .findView<ImageView>(R.id.iv_cate)
            .let { it.loadUrl(item?.baseIcon,callback = ImageLoadCallback(it)) }
        // The dialog's item binder (delete and edit buttons) runs after the row is drawn.
        super.convert(holder, item, position)
    }

}
