package app.bill.event

import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImgViewInfo

/**
数据结构（图片组）
 * @param list 账单数据列表
 * @param images 图片数据列表
 * @param position 查看图片的位置
 */
class BillImageGroup(
    val list: List<BillData>,
    val images: List<BillImgViewInfo>,
    val position: Int = -1
)
