/*
 * Groups PartItem entries under a book name with an immutable selected flag.
 */
package com.alrador.xiaoben.entity.parts

class PartBook(val bookName: String, val dataList: List<PartItem>, val selected: Boolean = false)
