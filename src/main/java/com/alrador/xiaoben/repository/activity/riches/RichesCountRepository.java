package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.repository.BaseRichesRepository;
import com.alrador.xiaoben.utils.SpUtil;

import T3.NotNull;
import T3.Nullable;
import h3.Inject;
import kotlin.coroutines.Continuation;

public final class RichesCountRepository extends BaseRichesRepository {
  @Inject
  public RichesCountRepository() {
  }

  /**
   * Counts riches through the assets data source. The count is delivered through continuation as
   * an Integer.
   */
  @Nullable
  public final Object countRiches(@NotNull Continuation<? super Integer> continuation) {
    // The current user's asset count (the data source's default user).
    return getAssetsDataSource().countByUserId(SpUtil.INSTANCE.getUserId(), continuation);
  }
}
