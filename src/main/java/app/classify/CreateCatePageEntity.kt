package app.classify

/**
 * 创建分类页面数据：父标题列表与图标列表
 */
data class CreateCatePageEntity (
    var parentList: List<String> = arrayListOf(),
    var iconList: List<ClassifyIconEntity> = arrayListOf()
)
