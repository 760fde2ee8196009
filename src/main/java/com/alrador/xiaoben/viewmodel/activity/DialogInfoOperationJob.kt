package com.alrador.xiaoben.viewmodel.activity

import app.operation.Operation

/**
 * 运营弹窗：加载。
 */
private suspend fun MainActivityViewModel.dialogInfoOperationJob(): Operation? {
    // 1.拉取运营弹窗
    repository.getOperationDialog()
    // 2.获取最新的运营数据
    return repository.getLatestOperation()
}
