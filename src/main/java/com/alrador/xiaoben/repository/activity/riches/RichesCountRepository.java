/*
 * Counts the assets stored for the user id that SpUtil holds, using the inherited assets data
 * source and resuming the continuation with the Integer count.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.repository.BaseRichesRepository;
import com.alrador.xiaoben.utils.SpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;

public final class RichesCountRepository extends BaseRichesRepository {
  /**
   * Sets nothing, so the assets data source must be injected before countRiches is called.
   */
  @Inject
  public RichesCountRepository() {
  }

  @Nullable
  public final Object countRiches(@NotNull Continuation<? super Integer> continuation) {
    // The current user's asset count (the data source's default user).
    return getAssetsDataSource().countByUserId(SpUtil.INSTANCE.getUserId(), continuation);
  }
}
