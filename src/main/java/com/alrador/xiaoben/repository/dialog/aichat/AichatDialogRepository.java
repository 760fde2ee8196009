package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository;
import h3.a_2;

/**
 * Adds nothing to BaseRepository. Its data source arrives by field injection after construction.
 */
public final class AichatDialogRepository extends BaseRepository {

    @a_2
    public AichatDialogRepository() {

    }


}
