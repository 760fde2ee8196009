package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.repository.BaseRichesRepository;
import com.alrador.xiaoben.source.datasource.RichesDataSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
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
    // Mask 1 lets the callee use its own default for the first argument.
    return RichesDataSource.countByUserIdDefault(getAssetsDataSource(),0L,continuation,1,null);
  }
}
