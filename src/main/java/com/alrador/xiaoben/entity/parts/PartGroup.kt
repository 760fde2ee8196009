/*
 * Bundles title strings, an integer list and PartBase widgets.
 */
package com.alrador.xiaoben.entity.parts

class PartGroup(
    val titles: List<String>,
    val titleIndexList: List<Int>,
    val appWidgets: List<PartBase>
)
