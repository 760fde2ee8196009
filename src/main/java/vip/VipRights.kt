/*
 * Plain holder for one right's name, tab icon, intro image and optional description.
 */
package vip

data class VipRights(
    var name: String? = null,
    // 当前tabs的icon
    var tabIcon: Int = 0,
    // 当前权益底部的入场图
    var introImg: Int = 0,
    // 是否需要显示权益描述
    var isShowDescribe: Boolean = false,
    // 权益描述
    var describe: CharSequence? = null,
) {

}
