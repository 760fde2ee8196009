/*
 * Looks up the bank list for a bank type id by passing the request and its coroutine continuation
 * straight to the data API source inherited from BaseRichesRepository.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.entity.riches.Bank;
import com.alrador.xiaoben.repository.BaseRichesRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankRepository extends BaseRichesRepository {
    @Inject
    public BankRepository() {
    }

    /**
     * typeId is forwarded unchanged, and no filtering or caching happens here.
     */
    @Nullable
    public final Object getBanks(int typeId, @NotNull Continuation<? super Result2<List<Bank>>> $completion) {
        return getDataApiSource().getBankListByTypeId(typeId, $completion);
    }
}
